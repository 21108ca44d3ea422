package app.monitor;

import io.reactivex.functions.Action;

/**
 * Second stage of the location refresh: hides the loading dialog when the request ends either
 * way.
 */
public class StatusNextCallback implements Action {

    public final MonitorPresenter presenter;

    public StatusNextCallback(MonitorPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        // Must run on success and on error alike, or the loading dialog stays up.
        if (presenter.view != null) {
            presenter.view.showLoadingHide();
        }
    }
}
