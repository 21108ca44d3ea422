/*
 * Forwards the response of MemberPresenter.addMember to the AlarmNumberView through
 * onAddAlarmNumber.
 */
package app.gps.presenter;

import app.alarm.contract.AlarmNumberView;
import app.rx.SimpleObserver;

import com.dorvoro.gps.entity.BaseData;

public class MemberAddObserver extends SimpleObserver<BaseData> {

    public final MemberPresenter presenter;

    public MemberAddObserver(MemberPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * getAddView returns a BaseView, so the cast depends on MemberPresenter's constructor taking
     * an AlarmNumberView.
     */
    @Override
    public void onNext(BaseData baseData) {
        ((AlarmNumberView) MemberPresenter.getAddView(presenter)).onAddAlarmNumber(baseData);
    }
}
