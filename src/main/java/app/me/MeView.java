/*
 * The presenter hands the raw server response to showUserInfo.
 */
package app.me;

import com.dorvoro.gps.entity.BaseData;

import app.mvp.view.BaseView;

public interface MeView extends BaseView {

    void showUserInfo(BaseData baseData);
}
