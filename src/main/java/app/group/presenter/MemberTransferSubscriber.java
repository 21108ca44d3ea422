/*
 * Hands the BaseData from MemberManagePresenter.transferOwner, with no null check, to the view's
 * onRemoveMember via getTransferView. The onError override only delegates to SimpleObserver, so a
 * failed transfer reaches no view method.
 */
package app.group.presenter;

import app.rx.SimpleObserver;
import app.remote.api.GroupMemberEditView;
import com.dorvoro.gps.entity.BaseData;

public class MemberTransferSubscriber extends SimpleObserver<BaseData> {
    public final MemberManagePresenter presenter;

    public MemberTransferSubscriber(MemberManagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }

    @Override
    public void onNext(BaseData data) {
        ((GroupMemberEditView) MemberManagePresenter.getTransferView(presenter)).onRemoveMember(data);
    }
}
