/*
 * Handles the password-change and logout requests of BaseDataApi. Logout resets local state only
 * after the server responds: LogoutObserver calls back through callResetSession into resetSession,
 * which stops push, clears notifications, the marker, the user and the cache, and then opens the
 * login screen. The password request reports to the view through PasswordCheckObserver instead.
 */
package app.gps.presenter;

import cn.jpush.android.api.JPushInterface;

import app.alarm.contract.BaseDataApi;
import app.alarm.contract.BaseDataView;
import app.alarm.network.BaseDataApiImpl;
import app.cache.CacheManager;
import app.common.UserSession;
import app.common.VehicleMarkerHelper;
import app.mvp.presenter.BasePresenter;
import app.mvp.view.BaseView;
import app.util.ActivityNavigator;
import app.util.Prefs;
import app.util.Transformers;

import com.abeanman.fk.app.BaseApplication;
import com.dorvoro.gps.ui.login.LoginPassdActivity;

import java.util.HashMap;
import java.util.Map;

public class LogoutPresenter extends BasePresenter<BaseDataApi, BaseDataView> {
    public LogoutPresenter(BaseDataView view) {
        super(new BaseDataApiImpl(), view);
    }

    public static BaseView getView(LogoutPresenter presenter) {
        return presenter.view;
    }

    public static void callResetSession(LogoutPresenter presenter) {
        presenter.resetSession();
    }

    /**
     * This endpoint takes lowercase loginKey and passWord keys, unlike the LoginKey used by most
     * presenters here; HashMap keys are case-sensitive, so keep this exact spelling.
     */
    public void changePassword(String password) {
        Map<String, Object> map = new HashMap<>();
        map.put("loginKey", UserSession.loadUser().LoginKey);
        map.put("passWord", password);

        model.queryStatus(map).compose(Transformers.applyLoading(view)).subscribe(new PasswordCheckObserver(this));
    }

    public void logout() {
        Map<String, Object> map = new HashMap<>();
        map.put("loginKey", UserSession.loadUser().LoginKey);
        map.put("registration_id", "");

        model.submitCommon(map).compose(Transformers.applyLifecycle(view)).subscribe(new LogoutObserver(this));
    }

    /**
     * Uses view.getContext() for both the navigation and the preference writes, so the view must
     * still be present when LogoutObserver triggers this.
     */
    public final void resetSession() {
        JPushInterface.stopPush(BaseApplication.getContext());
        //清除通知
        JPushInterface.clearAllNotifications(BaseApplication.getContext());
        //清除车辆标记
        VehicleMarkerHelper.clearCurrentDevice();
        //清除用户
        UserSession.clearUser();
        //清除缓存
        CacheManager.getInstance().clearCache();

        ActivityNavigator.start(view.getContext(), LoginPassdActivity.class);

        Prefs.putBoolean(view.getContext(), "CAMERAPOSTION", false);
        Prefs.putBoolean(view.getContext(), "Range", false);
    }
}
