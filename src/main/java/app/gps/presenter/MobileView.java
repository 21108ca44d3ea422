/*
 * Callbacks for the two phone-binding responses, one for each MobilePresenter request.
 */
package app.gps.presenter;

import com.dorvoro.gps.entity.BaseData;

import app.mvp.view.BaseView;

public interface MobileView extends BaseView {
    void onCodeSent(BaseData baseData);
    void onBindSuccess(BaseData baseData);
}
