/*
 * Drives the password screens. login, changePassword and logout each build a request map, send it
 * through PwdApi and subscribe a matching callback, which reports to the view or, for logout, runs
 * clearSessionAndGoToLogin. The static accessors let those callbacks reach the view field.
 * changePassword and logout read UserSession.loadUser() and use its LoginKey, so they need a
 * stored user; login does not.
 */
package app.pwd;

import android.app.Activity;
import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import com.abeanman.fk.app.BaseApplication;
import com.dorvoro.gps.ui.login.LoginPassdActivity;

import app.common.UserSession;
import app.common.VehicleMarkerHelper;
import app.common.ActivityStack;
import app.mvp.presenter.BasePresenter;
import app.mvp.view.BaseView;
import app.util.ActivityNavigator;
import app.util.Prefs;
import app.util.Transformers;

import java.util.HashMap;
import java.util.Map;

public class PwdPresenter extends BasePresenter<PwdApi, PwdView> {

    public PwdPresenter(PwdView view) {
        super(new PwdApiImpl(), view);
    }

    /**
     * All four static accessors return the same view field; the callbacks cast the result to
     * PwdView.
     */
    public static BaseView getLoginView(PwdPresenter presenter) {
        return presenter.view;
    }

    public static BaseView getLoginErrorView(PwdPresenter presenter) {
        return presenter.view;
    }

    public static BaseView getChangePwdView(PwdPresenter presenter) {
        return presenter.view;
    }

    public static BaseView getChangePwdErrorView(PwdPresenter presenter) {
        return presenter.view;
    }

    /**
     * Called by LogoutCallback once the logout reply arrives.
     */
    public static void logoutAndExit(PwdPresenter presenter, Activity activity) {
        presenter.clearSessionAndGoToLogin(activity);
    }

    public void logout(Activity activity) {
        Map<String, Object> request = new HashMap<>();
        request.put("loginKey", UserSession.loadUser().LoginKey);
        request.put("registration_id", "");
        model.logout(request)
                .compose(Transformers.applyLifecycle(view))
                .subscribe(new LogoutCallback(this, activity));

    }

    /**
     * The keys here ("password", "Mobile", "format") become JSON field names in PwdApiImpl, so
     * changing their spelling changes the request body.
     */
    public void login(String password, String mobile) {
        Map<String, Object> request = new HashMap<>();
        request.put("password", password);
        request.put("Mobile", mobile);
        request.put("format", "json");
        model.loginByPassword(request)
                .compose(Transformers.applyLoading(view))
                .subscribe(new LoginCallback(this));
    }

    public void changePassword(Context context, String password) {
        Map<String, Object> request = new HashMap<>();
        request.put("PassWord", password);
        request.put("LoginKey", UserSession.loadUser().LoginKey);
        model.changePassword(request)
                .compose(Transformers.applyLoading(view))
                .subscribe(new ChangePwdCallback(this, context));
    }

    /**
     * Tears down local state in this order: resets the Range preference, stops JPush and clears
     * its notifications, clears the current device and the stored user, empties the activity
     * stack, then starts the login activity from the given activity.
     */
    public final void clearSessionAndGoToLogin(Activity activity) {
        Prefs.putBoolean(activity, "Range", false);
        JPushInterface.stopPush(BaseApplication.getContext());
        JPushInterface.clearAllNotifications(BaseApplication.getContext());
        VehicleMarkerHelper.clearCurrentDevice();
        UserSession.clearUser();
        ActivityStack.getInstance().clear();
        ActivityNavigator.start(activity, LoginPassdActivity.class);
    }

}
