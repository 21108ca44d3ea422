/*
 * Handles the login reply for LoginPresenter. On success it fills in fields from the user that
 * started the login, saves the session and tells the view. Any other outcome ends in the view's
 * login error.
 */
package app.login2;

import com.dorvoro.gps.entity.UserEntity;

import app.common.UserSession;
import app.rx.SimpleObserver;
import app.util.Prefs;

public class LoginCallback extends SimpleObserver<UserEntity> {

    public final LoginPresenter presenter;
    public final UserEntity user;

    public LoginCallback(LoginPresenter presenter, UserEntity user) {
        this.presenter = presenter;
        this.user = user;
    }

    @Override
    public void onNext(UserEntity entity) {
        // errCode 0 is the only success value; every other code, like a thrown error, goes to
        // showLoginError.
        if (entity.errCode == 0) {
            // userName and loginType are taken from the user passed to the constructor and
            // overwrite whatever the reply held.
            entity.userName = user.userName;
            entity.loginType = user.loginType;
            UserSession.saveUser(entity);
            Prefs.putString(presenter.view.getContext(), "NAME", entity.Msg);
            Prefs.putString(presenter.view.getContext(), "HEARD", entity.HeadImgUrl);
            presenter.view.onLoginSuccess();
        } else {
            presenter.view.showLoginError();
        }
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.showLoginError();
    }
}
