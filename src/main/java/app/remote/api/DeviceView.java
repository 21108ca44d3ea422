package app.remote.api;

import com.dorvoro.gps.entity.DeviceEntity;

import app.mvp.view.BaseView;

import java.util.List;

/**
 * View for the device screen: refresh lifecycle, device list delivery and a second loading
 * indicator.
 */
public interface DeviceView extends BaseView {
    /**
     * Refresh
     */
    void onRefresh();

    /**
     * 完成刷新
     */
    void onComplete();

    /**
     * Device list
     */
    void onDeviceList(List<DeviceEntity> entity);

    /**
     * The device list request failed
     **/
    void onDeviceListFailed();

    /**
     * The platform did not confirm the alarm as cancelled
     **/
    void onCancelAlarmFailed();

}
