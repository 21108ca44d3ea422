/*
 * Queries and edits the user's devices for a DeviceManageView. Each request builds a map keyed by
 * the session login key, sends it through DeviceManageApi, and subscribes an observer that reads
 * the view back through the static getters here.
 */
package app.gps.presenter;

import app.alarm.contract.DeviceManageApi;
import app.alarm.contract.DeviceManageView;
import app.alarm.network.DeviceManageApiImpl;
import app.common.UserSession;
import app.mvp.presenter.BasePresenter;
import app.mvp.view.BaseView;
import app.util.Transformers;

import java.util.HashMap;
import java.util.Map;

public class DeviceManagePresenter extends BasePresenter<DeviceManageApi, DeviceManageView> {
    public DeviceManagePresenter(DeviceManageView view) {
        super(new DeviceManageApiImpl(), view);
    }

    /**
     * Both static getters return the same view field; DeviceListObserver and DeviceEditObserver
     * reach the view through them.
     */
    public static BaseView getListView(DeviceManagePresenter presenter) {
        return presenter.view;
    }

    public static BaseView getEditView(DeviceManagePresenter presenter) {
        return presenter.view;
    }

    public void queryDevicesByAdminType(int adminType) {
        Map<String, Object> map = new HashMap<>();
        String loginKey = UserSession.loadUser().LoginKey;
        map.put("LoginKey", loginKey);
        map.put("adminType", adminType);

        model.fetchDevices(map).compose(Transformers.applyLifecycle(view))
                .subscribe(new DeviceListObserver(this));
    }

    /**
     * Only DeviceID and IsAdmin go to the server; nickName and ownerType ride on the
     * DeviceEditObserver and come back with the result.
     */
    public void updateDeviceAdmin(String deviceID, int isAdmin, String nickName, int ownerType) {
        Map<String, Object> map = new HashMap<>();
        String loginKey = UserSession.loadUser().LoginKey;
        map.put("LoginKey", loginKey);
        map.put("DeviceID", deviceID);
        map.put("IsAdmin", isAdmin);

        model.submitDeviceChange(map).compose(Transformers.applyLifecycle(view))
                .subscribe(new DeviceEditObserver(this, nickName, ownerType));
    }
}
