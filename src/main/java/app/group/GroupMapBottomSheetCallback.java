/*
 * Reacts to a group map's bottom sheet. While the sheet slides, the floating button stays visible.
 * When the sheet settles expanded, collapsed or hidden, the activity's info window is refreshed.
 * Other states, such as dragging or settling, trigger nothing.
 */
package app.group;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.dorvoro.gps.ui.group.GroupMapActivity;

import app.util.DimenUtils;

/**
 * 群组地图底部表单回调
 */
public class GroupMapBottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    /**
     * 群组地图Activity实例
     */
    public final GroupMapActivity activity;

    /**
     * 构造函数
     * 
     * @param activity 群组地图Activity实例
     */
    public GroupMapBottomSheetCallback(GroupMapActivity activity) {
        this.activity = activity;
    }

    /**
     * 滑动事件处理
     * 
     * @param bottomSheet 底部表单视图
     * @param slideOffset 滑动偏移量
     */
    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        // Offsets from 0 to 1 run from collapsed to expanded, and negative offsets run toward
        // hidden. Both branches set VISIBLE, so the button shows for every offset.
        if (slideOffset >= 0.0f) {
            activity.group_fbtn.setVisibility(View.VISIBLE);
        } else {
            activity.group_fbtn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 状态改变事件处理
     * 
     * @param bottomSheet 底部表单视图
     * @param newState 新状态
     */
    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
        if (newState == BottomSheetBehavior.STATE_EXPANDED) {
            // Half of the map height minus the sheet height, with 30 dp of the sheet added back.
            // For example, a 1200 px map, a 600 px sheet and 90 px for 30 dp give (1200 - (600 -
            // 90)) / 2 = 345.
            int center = (activity.getMapView().getHeight() - (bottomSheet.getHeight() - DimenUtils.dpToPx(activity, 30.0f))) / 2;
            activity.refreshInfoWindow();
        } else if (newState == BottomSheetBehavior.STATE_COLLAPSED || newState == BottomSheetBehavior.STATE_HIDDEN) {
            // Collapsed and hidden get the same refresh as expanded.
            activity.refreshInfoWindow();
        }
    }
}
