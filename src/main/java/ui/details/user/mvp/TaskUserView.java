/*
 * Extends the list view contract with the search text and holder ID that the presenter reads, plus
 * a callback after a hold post succeeds.
 */
package ui.details.user.mvp;

import com.dorvoro.gps.entity.TaskUserEntity;

import app.mvp.view.BaseListView;

/**
 * 持有人列表
 */
public interface TaskUserView extends BaseListView<TaskUserEntity> {


    String getSearchText();

    String getHoldId();

    void onHoldUpdated(int position);
}
