/*
 * Shows media picked with PictureSelector in a grid, optionally followed by an add tile. When
 * addable is true and fewer than maxCount items exist, the position just past the last item
 * becomes the add tile (view type 1), which calls AddClickListener. Every other position is a
 * media tile (type 2) that can delete itself and forwards taps to ItemClickListener. A media tile
 * chooses its cropped, compressed or original path, shows a duration badge for video and audio,
 * and loads the picture with Glide. Deletions act on the stored list object itself, so a list
 * handed to setMediaList changes in the caller too.
 */
package com.dorvoro.gps.ui.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMedia;
import com.dorvoro.pp.R;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.tools.DateUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    public LayoutInflater inflater;
    /**
     * Decides both whether the add tile exists and whether media tiles show their delete button.
     */
    public boolean addable = false;
    public AddClickListener addClickListener;
    public List<LocalMedia> mediaList = new ArrayList<>();
    /**
     * Once the list holds 9 items the add tile disappears and getItemCount returns the plain size.
     */
    public int maxCount = 9;

    public void setMediaList(List<LocalMedia> mediaList) {
        this.mediaList = mediaList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Example: addable with 3 items gives 4 positions, and position 3 is the add tile. With 9
        // items it gives 9 positions and no add tile.
        if (addable && mediaList.size() < maxCount) {
            return mediaList.size() + 1;
        }
        return mediaList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Requiring addable here keeps a non-addable grid from ever binding the add tile.
        return isAddPosition(position) && addable ? 1 : 2;  // 1添加 2图片
    }

    public GridImageAdapter(Context context, boolean addable, AddClickListener addClickListener) {
        this.inflater = LayoutInflater.from(context);
        this.addable = addable;
        this.addClickListener = addClickListener;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both view types inflate the same layout; onBindViewHolder decides whether a cell looks
        // like the add tile or a media tile.
        View view = inflater.inflate(R.layout.item_grid_image, parent, false);
        return new ViewHolder(view);
    }

    /**
     * 获取所选择的图片集合
     */
    public List<LocalMedia> getMediaList() {
        // Returns the same list the adapter edits, so a caller sees later deletions as well.
        return mediaList == null ? new ArrayList<>() : mediaList;
    }

    /**
     * 当添加pos等于图片集合的大小时，说明它是添加图标
     */
    public final boolean isAddPosition(int position) {
        // Either branch yields mediaList.size(), so the add tile sits right after the last media
        // item; with 3 items that is position 3.
        int index = mediaList.size() == 0 ? 0 : mediaList.size();
        return position == index;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (getItemViewType(position) == 1) {
            holder.image.setImageResource(R.mipmap.ic_add_image);
            holder.image.setOnClickListener(v -> addClickListener.onAddClick());
            // INVISIBLE rather than GONE keeps the delete icon's space, so the add tile stays
            // aligned with the media tiles.
            holder.deleteView.setVisibility(View.INVISIBLE);
        } else {
            holder.deleteView.setVisibility(addable ? View.VISIBLE : View.GONE);
            holder.deleteView.setOnClickListener(v -> {
                // The position is read when the tap happens, not when the tile was bound, because
                // earlier deletions shift the rows.
                int index = holder.getAdapterPosition();
                // 这里有时会返回-1造成数据下标越界
                if (index != RecyclerView.NO_POSITION && mediaList.size() > index) {
                    mediaList.remove(index);
                    notifyItemRemoved(index);
                    // Rebinding everything from the removed index onward refreshes the shifted
                    // tiles and lets getItemCount bring the add tile back. Example: removing index
                    // 2 of 5 rebinds positions 2 to 4.
                    notifyItemRangeChanged(index, mediaList.size());
                }
            });
            LocalMedia media = mediaList.get(position);
            // A null entry or empty path returns early, so the image keeps whatever the recycled
            // tile last showed, though its delete listener is already set.
            if (media == null || TextUtils.isEmpty(media.getPath())) {
                return;
            }
            String path;
            int mimeType = media.getChooseModel();
            // Crop-only media use the cut path, and any compressed media use the compress path
            // even when also cropped. Everything else uses the original path.
            if (media.isCut() && !media.isCompressed()) {
                path = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                path = media.getCompressPath();
            } else {
                path = media.getPath();
            }
            Log.i("PictureSelector", "原图地址::" + media.getPath());

            if (media.isCut()) {
                Log.i("PictureSelector", "裁剪地址::" + media.getCutPath());
            }

            if (media.isCompressed()) {
                Log.i("PictureSelector", "压缩地址::" + media.getCompressPath());
                // Integer division gives whole kilobytes. Example: 153600 bytes logs as 150k.
                Log.i("PictureSelector", "压缩后文件大小::" + new File(media.getCompressPath()).length() / 1024 + "k");
            }

            if (!TextUtils.isEmpty(media.getAndroidQToPath())) {
                Log.i("PictureSelector", "Android Q特有地址::" + media.getAndroidQToPath());
            }

            if (media.isOriginal()) {
                Log.i("PictureSelector", "是否开启原图功能::" + true);
                Log.i("PictureSelector", "开启原图功能后地址::" + media.getOriginalPath());
            }

            long duration = media.getDuration();
            // The badge shows for video MIME types, is forced visible below for audio, and is
            // hidden for everything else.
            holder.durationView.setVisibility(PictureMimeType.isHasVideo(media.getMimeType()) ? View.VISIBLE : View.GONE);
            if (mimeType == PictureMimeType.ofAudio()) {
                holder.durationView.setVisibility(View.VISIBLE);
                holder.durationView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.picture_icon_audio, 0, 0, 0);
            } else {
                holder.durationView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.picture_icon_video, 0, 0, 0);
            }
            // The duration text is set even when the badge is hidden, so a recycled tile never
            // shows a stale value once it becomes visible.
            holder.durationView.setText(DateUtils.formatDurationTime(duration));
            if (mimeType == PictureMimeType.ofAudio()) {
                // 有声音类型图片
                holder.image.setImageResource(R.drawable.picture_audio_placeholder);
            } else {
                Object uri;
                // Content-URI media that is neither cropped nor compressed is parsed as a Uri,
                // while anything else loads as a string.
                if (PictureMimeType.isContent(path) && !media.isCut() && !media.isCompressed()) {
                    uri = Uri.parse(path);
                } else {
                    uri = path;
                }
                Glide.with(holder.itemView.getContext())
                        .load(uri)
                        .centerCrop()
                        .placeholder(R.color.light_f6)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(holder.image);
            }
            // The listener attaches only if one was set before binding; one set later applies only
            // to tiles bound afterwards.
            if (itemClickListener != null) {
                holder.itemView.setOnClickListener(v -> {
                    int pos = holder.getAdapterPosition();
                    itemClickListener.onItemClick(pos, v);
                });
            }
        }
    }

    /**
     * Looks up the image, delete button and duration label once per inflated view so that binding
     * can reuse them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView image, deleteView;
        public TextView durationView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.fiv);
            deleteView = itemView.findViewById(R.id.iv_del);
            durationView = itemView.findViewById(R.id.tv_duration);
        }
    }

    public interface AddClickListener {
        void onAddClick();
    }


    /**
     * 点击事件
     */
    public interface ItemClickListener {
        void onItemClick(int position, View v);
    }

    /**
     * Optional; while it is null, media tiles react only to their delete button.
     */
    public ItemClickListener itemClickListener;

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
