/*
 * View callbacks that receive the member list and two separate BaseData results, one for an action
 * and one for an update.
 */
package app.alarm.contract;

import com.dorvoro.gps.entity.BaseData;
import com.dorvoro.gps.entity.MemberSetEntity;

import app.mvp.view.BaseView;

import java.util.List;

public interface MemberSetView extends BaseView {
    void onMemberSets(List<MemberSetEntity> data);

    void onMemberAction(BaseData data);

    void onMemberUpdated(BaseData data);
}
