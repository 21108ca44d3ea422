/*
 * Routes the reply to PwdPresenter.login to the view: errCode 0 calls onPasswordChanged, and any
 * other code passes errMsg to showError. Both accessors return the same presenter view.
 */
package app.pwd;

import com.dorvoro.gps.entity.BaseData;

import app.rx.SimpleObserver;

public class LoginCallback extends SimpleObserver<BaseData> {

    public final PwdPresenter presenter;

    public LoginCallback(PwdPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseData baseData) {
        if (baseData.errCode == 0) {
            ((PwdView) PwdPresenter.getLoginView(presenter)).onPasswordChanged();
        } else {
            ((PwdView) PwdPresenter.getLoginErrorView(presenter)).showError(baseData.errMsg);
        }

    }
}
