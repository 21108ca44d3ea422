package app.monitor;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * First stage of the location refresh: shows the loading dialog when the request starts.
 */
public class StatusCallback implements Consumer<Disposable> {

    public final MonitorPresenter presenter;

    public StatusCallback(MonitorPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Disposable disposable) {
        // Runs on subscribe, before the request goes out, so the dialog covers the whole call.
        if (presenter.view != null) {
            presenter.view.showLoadingDialog();
        }
    }
}
