package app.monitor;

import com.dorvoro.gps.entity.DeviceEntity;

import app.common.ListUtils;
import app.rx.SimpleObserver;

import java.util.List;

/**
 * Shows the other devices found in the visible map region (range mode).
 */
public class VehicleTrailCallback extends SimpleObserver<List<DeviceEntity>> {

    public final MonitorPresenter presenter;

    public VehicleTrailCallback(MonitorPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(List<DeviceEntity> list) {
        // An empty region result leaves the range devices already shown in place.
        if (presenter.view != null && ListUtils.isNotEmpty(list)) {
            presenter.view.showRangeDevices(list);
        }
    }
}
