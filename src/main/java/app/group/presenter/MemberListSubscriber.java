/*
 * Sends the GroupMembersEntity from MemberManagePresenter.loadMemberList, with no null check, to
 * the view's onGroupMembers via getMemberListView. The onError override only delegates to
 * SimpleObserver, so errors produce no view callback.
 */
package app.group.presenter;

import app.rx.SimpleObserver;
import app.remote.api.GroupMemberEditView;
import com.dorvoro.gps.entity.GroupMembersEntity;

public class MemberListSubscriber extends SimpleObserver<GroupMembersEntity> {
    public final MemberManagePresenter presenter;

    public MemberListSubscriber(MemberManagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }

    @Override
    public void onNext(GroupMembersEntity data) {
        ((GroupMemberEditView) MemberManagePresenter.getMemberListView(presenter)).onGroupMembers(data);
    }
}
