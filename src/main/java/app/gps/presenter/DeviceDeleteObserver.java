/*
 * Passes the response of DevicePresenter.deleteDevices to the presenter's MiscView through
 * onBaseData, the callback it shares with device binding.
 */
package app.gps.presenter;

import app.alarm.contract.MiscView;
import app.rx.SimpleObserver;

import com.dorvoro.gps.entity.BaseData;

public class DeviceDeleteObserver extends SimpleObserver<BaseData> {
    public final DevicePresenter presenter;

    public DeviceDeleteObserver(DevicePresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Defers entirely to SimpleObserver.onError; this class adds no view notification when the
     * delete request fails.
     */
    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }

    @Override
    public void onNext(BaseData baseData) {
        ((MiscView) DevicePresenter.getDeleteView(presenter)).onBaseData(baseData);
    }
}
