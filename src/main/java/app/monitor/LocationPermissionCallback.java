/*
 * Routes the three PermissionHelper outcomes to the presenter's view, each guarded so nothing
 * happens after the view is detached.
 */
package app.monitor;

import app.util.PermissionHelper;

import java.util.List;

/**
 * Location permission result: granted shows the user's own position, refused shows the hint.
 */
public class LocationPermissionCallback implements PermissionHelper.PermissionListener {

    public final MonitorPresenter presenter;

    public LocationPermissionCallback(MonitorPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * A rationale request is handled like a denial: both show the same permission hint.
     */
    @Override
    public void onRationale(List<String> data) {
        if (presenter.view != null) {
            presenter.view.showLocationPermissionHint();
        }
    }

    @Override
    public void onDenied(List<String> data) {
        if (presenter.view != null) {
            presenter.view.showLocationPermissionHint();
        }
    }

    /**
     * onComplete is the one outcome that does not show the hint.
     */
    @Override
    public void onComplete() {
        if (presenter.view != null) {
            presenter.view.showProgress();
        }
    }
}
