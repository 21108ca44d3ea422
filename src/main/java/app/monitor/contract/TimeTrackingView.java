package app.monitor.contract;

import com.dorvoro.gps.entity.TimeTrackingEntity;
import com.dorvoro.gps.entity.TimeTrackingInfoEntity;

import app.mvp.view.BaseView;

/**
 * Real-time tracking screen: the reply of a start/change request and the tracking info.
 */
public interface TimeTrackingView extends BaseView {

    /**
     * Receives the reply to fetchTimeTracking.
     */
    void onTrackingStatus(TimeTrackingEntity entity);

    /**
     * Receives the result of fetchTimeTrackingInfo.
     */
    void showTrackingInfo(TimeTrackingInfoEntity info);
}
