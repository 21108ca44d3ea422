/*
 * Receives the one response of a loadDetail request and picks the view state: the detail for the
 * remembered row position, or the empty state.
 */
package app.alarm;

import com.dorvoro.gps.entity.AlarmEntity;

import app.rx.SimpleObserver;

public class AlarmDetailCallback extends SimpleObserver<AlarmEntity> {
    public final AlarmPresenter presenter;
    public final int position;

    public AlarmDetailCallback(AlarmPresenter alarmPresenter, int i) {
        this.presenter = alarmPresenter;
        this.position = i;
    }

    @Override // app.rx.SimpleObserver
    public void onNext(AlarmEntity alarmModel) {
        // Only a non-null entity whose RowCount string equals "1" counts as found; null or any
        // other count shows empty.
        if (alarmModel == null || !alarmModel.RowCount.equals("1")) {
            ((AlarmView) AlarmPresenter.getListView(this.presenter)).showEmpty();
        } else {
            ((AlarmView) AlarmPresenter.getDetailView(this.presenter)).showDetail(this.position);
        }
    }
}
