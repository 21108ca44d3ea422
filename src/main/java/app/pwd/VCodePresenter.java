/*
 * Runs the verification-code flow. sendVCode posts the number with the current language and
 * reports through SendVCodeCallback. verifyVCode posts the code, the number and, if a user is
 * stored, its LoginKey as token, then reports through VerifyVCodeCallback.
 */
package app.pwd;

import app.common.LanguageUtil;
import app.mvp.presenter.BasePresenter;
import app.mvp.view.BaseView;
import app.common.UserSession;
import app.util.Transformers;

import java.util.HashMap;
import java.util.Map;

public class VCodePresenter extends BasePresenter<VCodeApi, VCodeView> {

    public VCodePresenter(VCodeView view) {
        super(new VCodeApiImpl(), view);
    }

    /**
     * All six static accessors return the same view field, so each callback can reach the view and
     * cast it to VCodeView.
     */
    public static BaseView getSendSuccessView(VCodePresenter presenter) {
        return presenter.view;
    }
    public static BaseView getSendEmptyErrorView(VCodePresenter presenter) {
        return presenter.view;
    }
    public static BaseView getSendErrorView(VCodePresenter presenter) {
        return presenter.view;
    }
    public static BaseView getSendFailureView(VCodePresenter presenter) {
        return presenter.view;
    }

    public static BaseView getVerifySuccessView(VCodePresenter presenter) {
        return presenter.view;
    }

    public static BaseView getVerifyErrorView(VCodePresenter presenter) {
        return presenter.view;
    }

    public void sendVCode(String number) {
        Map<String, Object> request = new HashMap<>();
        request.put("Mobile", number);
        request.put("language", LanguageUtil.getLanguage());
        model.sendVCode(request)
                .compose(Transformers.applyLifecycle(view))
                .subscribe(new SendVCodeCallback(this));

    }

    public void verifyVCode(String number, String vCode) {
        Map<String, Object> request = new HashMap<>();
        request.put("code", vCode);
        request.put("Mobile", number);
        request.put("format", "json");
        // With no stored user the token is the empty string, so the verification request still
        // goes out before login.
        request.put("token", UserSession.loadUser() != null ? UserSession.loadUser().LoginKey : "");
        model.verifyVCode(request)
                .compose(Transformers.applyLoading(view))
                .subscribe(new VerifyVCodeCallback(this));

    }

}
