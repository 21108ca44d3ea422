/*
 * Tells the detail view that a save succeeded, reaching the view through
 * UserDetailPresenter.saveViewOf.
 */
package ui.details.user.mvp;

import com.dorvoro.gps.entity.BaseData;

import app.rx.SimpleObserver;

public class UserDetailSaveObserver extends SimpleObserver<BaseData> {

    public final UserDetailPresenter presenter;

    public UserDetailSaveObserver(UserDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseData baseData) {
        ((UserDetailView) UserDetailPresenter.saveViewOf(presenter)).onSaveSuccess();
    }
}
