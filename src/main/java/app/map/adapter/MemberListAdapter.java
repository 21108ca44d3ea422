/*
 * Shows member NodeEntity rows with avatar, name and phone, and tracks one selected id. Replacing
 * the items through setItems or setSingleNode selects the first item. setSelectedId notifies the
 * optional selectionListener and redraws, so the selected name takes the highlight colour. Clicks
 * on the expand icon are forwarded to the base class's itemClickListener with the row position.
 */
package app.map.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dorvoro.gps.entity.NodeEntity;
import com.dorvoro.pp.R;

import app.common.ImageLoader;
import app.list.adapter.ClickableListAdapter;
import app.list.adapter.ListItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 成员
 */
public class MemberListAdapter extends ClickableListAdapter<NodeEntity> {
    public Context context;
    /**
     * Id of the highlighted member; a null or empty value means no row is highlighted.
     */
    public String selectedId;

    public MemberListAdapter(ListView listView, Context context, List<NodeEntity> items,
                             int iconId, int titleId, int dataId) {
        super(listView, LayoutInflater.from(context), items, iconId, titleId, dataId);
        this.context = context;
    }

    /**
     * Wraps one node in a fresh list so the same selection logic runs for a single member.
     */
    public void setSingleNode(NodeEntity node) {
        List<NodeEntity> nodes = new ArrayList<>();
        nodes.add(node);
        setItems(nodes);
    }

    /**
     * Selects the first item after every replacement. An empty list selects
     * nothing.
     */
    @Override
    public void setItems(List<NodeEntity> items) {
        super.setItems(items);
        if (!items.isEmpty()) {
            setSelectedId(items.get(0).getId());
        }
    }

    public String getSelectedId() {
        return selectedId;
    }

    public void setSelectedId(String selectedId) {
        // The listener fires on every call, even when the id is unchanged. notifyDataSetChanged
        // makes every visible row recompute its colour.
        this.selectedId = selectedId;
        if (selectionListener != null) {
            selectionListener.onSelected(selectedId);
        }
        notifyDataSetChanged();
    }

    @Override
    public View createItemView(ListItem item, int position, View convertView, ViewGroup parent) {
        MemberViewHolder viewHolder;
        if (convertView == null) {
            // 第一次被调用 convertView为空，需要初始化
            convertView = inflater.inflate(R.layout.item_member_list, parent, false);
            viewHolder = new MemberViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            // 再次被调用，则直接从缓存中获取
            viewHolder = (MemberViewHolder) convertView.getTag();
        }
        // Each branch sets visibility explicitly because a recycled row may still show the
        // previous member's avatar.
        if (!TextUtils.isEmpty(item.getAvatarUrl())) {
            MemberViewHolder.getAvatarView(viewHolder).setVisibility(View.VISIBLE);
            ImageLoader.loadImage(item.getAvatarUrl(), MemberViewHolder.getAvatarView(viewHolder));
        } else {
            MemberViewHolder.getAvatarView(viewHolder).setVisibility(View.GONE);
        }
        MemberViewHolder.getNameView(viewHolder).setText(item.getName());
        MemberViewHolder.getPhoneView(viewHolder).setText(item.getPhone());
        // An icon resource of -1 hides the expand icon with INVISIBLE, which keeps its layout
        // space, unlike the avatar, which uses GONE.
        if (item.getIconRes() == -1) {
            MemberViewHolder.getExpandView(viewHolder).setVisibility(View.INVISIBLE);
        } else {
            MemberViewHolder.getExpandView(viewHolder).setVisibility(View.VISIBLE);
            MemberViewHolder.getExpandView(viewHolder).setImageResource(item.getIconRes());
        }

        // The click listener is replaced on each bind so that a recycled view reports its current
        // position, not the one it was first created for.
        MemberViewHolder.getExpandView(viewHolder).setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(MemberListAdapter.this, v, position);
            }
        });

        // For example, with selectedId 7, only the row whose id equals 7 gets color_FF4752; all
        // other rows go back to textcolor_666.
        if (!TextUtils.isEmpty(selectedId) && selectedId.equals(item.getId())) {
            MemberViewHolder.getNameView(viewHolder).setTextColor(context.getResources().getColor(R.color.color_FF4752));
        } else {
            MemberViewHolder.getNameView(viewHolder).setTextColor(context.getResources().getColor(R.color.textcolor_666));
        }
        return convertView;
    }

    /**
     * Uses NodeListAdapter's listener type. This class has no setter, so callers assign the public
     * field directly.
     */
    public NodeListAdapter.SelectionListener selectionListener;

    // MemberViewHolder用于保存列表项的UI组件引用
    private static class MemberViewHolder {
        /**
         * These cached child views of an item_member_list row mean findViewById runs only once per
         * inflated view.
         */
        public ImageView expandView;
        public RoundedImageView avatarView;
        public TextView nameView;
        public TextView phoneView;

        public MemberViewHolder(View itemView) {
            expandView = itemView.findViewById(R.id.iv_node_expand);
            avatarView = itemView.findViewById(R.id.iv_me_icon);
            nameView = itemView.findViewById(R.id.tv_node_name);
            phoneView = itemView.findViewById(R.id.tv_node_phone);
        }

        public static RoundedImageView getAvatarView(MemberViewHolder viewHolder) {
            return viewHolder.avatarView;
        }

        public static TextView getNameView(MemberViewHolder viewHolder) {
            return viewHolder.nameView;
        }

        public static TextView getPhoneView(MemberViewHolder viewHolder) {
            return viewHolder.phoneView;
        }

        public static ImageView getExpandView(MemberViewHolder viewHolder) {
            return viewHolder.expandView;
        }
    }
}
