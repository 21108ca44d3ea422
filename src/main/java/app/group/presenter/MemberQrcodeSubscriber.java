/*
 * Passes the GroupQcodeEntity from MemberManagePresenter.loadQrcode, with no null check, to the
 * view's onGroupQrcode through getQrcodeView. onError only calls super, so a failed load reaches
 * no view method.
 */
package app.group.presenter;

import app.rx.SimpleObserver;
import app.remote.api.GroupMemberEditView;
import com.dorvoro.gps.entity.GroupQcodeEntity;

public class MemberQrcodeSubscriber extends SimpleObserver<GroupQcodeEntity> {
    public final MemberManagePresenter presenter;

    public MemberQrcodeSubscriber(MemberManagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }

    @Override
    public void onNext(GroupQcodeEntity data) {
        ((GroupMemberEditView) MemberManagePresenter.getQrcodeView(presenter)).onGroupQrcode(data);
    }
}
