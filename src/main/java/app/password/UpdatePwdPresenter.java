/*
 * Sends a password change built from the stored LoginKey plus the old and new passwords through
 * PwdApiImpl, wrapped by Transformers.applyLoading with the view. It then reports the server's
 * errCode as either success or the server's message.
 */
package app.password;

import com.dorvoro.gps.entity.BaseData;

import app.common.UserSession;
import app.mvp.presenter.BasePresenter;
import app.pwd.PwdApi;
import app.pwd.PwdApiImpl;
import app.rx.SimpleObserver;
import app.util.Transformers;

import java.util.HashMap;
import java.util.Map;

/**
 * Changes the login password (UpdateUserPwd); the server checks the old password.
 */
public class UpdatePwdPresenter extends BasePresenter<PwdApi, UpdatePwdView> {

    public UpdatePwdPresenter(UpdatePwdView view) {
        super(new PwdApiImpl(), view);
    }

    /**
     * 修改登陆密码: errCode 0 is success, anything else shows the server's message.
     */
    public void updatePassword(String oldPwd, String newPwd) {
        Map<String, Object> request = new HashMap<>();
        // The request keys LoginKey, OldPassWord and PassWord are the names the request map
        // carries to changePassword.
        request.put("LoginKey", UserSession.loadUser().LoginKey);
        request.put("OldPassWord", oldPwd);
        request.put("PassWord", newPwd);
        model.changePassword(request)
                .compose(Transformers.applyLoading(view))
                .subscribe(new SimpleObserver<BaseData>() {
                    @Override
                    public void onNext(BaseData data) {
                        // Drops the reply when the presenter no longer holds a view.
                        if (view == null) return;
                        if (data.errCode == 0) {
                            view.showUpdateSuccess();
                        } else {
                            view.showMessage(data.errMsg);
                        }
                    }
                });
    }
}
