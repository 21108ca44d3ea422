package app.login.presenter;

import app.login.contract.LoginView;
import app.util.PermissionHelper;

import e.p.a.f_2;

import java.util.List;

/**
 * Maps the permission helper's callbacks onto LoginView.
 */
public class PermissionCallback implements PermissionHelper.PermissionListener {

  private final LoginPresenter presenter;

  public PermissionCallback(LoginPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onGranted(List<String> grantedPermissions) {
    f_2.a("获取权限列表失败" + grantedPermissions.toString());
    LoginView view = presenter.getPermissionDeniedView();
    view.onPermissionsDenied();
  }

  @Override
  public void onDenied(List<String> deniedPermissions) {
    f_2.a("获取权限列表失败" + deniedPermissions.toString());
    LoginView view = presenter.getPermissionRefusedView();
    view.onPermissionsDenied();
  }

  @Override
  public void onComplete() {
    LoginView view = presenter.getPermissionGrantedView();
    view.onPermissionsGranted();
  }
}
