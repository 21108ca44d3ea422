/*
 * Passes a BaseData response to the MemberSetView obtained from MemberSetPresenter.getDeleteView,
 * calling its onMemberUpdated method.
 */
package app.gps.presenter;

import app.alarm.contract.MemberSetView;
import app.rx.SimpleObserver;

import com.dorvoro.gps.entity.BaseData;

public class MemberSetDeleteObserver extends SimpleObserver<BaseData> {
    public final MemberSetPresenter presenter;

    public MemberSetDeleteObserver(MemberSetPresenter memberSetPresenter) {
        this.presenter = memberSetPresenter;
    }

    /**
     * The cast assumes getDeleteView yields a MemberSetView; only onNext is overridden.
     */
    @Override
    public void onNext(BaseData baseData) {
        ((MemberSetView) MemberSetPresenter.getDeleteView(presenter)).onMemberUpdated(baseData);
    }
}
