package app.login2;

import app.util.PermissionHelper;

import java.util.List;

public class PermissionCallback implements PermissionHelper.PermissionListener {

    public final LoginPresenter presenter;

    public PermissionCallback(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onGranted(List<String> denied) {
        e.p.a.f_2.a("获取权限列表失败" + denied.toString());
        presenter.view.finishPermissionCheck();
    }

    @Override
    public void onDenied(List<String> denied) {
        e.p.a.f_2.a("获取权限列表失败" + denied.toString());
        presenter.view.finishPermissionCheck();
    }

    @Override
    public void onComplete() {
        presenter.login();
    }
}
