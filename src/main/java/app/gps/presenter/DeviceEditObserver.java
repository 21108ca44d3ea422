/*
 * Returns the result of DeviceManagePresenter.updateDeviceAdmin to the DeviceManageView, together
 * with the nickname and owner type that the caller supplied.
 */
package app.gps.presenter;

import app.alarm.contract.DeviceManageView;
import app.rx.SimpleObserver;

import com.dorvoro.gps.entity.BaseData;

public class DeviceEditObserver extends SimpleObserver<BaseData> {

    public final DeviceManagePresenter presenter;
    /**
     * nickName and ownerType are not sent to the server; they are held here only so that
     * onDeviceOperated can report them along with the response.
     */
    public final String nickName;
    public final int ownerType;

    public DeviceEditObserver(DeviceManagePresenter presenter, String nickName, int ownerType) {
        this.presenter = presenter;
        this.nickName = nickName;
        this.ownerType = ownerType;
    }

    @Override
    public void onNext(BaseData baseData) {
        ((DeviceManageView) DeviceManagePresenter.getEditView(presenter)).onDeviceOperated(baseData, nickName, ownerType);
    }
}
