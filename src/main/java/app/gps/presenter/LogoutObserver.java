/*
 * When the logout request emits a response, tells LogoutPresenter to reset the local session; the
 * content of the response itself is ignored.
 */
package app.gps.presenter;

import app.rx.SimpleObserver;

import com.dorvoro.gps.entity.BaseData;

public class LogoutObserver extends SimpleObserver<BaseData> {
    public final LogoutPresenter presenter;

    public LogoutObserver(LogoutPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseData baseData) {
        LogoutPresenter.callResetSession(presenter);
    }
}
