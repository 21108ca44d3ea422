/*
 * Forwards the response of MemberPresenter.deleteMember to the AlarmNumberView's
 * onDeleteAlarmNumber callback.
 */
package app.gps.presenter;

import app.alarm.contract.AlarmNumberView;
import app.rx.SimpleObserver;

import com.dorvoro.gps.entity.BaseData;

public class MemberDeleteObserver extends SimpleObserver<BaseData> {

    public final MemberPresenter presenter;

    public MemberDeleteObserver(MemberPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * MemberUpdateObserver calls this same onDeleteAlarmNumber method, so both kinds of results
     * arrive there.
     */
    @Override
    public void onNext(BaseData baseData) {
        ((AlarmNumberView) MemberPresenter.getDeleteView(presenter)).onDeleteAlarmNumber(baseData);
    }
}
