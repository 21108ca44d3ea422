/*
 * Hands the BaseData from MemberManagePresenter.updateMembers, with no null check, to the view's
 * onUpdateMember via getUpdateView. The onError override only delegates to SimpleObserver, so
 * errors get no view callback.
 */
package app.group.presenter;

import app.rx.SimpleObserver;
import app.remote.api.GroupMemberEditView;
import com.dorvoro.gps.entity.BaseData;

public class MemberUpdateSubscriber extends SimpleObserver<BaseData> {
    public final MemberManagePresenter presenter;

    public MemberUpdateSubscriber(MemberManagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }

    @Override
    public void onNext(BaseData data) {
        ((GroupMemberEditView) MemberManagePresenter.getUpdateView(presenter)).onUpdateMember(data);
    }
}
