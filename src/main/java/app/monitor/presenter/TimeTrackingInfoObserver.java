/*
 * Passes the tracking info reply to the view's showTrackingInfo, reaching the view through
 * TimeTrackingPresenter.getInfoView.
 */
package app.monitor.presenter;

import com.dorvoro.gps.entity.TimeTrackingInfoEntity;

import app.monitor.contract.TimeTrackingView;
import app.rx.SimpleObserver;

public class TimeTrackingInfoObserver extends SimpleObserver<TimeTrackingInfoEntity> {

    public final TimeTrackingPresenter presenter;

    public TimeTrackingInfoObserver(TimeTrackingPresenter timeTrackingPresenter) {
        this.presenter = timeTrackingPresenter;
    }

    @Override
    public void onNext(TimeTrackingInfoEntity infoEntity) {
        // A null entity is dropped without calling the view, so showTrackingInfo never receives
        // null.
        if (infoEntity != null)
            ((TimeTrackingView) TimeTrackingPresenter.getInfoView(presenter)).showTrackingInfo(infoEntity);
    }
}
