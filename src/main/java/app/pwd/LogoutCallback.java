/*
 * Observer for PwdPresenter.logout. It ignores the reply's content and, for each emitted item,
 * clears local session state and opens the login screen through logoutAndExit.
 */
package app.pwd;

import android.app.Activity;

import com.dorvoro.gps.entity.BaseData;

import app.rx.SimpleObserver;

public class LogoutCallback extends SimpleObserver<BaseData> {

    public final PwdPresenter presenter;
    public final Activity activity;

    public LogoutCallback(PwdPresenter presenter, Activity activity) {
        this.presenter = presenter;
        this.activity = activity;
    }

    @Override
    public void onNext(BaseData baseData) {
        PwdPresenter.logoutAndExit(presenter, activity);
    }
}
