/*
 * Builds request maps for the admin screen and sends them through a DeviceManageApiImpl model.
 * Each call composes the stream with Transformers.applyLifecycle(view) and subscribes a fresh
 * subscriber. loadAdmins feeds GroupAdminListSubscriber and removeMembers feeds
 * GroupAdminResultSubscriber. Both subscribers reach the view only through the static accessors
 * here. Every request reads the login key from UserSession when the call is made.
 */
package app.group.presenter;

import app.common.UserSession;
import app.mvp.presenter.BasePresenter;
import app.mvp.view.BaseView;
import app.remote.api.DeviceManageApi;
import app.remote.api.DeviceManageView;
import app.remote.impl.DeviceManageApiImpl;
import app.util.Transformers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description: 群组管理员操作的P层
 */
public class GroupAdminPresenter extends BasePresenter<DeviceManageApi,DeviceManageView> {

    public GroupAdminPresenter(DeviceManageView view) {
        super(new DeviceManageApiImpl(), view);
    }

    // 供回调类访问视图
    public static BaseView getView(GroupAdminPresenter presenter) {
        return presenter.view;
    }

    /**
     * Returns the same view field as getView; GroupAdminResultSubscriber reads the view through
     * this accessor.
     */
    public static BaseView getListView(GroupAdminPresenter presenter) {
        return presenter.view;
    }

    /**
     * 加载群组管理员列表
     *
     * @param Id
     */
    public void loadAdmins(int Id) {
        Map<String, Object> map = new HashMap<>();
        map.put("loginKey", UserSession.loadUser().LoginKey);
        map.put("groupID", Id);
        // adminType is fixed at 2 for every list request; callers have no way to change it.
        map.put("adminType", 2);
        model.getDeviceManageList(map)
                .compose(Transformers.applyLifecycle(view))
                .subscribe(new GroupAdminListSubscriber(this));
    }

    /**
     * @param groupId
     * @param ids
     */
    public void removeMembers(int groupId, List<Integer> ids) {
        Map<String, Object> map = new HashMap<>();
        map.put("loginKey", UserSession.loadUser().LoginKey);
        map.put("groupID", groupId);
        map.put("objectIdList", ids);
        model.updateDeviceManage(map)
                .compose(Transformers.applyLifecycle(view))
                .subscribe(new GroupAdminResultSubscriber(this));
    }
}
