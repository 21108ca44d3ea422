/*
 * Shows NodeEntity rows as names with an optional expand icon, and keeps one selected id. setItems
 * and setSingleNode select the first item. setSelectedId informs the listener registered through
 * setSelectionListener and then redraws the list, where the selected name gets a yellow background
 * and white text. Clicks on the expand icon go to the base class's itemClickListener with the row
 * position.
 */
package app.map.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dorvoro.gps.entity.NodeEntity;
import com.dorvoro.pp.R;

import app.list.adapter.ClickableListAdapter;
import app.list.adapter.ListItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 节点
 */
public class NodeListAdapter extends ClickableListAdapter<NodeEntity> {
    public Context context;
    /**
     * Id of the highlighted node; it keeps its last value when an empty list is set.
     */
    public String selectedId;

    public NodeListAdapter(ListView listView, Context context, List<NodeEntity> items,
                           int iconId, int titleId, int dataId) {
        super(listView, LayoutInflater.from(context), items, iconId, titleId, dataId);
        this.context = context;
    }

    /**
     * Builds a one-element list so a single node is shown and selected at once.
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
        this.selectedId = selectedId;
        // Runs on every call, even for an unchanged id, before the redraw.
        if (selectionListener != null) {
            selectionListener.onSelected(selectedId);
        }
        notifyDataSetChanged();
    }

    @Override
    public View createItemView(ListItem item, int position, View convertView, ViewGroup parent) {
        NodeViewHolder viewHolder;
        if (convertView == null) {
            // 第一次被调用 convertView为空，需要初始化
            convertView = inflater.inflate(R.layout.item_node, parent, false);
            viewHolder = new NodeViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            // 再次被调用，则直接从缓存中获取
            viewHolder = (NodeViewHolder) convertView.getTag();
        }
        NodeViewHolder.getNameView(viewHolder).setText(item.getName());
        // A value of -1 means no icon; INVISIBLE keeps the icon's space in the row.
        if (item.getIconRes() == -1) {
            NodeViewHolder.getExpandView(viewHolder).setVisibility(View.INVISIBLE);
        } else {
            NodeViewHolder.getExpandView(viewHolder).setVisibility(View.VISIBLE);
            NodeViewHolder.getExpandView(viewHolder).setImageResource(item.getIconRes());
        }

        // Re-bound on each call so that a recycled row reports its current position.
        NodeViewHolder.getExpandView(viewHolder).setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(NodeListAdapter.this, v, position);
            }
        });

        // Both background and text colour are set in each branch, because a recycled view may
        // still carry the previous row's highlight.
        if (!TextUtils.isEmpty(selectedId) && selectedId.equals(item.getId())) {
            NodeViewHolder.getNameView(viewHolder).setBackgroundColor(context.getResources().getColor(R.color.yellow_2));
            NodeViewHolder.getNameView(viewHolder).setTextColor(Color.WHITE);
        } else {
            NodeViewHolder.getNameView(viewHolder).setBackgroundColor(Color.TRANSPARENT);
            NodeViewHolder.getNameView(viewHolder).setTextColor(Color.BLACK);
        }
        return convertView;
    }

    // 定义一个选择监听器接口
    public interface SelectionListener {
        /**
         * Receives the id passed to setSelectedId, including null, each time that method runs.
         * MemberListAdapter also uses this type.
         */
        void onSelected(String selectedId);
    }

    // 添加选择监听器
    public void setSelectionListener(NodeListAdapter.SelectionListener listener) {
        // Only one listener is held: a later call replaces the earlier one, and null removes it.
        this.selectionListener = listener;
    }

    public NodeListAdapter.SelectionListener selectionListener;

    // NodeViewHolder用于保存列表项的UI组件引用
    private static class NodeViewHolder {
        /**
         * These fields cache the two child views of an item_node row.
         */
        public TextView nameView;
        public ImageView expandView;

        public NodeViewHolder(View itemView) {
            nameView = itemView.findViewById(R.id.node_name);
            expandView = itemView.findViewById(R.id.node_expand_iv);
        }

        public static TextView getNameView(NodeViewHolder viewHolder) {
            return viewHolder.nameView;
        }

        public static ImageView getExpandView(NodeViewHolder viewHolder) {
            return viewHolder.expandView;
        }
    }
}
