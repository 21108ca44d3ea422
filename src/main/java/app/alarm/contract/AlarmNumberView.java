/*
 * Callbacks a presenter uses to give the alarm number screen the list fetch result and the add,
 * update and delete results.
 */
package app.alarm.contract;

import com.dorvoro.gps.entity.AlarmNumberEntity;
import com.dorvoro.gps.entity.BaseData;

import app.mvp.view.BaseView;

import java.util.List;

public interface AlarmNumberView extends BaseView {
    void onAddAlarmNumber(BaseData data);

    void onUpdateAlarmNumber(BaseData data);

    void onAlarmNumbers(List<AlarmNumberEntity> data);

    void onDeleteAlarmNumber(BaseData data);
}
