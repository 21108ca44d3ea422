/*
 * Runs the two phone-binding steps for a MobileView: requestBindCode asks for a code for a number,
 * and verifyMobile submits the number for checking. Each step subscribes its own observer, which
 * calls back onCodeSent or onBindSuccess through the static getters.
 */
package app.gps.presenter;

import app.alarm.network.ReportApiImpl;
import app.common.UserSession;
import app.mvp.presenter.BasePresenter;
import app.mvp.view.BaseView;
import app.util.Transformers;

import java.util.HashMap;
import java.util.Map;

public class MobilePresenter extends BasePresenter<MobileApi, MobileView> {

    public MobilePresenter(MobileView view) {
        super(new ReportApiImpl(), view);
    }

    public static BaseView getCodeView(MobilePresenter presenter) {
        return presenter.view;
    }

    public static BaseView getBindView(MobilePresenter presenter) {
        return presenter.view;
    }

    /**
     * 发送绑定验证码
     */
    public void requestBindCode(String mobile) {
        Map<String, Object> map = new HashMap<>();
        String loginKey = UserSession.loadUser().LoginKey;
        map.put("LoginKey", loginKey);
        map.put("Mobile", mobile);

        model.sendBindCode(map).compose(Transformers.applyLoading(view))
                .subscribe(new MobileCodeObserver(this));
    }

    /**
     * 手机绑定
     */
    public void verifyMobile(String mobile) {
        // Only the mobile number is sent; unlike requestBindCode, no login key is added to the
        // map.
        Map<String, Object> map = new HashMap<>();
        map.put("Mobile", mobile);

        model.checkMobile(map).compose(Transformers.applyLoading(view))
                .subscribe(new MobileBindObserver(this));
    }
}
