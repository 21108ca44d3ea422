package app.group.presenter;

import app.rx.SimpleObserver;
import app.remote.api.DeviceView;
import com.dorvoro.gps.entity.AlarmEntity;

/**
 * Result of checkAlarm; only RowCount decides which view method runs.
 */
public class AlarmCheckSubscriber extends SimpleObserver<AlarmEntity> {
    public final GroupDevicePresenter presenter;

    public AlarmCheckSubscriber(GroupDevicePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(AlarmEntity data) {
        // Only the exact string "1" counts; "2" or a padded value goes to onCancelAlarmFailed. A
        // null RowCount throws here.
        if (data != null && data.RowCount.equals("1")) {
            ((DeviceView) GroupDevicePresenter.getAlarmView(presenter)).onComplete();
        } else {
            ((DeviceView) GroupDevicePresenter.getAlarmFailView(presenter)).onCancelAlarmFailed();
        }
    }
}
