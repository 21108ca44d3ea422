package ui.details.user.mvp;

import com.dorvoro.gps.entity.TaskUserEntity;

import app.mvp.view.ListView2;

/**
 * 持有人列表
 */
public interface TaskUserView extends ListView2<TaskUserEntity> {


    /**
     * Free text the presenter sends as the value of the list filter.
     */
    String getSearchText();

    String getHoldId();

    /**
     * Called after a hold update succeeds, with the list position that was changed.
     */
    void onHoldUpdated(int position);
}
