/*
 * Receives the list from GroupAdminPresenter.loadAdmins and hands it unchanged, with no null or
 * empty check, to the view's onDeviceManageList. There is no onError override, so errors follow
 * SimpleObserver's inherited handling.
 */
package app.group.presenter;

import app.rx.SimpleObserver;
import app.remote.api.DeviceManageView;
import com.dorvoro.gps.entity.DeviceManageEntity;

import java.util.List;

/**
 * Description: 获取群组管理员列表的回调处理
 */
public class GroupAdminListSubscriber extends SimpleObserver<List<DeviceManageEntity>> {
    public final GroupAdminPresenter presenter;

    public GroupAdminListSubscriber(GroupAdminPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(List<DeviceManageEntity> data) {
        ((DeviceManageView) GroupAdminPresenter.getView(presenter)).onDeviceManageList(data);
    }
}
