package app.monitor;

import app.rx.SimpleObserver;

/**
 * Last stage of the location refresh: the server's answer refreshes the screen.
 */
public class StatusFinishCallback extends SimpleObserver<Boolean> {

    public final MonitorPresenter presenter;

    public StatusFinishCallback(MonitorPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(Boolean refreshed) {
        // The Boolean is not read; true and false both refresh the screen.
        if (presenter.view != null) {
            presenter.view.refreshView();
        }
    }
}
