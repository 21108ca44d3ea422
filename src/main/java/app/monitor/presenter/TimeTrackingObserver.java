/*
 * Forwards the reply to a tracking switch request to the view's onTrackingStatus, reaching the
 * view through TimeTrackingPresenter.getView.
 */
package app.monitor.presenter;

import com.dorvoro.gps.entity.TimeTrackingEntity;

import app.monitor.contract.TimeTrackingView;
import app.rx.SimpleObserver;

public class TimeTrackingObserver extends SimpleObserver<TimeTrackingEntity> {

    public final TimeTrackingPresenter presenter;

    public TimeTrackingObserver(TimeTrackingPresenter timeTrackingPresenter) {
        this.presenter = timeTrackingPresenter;
    }

    /**
     * Unlike TimeTrackingInfoObserver there is no null check, and the entity is passed on as
     * received.
     */
    @Override
    public void onNext(TimeTrackingEntity trackingEntity) {
        ((TimeTrackingView) TimeTrackingPresenter.getView(presenter)).onTrackingStatus(trackingEntity);
    }
}
