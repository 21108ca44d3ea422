/*
 * Drives a group's device screen with two requests. loadDevices sends the login key and group id
 * and feeds GroupDeviceListSubscriber. checkAlarm sends the login key and an object id and feeds
 * AlarmCheckSubscriber. The five static accessors all return the same view field, so every
 * subscriber outcome (list, empty, error, alarm done, alarm failed) reaches one view.
 */
package app.group.presenter;

import app.common.UserSession;
import app.mvp.presenter.BasePresenter;
import app.mvp.view.BaseView;
import app.remote.api.DeviceApi;
import app.remote.api.DeviceView;
import app.remote.impl.GroupDeviceApiImpl;
import app.util.Transformers;

import java.util.HashMap;
import java.util.Map;

/**
 * Description: 群组设备列表的P层
 */
public class GroupDevicePresenter extends BasePresenter<DeviceApi, DeviceView> {

    public GroupDevicePresenter(DeviceView view) {
        super(new GroupDeviceApiImpl(), view);
    }

    // 供回调类访问视图
    public static BaseView getView(GroupDevicePresenter presenter) {
        return presenter.view;
    }

    public static BaseView getEmptyView(GroupDevicePresenter presenter) {
        return presenter.view;
    }

    public static BaseView getErrorView(GroupDevicePresenter presenter) {
        return presenter.view;
    }

    public static BaseView getAlarmView(GroupDevicePresenter presenter) {
        return presenter.view;
    }

    public static BaseView getAlarmFailView(GroupDevicePresenter presenter) {
        return presenter.view;
    }

    /**
     * 加载设备列表
     *
     * @param groupId
     */
    public void loadDevices(int groupId) {
        Map<String, Object> map = new HashMap<>();
        map.put("loginKey", UserSession.loadUser().LoginKey);
        map.put("groupID", groupId);
        model.getDeviceList(map)
                .compose(Transformers.applyLifecycle(view))
                .subscribe(new GroupDeviceListSubscriber(this));
    }

    /**
     * @param objectId
     */
    public void checkAlarm(String objectId) {
        Map<String, Object> map = new HashMap<>();
        // These keys are capitalised ("LoginKey", "ObjectID"), unlike "loginKey" and "groupID" in
        // loadDevices; the model receives them exactly as written.
        map.put("LoginKey",UserSession.loadUser().LoginKey);
        map.put("ObjectID",objectId);
        // This stream is composed with applyLoading, where loadDevices uses applyLifecycle.
        model.getAlarm(map)
                .compose(Transformers.applyLoading(view))
                .subscribe(new AlarmCheckSubscriber(this));
    }


}
