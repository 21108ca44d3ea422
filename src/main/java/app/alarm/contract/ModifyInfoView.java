/*
 * View callback that receives the ModifyInfoEntity produced by ModifyInfoApi.
 */
package app.alarm.contract;

import com.dorvoro.gps.entity.ModifyInfoEntity;

import app.mvp.view.BaseView;

public interface ModifyInfoView extends BaseView {
    void onModifyInfo(ModifyInfoEntity data);
}
