/*
 * Reacts to the cancel-alarm response on the presenter's view, and does nothing once that view is
 * gone.
 */
package app.monitor;

import com.dorvoro.gps.entity.AlarmEntity;

import app.rx.SimpleObserver;

/**
 * Result of cancelling the current device's alarm: RowCount "1" means it was cancelled.
 */
public class AlarmCallback extends SimpleObserver<AlarmEntity> {

    public final MonitorPresenter presenter;

    public AlarmCallback(MonitorPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(AlarmEntity data) {
        if (presenter.view == null) return;
        // RowCount is compared as text, so a null entity or any other value such as "0" or "2"
        // falls to onRefresh.
        if (data != null && "1".equals(data.RowCount)) {
            presenter.view.showMenu();
        } else {
            presenter.view.onRefresh();
        }
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.view != null) {
            presenter.view.onRefresh();
        }
    }
}
