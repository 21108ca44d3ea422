/*
 * Delivers the GroupMembersEntity from GroupMemberPresenter.loadMembers, with no null check, to
 * the view's onGroupMembers via getView. Its onError override only delegates to SimpleObserver, so
 * failures reach no view method.
 */
package app.group.presenter;

import app.rx.SimpleObserver;
import app.remote.api.GroupMemberView;
import com.dorvoro.gps.entity.GroupMembersEntity;

/**
 * Description: 获取群成员列表的回调处理
 */
public class GroupMemberListSubscriber extends SimpleObserver<GroupMembersEntity> {
    public final GroupMemberPresenter presenter;

    public GroupMemberListSubscriber(GroupMemberPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }

    @Override
    public void onNext(GroupMembersEntity data) {
        ((GroupMemberView) GroupMemberPresenter.getView(presenter)).onGroupMembers(data);
    }
}
