/*
 * Passes the BaseData from GroupListPresenter.moveMembers, with no null check, to the view's
 * onUpdateGroupInfo, reached through getUpdateView; errors fall to the inherited SimpleObserver
 * handling.
 */
package app.group.presenter;

import app.rx.SimpleObserver;
import app.remote.api.GroupInfoView;
import com.dorvoro.gps.entity.BaseData;

/**
 * Description: 群组迁移的回调处理
 */
public class GroupUpdateSubscriber extends SimpleObserver<BaseData> {
    public final GroupListPresenter presenter;

    public GroupUpdateSubscriber(GroupListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseData entity) {
        ((GroupInfoView) GroupListPresenter.getUpdateView(presenter)).onUpdateGroupInfo(entity);
    }
}
