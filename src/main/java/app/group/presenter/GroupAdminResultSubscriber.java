/*
 * Passes the BaseData from GroupAdminPresenter.removeMembers, with no null check, to the view's
 * onDeviceManageUpdated, reaching the view through getListView; errors use SimpleObserver's
 * inherited handling.
 */
package app.group.presenter;

import app.rx.SimpleObserver;
import app.remote.api.DeviceManageView;
import com.dorvoro.gps.entity.BaseData;

public class GroupAdminResultSubscriber extends SimpleObserver<BaseData> {
    public final GroupAdminPresenter presenter;

    public GroupAdminResultSubscriber(GroupAdminPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseData data) {
        ((DeviceManageView) GroupAdminPresenter.getListView(presenter)).onDeviceManageUpdated(data);
    }
}
