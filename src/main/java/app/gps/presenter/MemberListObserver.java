/*
 * Hands the alarm-number list returned by MemberPresenter.queryMembers to the AlarmNumberView
 * through onAlarmNumbers.
 */
package app.gps.presenter;

import app.alarm.contract.AlarmNumberView;
import app.rx.SimpleObserver;

import com.dorvoro.gps.entity.AlarmNumberEntity;

import java.util.List;

public class MemberListObserver extends SimpleObserver<List<AlarmNumberEntity>> {

    public final MemberPresenter presenter;

    public MemberListObserver(MemberPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The list is forwarded exactly as emitted; unlike TrackObserver, there is no null or empty
     * check.
     */
    @Override
    public void onNext(List<AlarmNumberEntity> alarmNumberEntities) {
        ((AlarmNumberView) MemberPresenter.getListView(presenter)).onAlarmNumbers(alarmNumberEntities);
    }
}
