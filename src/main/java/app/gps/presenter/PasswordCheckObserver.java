/*
 * Passes the response of LogoutPresenter.changePassword to the BaseDataView through
 * onCommonResult; unlike LogoutObserver, it does not reset the session.
 */
package app.gps.presenter;

import app.alarm.contract.BaseDataView;
import app.rx.SimpleObserver;

import com.dorvoro.gps.entity.BaseData;

public class PasswordCheckObserver extends SimpleObserver<BaseData> {
    public final LogoutPresenter presenter;

    public PasswordCheckObserver(LogoutPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseData data) {
        ((BaseDataView) LogoutPresenter.getView(presenter)).onCommonResult(data);
    }
}
