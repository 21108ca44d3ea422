/*
 * View contract that receives a BaseData result and supplies its Activity as context.
 */
package app.alarm.contract;

import android.app.Activity;

import com.dorvoro.gps.entity.BaseData;

import app.mvp.view.BaseView;

public interface BaseDataView extends BaseView {
    void onCommonResult(BaseData data);

    Activity getContext();
}
