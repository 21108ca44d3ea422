/*
 * Sends a BaseData response to the MemberSetView returned by MemberSetPresenter.getSaveView,
 * through its onMemberAction callback.
 */
package app.gps.presenter;

import app.alarm.contract.MemberSetView;
import app.rx.SimpleObserver;

import com.dorvoro.gps.entity.BaseData;

public class MemberSetSaveObserver extends SimpleObserver<BaseData> {

    public final MemberSetPresenter presenter;

    public MemberSetSaveObserver(MemberSetPresenter memberSetPresenter) {
        this.presenter = memberSetPresenter;
    }

    /**
     * Only onNext is overridden, so errors are left to SimpleObserver.
     */
    @Override
    public void onNext(BaseData baseData) {
        ((MemberSetView) MemberSetPresenter.getSaveView(presenter)).onMemberAction(baseData);
    }
}
