/*
 * Passes the list from GroupListPresenter.loadGroups, including a null or empty list, straight to
 * the view's onGroupList through getListView. The onError override only calls super, so errors get
 * SimpleObserver's handling and no view callback.
 */
package app.group.presenter;

import app.rx.SimpleObserver;
import app.remote.api.GroupInfoView;
import com.dorvoro.gps.entity.GroupEntity;

import java.util.List;

/**
 * Description: 获取群组列表的回调处理
 */
public class GroupListSubscriber extends SimpleObserver<List<GroupEntity>> {
    public final GroupListPresenter presenter;

    public GroupListSubscriber(GroupListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }

    @Override
    public void onNext(List<GroupEntity> groupEntities) {
        ((GroupInfoView) GroupListPresenter.getListView(presenter)).onGroupList(groupEntities);
    }
}
