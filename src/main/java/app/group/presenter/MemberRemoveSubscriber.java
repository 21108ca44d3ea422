/*
 * Hands the BaseData from MemberManagePresenter.removeMember, with no null check, to the view's
 * onExitGroup via getRemoveView. The onError override only delegates to SimpleObserver, so errors
 * get no view callback.
 */
package app.group.presenter;

import app.rx.SimpleObserver;
import app.remote.api.GroupMemberEditView;
import com.dorvoro.gps.entity.BaseData;

public class MemberRemoveSubscriber extends SimpleObserver<BaseData> {
    public final MemberManagePresenter presenter;

    public MemberRemoveSubscriber(MemberManagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }

    @Override
    public void onNext(BaseData data) {
        ((GroupMemberEditView) MemberManagePresenter.getRemoveView(presenter)).onExitGroup(data);
    }
}
