/*
 * Routes PermissionHelper's outcomes to the login view. Rationale and denial both log the
 * permission list and call onPermissionsDenied, and completion calls onPermissionsGranted. It
 * reaches the view through the presenter's getters, which all return the same view.
 */
package app.login.presenter;

import app.login.contract.LoginView;
import app.util.PermissionHelper;

import com.orhanobut.logger.Logger;

import java.util.List;

public class PermissionCallback implements PermissionHelper.PermissionListener {

  private final LoginPresenter presenter;

  public PermissionCallback(LoginPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onRationale(List<String> grantedPermissions) {
    Logger.d("获取权限列表失败" + grantedPermissions.toString());
    LoginView view = presenter.getPermissionDeniedView();
    view.onPermissionsDenied();
  }

  @Override
  public void onDenied(List<String> deniedPermissions) {
    Logger.d("获取权限列表失败" + deniedPermissions.toString());
    LoginView view = presenter.getPermissionRefusedView();
    view.onPermissionsDenied();
  }

  @Override
  public void onComplete() {
    LoginView view = presenter.getPermissionGrantedView();
    view.onPermissionsGranted();
  }
}
