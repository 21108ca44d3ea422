/*
 * Forwards the GetGroupEntity returned by GroupListPresenter.getGroupByCode, with no null check,
 * to the view's onGroupInfo through getDetailView; errors keep SimpleObserver's inherited
 * handling.
 */
package app.group.presenter;

import app.rx.SimpleObserver;
import app.remote.api.GroupInfoView;
import com.dorvoro.gps.entity.GetGroupEntity;

/**
 * Description: 获取群组信息的回调处理
 */
public class GroupDetailSubscriber extends SimpleObserver<GetGroupEntity> {
    public final GroupListPresenter presenter;

    public GroupDetailSubscriber(GroupListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(GetGroupEntity entity) {
        ((GroupInfoView) GroupListPresenter.getDetailView(presenter)).onGroupInfo(entity);
    }
}
