/*
 * Passes each count entity to the view's showDeviceCount, and drops it silently when the view has
 * been detached or the entity is null.
 */
package app.monitor;

import com.dorvoro.gps.entity.DeviceCountEntity;

import app.rx.SimpleObserver;

/**
 * Shows the total and online device counts.
 */
public class DeviceCountCallback extends SimpleObserver<DeviceCountEntity> {

    public final MonitorPresenter presenter;

    public DeviceCountCallback(MonitorPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(DeviceCountEntity entity) {
        if (presenter.view != null && entity != null) {
            presenter.view.showDeviceCount(entity);
        }
    }
}
