/*
 * Reports a finished per-device request to the task device view. It passes the row position that
 * TaskDevicePresenter.submitTaskDevice supplied, so the view knows which row changed.
 */
package app.device.detail;

import com.dorvoro.gps.entity.BaseData;

import app.rx.SimpleObserver;

public class TaskDeviceCallback extends SimpleObserver<BaseData> {
    public final TaskDevicePresenter presenter;
    public final int position;

    public TaskDeviceCallback(TaskDevicePresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onNext(BaseData result) {
        TaskDevicePresenter.getViewForTaskList(presenter).onItemChanged(position);
    }
}
