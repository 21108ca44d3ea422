/*
 * Reacts to a successful hold post by telling the holder-list view which row it concerned, using
 * the position captured when the request was made.
 */
package ui.details.user.mvp;

import com.dorvoro.gps.entity.BaseData;

import app.rx.SimpleObserver;

public class TaskUserLoadObserver extends SimpleObserver<BaseData> {

    public final TaskUserPresenter presenter;
    public final int position;

    public TaskUserLoadObserver(TaskUserPresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    /**
     * The response body is not inspected, and any emitted item is treated as success.
     */
    @Override
    public void onNext(BaseData baseData) {
        ((TaskUserView) TaskUserPresenter.viewOf(presenter)).onHoldUpdated(position);
    }
}
