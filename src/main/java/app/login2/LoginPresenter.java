/*
 * Drives the login screen: it checks four storage and location permissions, requests them through
 * PermissionHelper, explains missing ones in a dialog, and logs in with the saved token. When the
 * request completes, PermissionCallback calls login. The dialog buttons send control back to the
 * view through SettingsCancelListener and SettingsOpenListener, and LoginCallback handles the
 * login reply.
 */
package app.login2;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;

import com.dorvoro.gps.entity.UserEntity;
import com.dorvoro.pp.R;

import app.api.ServerConfig;
import app.common.ListUtils;
import app.common.UserSession;
import app.mvp.presenter.BasePresenter;
import app.util.PermissionHelper;
import app.util.Prefs;
import app.util.Transformers;

import java.util.HashMap;
import java.util.Map;

public class LoginPresenter extends BasePresenter<LoginApi, LoginView> {

    public LoginPresenter(LoginView view) {
        super(new LoginModel(), view);
    }

    /**
     * ORs the four results, so a single denial makes the sum nonzero. For example, 0 | 0 | -1 | 0
     * gives -1, and the method returns false.
     */
    public boolean hasAllPermissions(Context context) {
        int sum = 0;
        int[] ints = new int[4];
        ints[0] = context.checkCallingOrSelfPermission("android.permission.READ_EXTERNAL_STORAGE");
        ints[1] = context.checkCallingOrSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE");
        ints[2] = context.checkCallingOrSelfPermission("android.permission.ACCESS_FINE_LOCATION");
        ints[3] = context.checkCallingOrSelfPermission("android.permission.ACCESS_COARSE_LOCATION");
        for (int i = 0; i < ints.length; i++) {
            sum |= ints[i]; //granted:0;denied:-1
        }

        return sum == 0;
    }

    /**
     * When the helper calls onComplete, PermissionCallback starts login. A denial or rationale
     * ends the permission check instead.
     */
    public void requestPermissions() {
        PermissionHelper.requestPermissions(new PermissionCallback(this), view.getPermissionHost(),
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
    }

    /**
     * Same OR test as hasAllPermissions, limited to the two storage permissions.
     */
    public final boolean hasStoragePermission(Context context) {
        int sum = 0;
        int[] ints = new int[2];
        ints[0] = context.checkCallingOrSelfPermission("android.permission.READ_EXTERNAL_STORAGE");
        ints[1] = context.checkCallingOrSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE");
        for (int anInt : ints) {
            sum |= anInt; //granted:0;denied:-1
        }
        return sum == 0;
    }

    /**
     * Same OR test, limited to fine and coarse location.
     */
    public final boolean hasLocationPermission(Context context) {
        int sum = 0;
        int[] ints = new int[2];
        ints[0] = context.checkCallingOrSelfPermission("android.permission.ACCESS_FINE_LOCATION");
        ints[1] = context.checkCallingOrSelfPermission("android.permission.ACCESS_COARSE_LOCATION");
        for (int anInt : ints) {
            sum |= anInt; //granted:0;denied:-1
        }
        return sum == 0;
    }

    /**
     * The message depends on which group is missing: both, storage only, or location only. If both
     * are granted, msg stays null.
     */
    public void showPermissionDialog() {
        String msg = null;
        if (!hasStoragePermission(view.getContext()) && !hasLocationPermission(view.getContext())) {
            msg = view.getContext().getString(R.string.permission_all);
        } else if (!hasStoragePermission(view.getContext())) {
            msg = view.getContext().getString(R.string.permission_storage);
        } else if (!hasLocationPermission(view.getContext())) {
            msg = view.getContext().getString(R.string.permission_location);
        }

        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
            builder.setTitle("提示");
            builder.setMessage(msg);
            builder.setNegativeButton("取消", new SettingsCancelListener(this));
            builder.setPositiveButton("设置", new SettingsOpenListener(this));
            // Because the dialog can't be cancelled, it closes only through its two buttons, which
            // either leave the page or open app settings.
            builder.setCancelable(false);
            builder.show();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void login() {
        UserEntity user = UserSession.loadUser();
        String server = Prefs.getString(view.getContext(), "SERVER");
        // If any of these is missing, token login can't start, so the view gets the same error as
        // a rejected login.
        if (ListUtils.isEmpty(user)
                || TextUtils.isEmpty(user.LoginKey)
                || TextUtils.isEmpty(server)) {
            view.showLoginError();
            return;
        }

        // The saved server address is applied before model.login is called.
        ServerConfig.setBaseUrl(server);
        Map<String, Object> param = new HashMap<>();
        param.put("token", user.LoginKey);
        param.put("OSType", 0);
        // The stored user goes to LoginCallback so its userName and loginType can be copied onto
        // the reply.
        model.login(param)
             .compose(Transformers.applyLoading(view))
             .subscribe(new LoginCallback(this, user));
    }
}
