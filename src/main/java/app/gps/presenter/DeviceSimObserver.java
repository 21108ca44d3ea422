/*
 * Delivers the SIM information fetched by DevicePresenter.queryDevice to the MiscView's onSimInfo
 * callback.
 */
package app.gps.presenter;

import app.alarm.contract.MiscView;
import app.rx.SimpleObserver;

import com.dorvoro.gps.entity.SimEntity;

public class DeviceSimObserver extends SimpleObserver<SimEntity> {
    public final DevicePresenter presenter;

    public DeviceSimObserver(DevicePresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * There is no onError override, so failures are handled only by SimpleObserver's own onError.
     */
    @Override
    public void onNext(SimEntity simEntity) {
        ((MiscView) DevicePresenter.getQueryView(presenter)).onSimInfo(simEntity);
    }
}
