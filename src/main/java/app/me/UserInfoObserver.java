/*
 * Forwards each user-info reply to the profile view, casting the presenter's view to MeView before
 * calling showUserInfo.
 */
package app.me;

import com.dorvoro.gps.entity.BaseData;

import app.rx.SimpleObserver;

public class UserInfoObserver extends SimpleObserver<BaseData> {

    public final MePresenter presenter;

    public UserInfoObserver(MePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseData baseData) {
        ((MeView) MePresenter.getView(presenter)).showUserInfo(baseData);
    }
}
