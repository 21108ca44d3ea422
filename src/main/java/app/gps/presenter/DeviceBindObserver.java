/*
 * Forwards the server response of DevicePresenter.bindDevice to the MiscView's onBaseData
 * callback.
 */
package app.gps.presenter;

import app.alarm.contract.MiscView;
import app.rx.SimpleObserver;

import com.dorvoro.gps.entity.BaseData;

public class DeviceBindObserver extends SimpleObserver<BaseData> {

    public final DevicePresenter presenter;
    public DeviceBindObserver(DevicePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }

    /**
     * DeviceDeleteObserver uses the same onBaseData callback, so bind and delete results both
     * reach the view through one method.
     */
    @Override
    public void onNext(BaseData baseData) {
        ((MiscView) DevicePresenter.getBindView(presenter)).onBaseData(baseData);
    }
}
