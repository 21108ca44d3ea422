/*
 * Receives the BaseData from MemberManagePresenter.addMembers and hands it, with no null check, to
 * the view's onTransferGroup through getAddView. onError only calls super, so failures get no view
 * callback.
 */
package app.group.presenter;

import app.rx.SimpleObserver;
import app.remote.api.GroupMemberEditView;
import com.dorvoro.gps.entity.BaseData;

public class MemberAddSubscriber extends SimpleObserver<BaseData> {
    public final MemberManagePresenter presenter;

    public MemberAddSubscriber(MemberManagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }

    @Override
    public void onNext(BaseData data) {
        ((GroupMemberEditView) MemberManagePresenter.getAddView(presenter)).onTransferGroup(data);
    }
}
