/*
 * Relays the result of the permission request. A rationale or a denial logs the denied list and
 * ends the permission check in the view. Completion starts login on the presenter.
 */
package app.login2;

import app.util.PermissionHelper;

import java.util.List;

public class PermissionCallback implements PermissionHelper.PermissionListener {

    public final LoginPresenter presenter;

    public PermissionCallback(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Handled exactly like onDenied, so the view can't tell the two cases apart.
     */
    @Override
    public void onRationale(List<String> denied) {
        com.orhanobut.logger.Logger.d("获取权限列表失败" + denied.toString());
        presenter.view.finishPermissionCheck();
    }

    @Override
    public void onDenied(List<String> denied) {
        com.orhanobut.logger.Logger.d("获取权限列表失败" + denied.toString());
        presenter.view.finishPermissionCheck();
    }

    @Override
    public void onComplete() {
        presenter.login();
    }
}
