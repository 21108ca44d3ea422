package app.device.detail;

import com.dorvoro.gps.entity.TaskDeviceEntity;

import app.mvp.view.ListView2;

public interface TaskDeviceView extends ListView2<TaskDeviceEntity> {
    void onItemChanged(int position);

    String getSearchKeyword();

    String getHoldId();
}
