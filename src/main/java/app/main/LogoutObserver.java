/*
 * Runs the presenter's local logout steps when the reply to the registration-clearing request
 * arrives. This means the session is torn down only after the server answers.
 */
package app.main;

import com.dorvoro.gps.entity.BaseData;

import app.rx.SimpleObserver;

public class LogoutObserver extends SimpleObserver<BaseData> {

    public final MainPresenter presenter;

    public LogoutObserver(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseData data) {
        MainPresenter.doLogout(presenter);
    }
}
