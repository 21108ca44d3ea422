/*
 * Passes a fetched holder-detail entity to the detail view, reaching that view through
 * UserDetailPresenter.loadViewOf.
 */
package ui.details.user.mvp;

import com.dorvoro.gps.entity.TaskUserDetailEntity;

import app.rx.SimpleObserver;

public class UserDetailLoadObserver extends SimpleObserver<TaskUserDetailEntity> {

    public final UserDetailPresenter presenter;

    public UserDetailLoadObserver(UserDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(TaskUserDetailEntity entity) {
        ((UserDetailView) UserDetailPresenter.loadViewOf(presenter)).showUserDetail(entity);
    }
}
