/*
 * Defines the detail screen's callbacks, one to show fetched details and one called after a save
 * succeeds.
 */
package ui.details.user.mvp;

import com.dorvoro.gps.entity.TaskUserDetailEntity;

import app.mvp.view.BaseView;

/**
 * 持有人详情
 *
 */
public interface UserDetailView extends BaseView {

    void showUserDetail(TaskUserDetailEntity entity);

    void onSaveSuccess();
}
