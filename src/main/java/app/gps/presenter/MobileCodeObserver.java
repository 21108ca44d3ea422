/*
 * Passes the response of MobilePresenter.requestBindCode to the MobileView through onCodeSent.
 */
package app.gps.presenter;

import app.rx.SimpleObserver;

import com.dorvoro.gps.entity.BaseData;

public class MobileCodeObserver extends SimpleObserver<BaseData> {
    public final MobilePresenter presenter;

    public MobileCodeObserver(MobilePresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * onCodeSent is called for any emitted BaseData; judging the content is left to the view.
     */
    @Override
    public void onNext(BaseData baseData) {
        ((MobileView) MobilePresenter.getCodeView(presenter)).onCodeSent(baseData);
    }
}
