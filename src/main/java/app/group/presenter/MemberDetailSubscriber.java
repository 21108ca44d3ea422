/*
 * Sends the GroupMembersEntity from MemberManagePresenter.loadMemberDetail, with no null check, to
 * the view's onGroupMemberDetail via getDetailView. The onError override only delegates to
 * SimpleObserver, so a failed load reaches no view method.
 */
package app.group.presenter;

import app.rx.SimpleObserver;
import app.remote.api.GroupMemberEditView;
import com.dorvoro.gps.entity.GroupMembersEntity;

public class MemberDetailSubscriber extends SimpleObserver<GroupMembersEntity> {
    public final MemberManagePresenter presenter;

    public MemberDetailSubscriber(MemberManagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }

    @Override
    public void onNext(GroupMembersEntity data) {
        ((GroupMemberEditView) MemberManagePresenter.getDetailView(presenter)).onGroupMemberDetail(data);
    }
}
