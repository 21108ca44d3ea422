/*
 * Task device list view that adds a row-change hook, plus the search keyword and holder id read by
 * TaskDevicePresenter.
 */
package app.device.detail;

import com.dorvoro.gps.entity.TaskDeviceEntity;

import app.mvp.view.BaseListView;

public interface TaskDeviceView extends BaseListView<TaskDeviceEntity> {
    void onItemChanged(int position);

    String getSearchKeyword();

    String getHoldId();
}
