package app.fence;

import com.dorvoro.gps.entity.FenceEntity;

import app.mvp.view.ListView2;

/**
 * List view for fences that also learns which row was deleted.
 */
public interface FenceDeleteView extends ListView2<FenceEntity> {
    void onFenceDeleted(int position);
}
