/*
 * List view for fence entries that is also told when a fence is deleted.
 */
package app.fence;

import com.dorvoro.gps.entity.FenceEntity;

import app.mvp.view.BaseListView;

public interface FenceDeleteView extends BaseListView<FenceEntity> {
    void onFenceDeleted(int position);
}
