/*
 * Passes the response of MobilePresenter.verifyMobile to the MobileView's onBindSuccess callback.
 */
package app.gps.presenter;

import app.rx.SimpleObserver;

import com.dorvoro.gps.entity.BaseData;

public class MobileBindObserver extends SimpleObserver<BaseData> {

    public final MobilePresenter presenter;

    public MobileBindObserver(MobilePresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * onBindSuccess is called for any emitted response, because the BaseData content is not
     * checked here.
     */
    @Override
    public void onNext(BaseData baseData) {
        ((MobileView) MobilePresenter.getBindView(presenter)).onBindSuccess(baseData);
    }
}
