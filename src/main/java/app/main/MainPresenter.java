/*
 * Drives the main screen. It builds the tabs and their fragments from the view and the stored
 * user, manages push registration, loads the device list, checks for app updates and logs out.
 * Requests go through HomeModel and are composed with the view's lifecycle. Their results reach
 * small observer classes, which call back here through the static accessors. The model's logout
 * call is used both to upload a push registration id and, with an empty id, to clear it before
 * local logout.
 */
package app.main;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import cn.jpush.android.api.JPushInterface;

import com.abeanman.fk.app.BaseApplication;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.dorvoro.gps.entity.TabEntity;
import com.dorvoro.gps.entity.UserEntity;
import com.dorvoro.gps.ui.alarm.AlarmFragment;
import com.dorvoro.gps.ui.contorl.ContorlFragment;
import com.dorvoro.gps.ui.contorl.UserListFragment;
import com.dorvoro.gps.ui.group.GroupFragment;
import com.dorvoro.gps.ui.login.LoginPassdActivity;
import com.dorvoro.gps.ui.me.MeFragment;
import com.dorvoro.gps.ui.monitor.MonitorFragment;
import com.xuexiang.xupdate.entity.UpdateEntity;

import app.api.ServerConfig;
import app.common.ActivityStack;
import app.common.UserSession;
import app.common.VehicleMarkerHelper;
import app.mvp.presenter.BasePresenter;
import app.mvp.view.BaseView;
import app.util.ActivityNavigator;
import app.util.Prefs;
import app.util.Transformers;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.xml.sax.SAXException;

public class MainPresenter extends BasePresenter<HomeModel, MainView> {

    public MainPresenter(MainView view) {
        super(new HomeModelImpl(), view);
    }

    /**
     * Both static accessors return the same view object, and callers cast it to MainView.
     */
    public static BaseView getView(MainPresenter presenter) {
        return presenter.view;
    }

    public static BaseView getUpdateView(MainPresenter presenter) {
        return presenter.view;
    }

    public static void doLogout(MainPresenter presenter) {
        presenter.logout();
    }

    /**
     * Pairs the three view arrays by index, so each icon array must be at least as long as the
     * titles. For example, three titles produce three TabEntity objects, and a shorter icon array
     * throws ArrayIndexOutOfBoundsException.
     */
    public ArrayList<CustomTabEntity> getTabEntities() {
        int[] tabSelectedIcons = view.getTabSelectedIcons();
        int[] tabUnSelectedIcons = view.getTabUnselectedIcons();
        String[] tabTitle = view.getTabTitle();
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        for (int i = 0; i < tabTitle.length; i++) {
            tabEntities.add(new TabEntity(tabTitle[i], tabSelectedIcons[i], tabUnSelectedIcons[i]));
        }
        return tabEntities;
    }

    public final void logout() {
        /*JPush Stop Push*/
        JPushInterface.stopPush(BaseApplication.getContext());
        JPushInterface.clearAllNotifications(BaseApplication.getContext());

        VehicleMarkerHelper.clearCurrentDevice();

        /*Clear User*/
        UserSession.clearUser();

        ActivityStack.getInstance().clear();
        /*Turn Login Page*/
        ActivityNavigator.start(view.getContext(), LoginPassdActivity.class);

        /*Reset stored flags*/
        Prefs.putBoolean(view.getContext(), "MAIN_FIRST", false);
        Prefs.putBoolean(view.getContext(), "CAMERAPOSTION", false);
        Prefs.putBoolean(view.getContext(), "Range", false);
    }

    /**
     * Push is resumed first if it was stopped, for example by logout(). The id is uploaded only
     * when JPush already holds a non-empty one.
     */
    public void registerPush() {
        if (JPushInterface.isPushStopped(BaseApplication.getContext())) {
            JPushInterface.resumePush(BaseApplication.getContext());
        }
        String registerId = JPushInterface.getRegistrationID(BaseApplication.getContext());
        if (!TextUtils.isEmpty(registerId)) {
            uploadRegistrationId(registerId);
        }
    }

    /**
     * Sends an empty registration_id through the same call uploadRegistrationId uses.
     * LogoutObserver runs logout() when the reply arrives, so local teardown waits for the server.
     */
    public void unregisterPush() {
        Map<String, Object> info = new HashMap<>();
        info.put("loginKey", UserSession.loadUser().LoginKey);
        info.put("registration_id", "");
        model.logout(info)
                .compose(Transformers.applyLifecycle(view))
                .subscribe(new LogoutObserver(this));
    }


    /**
     * DeviceListObserver passes the returned list to showDeviceList.
     */
    public void loadDeviceList() {
        Map<String, Object> info = new HashMap<>();
        info.put("LoginKey", UserSession.loadUser().LoginKey);
        info.put("adminType", 2);
        model.getDeviceList(info)
                .compose(Transformers.applyLifecycle(view))
                .subscribe(new DeviceListObserver(this));
    }

    public void checkUpdate() {
        com.xuexiang.xupdate.UpdateManager.Builder builder = com.xuexiang.xupdate.XUpdate.newBuild(view.getContext());
        // The update descriptor is an XML file under the server base URL, read by UpdateParser
        // below.
        builder.updateUrl(ServerConfig.getBaseUrl() + "APKUpdate/PPS.xml");
        builder.updateParser(new UpdateParser());
        builder.update();
    }

    /**
     * Chooses pages by role. A manager whose Type is "0" gets four pages, any other manager gets
     * five, and a non-manager gets only the monitor page.
     */
    public ArrayList<Fragment> getFragments() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        UserEntity userEntity = UserSession.loadUser();
        if (UserSession.hasManagerRole()) {
            if (userEntity.Type.equals("0")) {
                fragments.add(new MonitorFragment());
                fragments.add(new ContorlFragment());
                fragments.add(new AlarmFragment());
                fragments.add(new MeFragment());
            } else {
                fragments.add(new UserListFragment());
                fragments.add(new GroupFragment());
                fragments.add(new MonitorFragment());
                fragments.add(new AlarmFragment());
                fragments.add(new MeFragment());
            }
        } else {
            fragments.add(new MonitorFragment());
        }

        return fragments;
    }

    /**
     * Reuses model.logout with the real id. PushRegisterObserver only logs the reply.
     */
    public final void uploadRegistrationId(String registerId) {
        Map<String, Object> info = new HashMap<>();
        info.put("loginKey", UserSession.loadUser().LoginKey);
        info.put("registration_id", registerId);
        model.logout(info)
                .compose(Transformers.applyLifecycle(view))
                .subscribe(new PushRegisterObserver(this));
    }

    /**
     * The input to parseJson is XML read with dom4j. Each field comes from a child element of the
     * root.
     */
    public class UpdateParser implements com.xuexiang.xupdate.proxy.IUpdateParser {

        @Override
        public UpdateEntity parseJson(String s) throws DocumentException {
            SAXReader reader = new SAXReader();
            try {
                // External general and parameter entities are turned off before parsing. A reader
                // that rejects either feature keeps its defaults.
                reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
                reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            } catch (SAXException ignored) {
                // parser does not support these features; keep its defaults
            }
            Element root = reader.read(new StringReader(s)).getRootElement();
            String isMustUp = root.elementText("ForceUpdate");
            // A missing or non-numeric versionCode element makes Integer.valueOf throw
            // NumberFormatException.
            int vCode = Integer.valueOf(root.elementText("versionCode"));
            // hasUpdate is true only when the remote code exceeds the installed one: 12 against 11
            // is an update, 11 against 11 is not. Force applies only when ForceUpdate is exactly
            // "1".
            UpdateEntity updateEntity = new UpdateEntity()
                    .setHasUpdate(vCode > getVersionCode(((MainView) getUpdateView(MainPresenter.this)).getContext()))
                    .setVersionCode(Integer.valueOf(root.elementText("versionCode")))
                    .setVersionName(root.elementText("versionName"))
                    .setUpdateContent(root.elementText("displayMessage"))
                    .setForce(!TextUtils.isEmpty(isMustUp) && isMustUp.equals("1"))
                    .setMd5(root.elementText("MD5"))
                    .setDownloadUrl(root.elementText("DownloadUrl"));

            return updateEntity;
        }
    }

    /**
     * Returns 0 when the package lookup fails, so any positive remote versionCode then counts as
     * newer.
     */
    public static int getVersionCode(Context context) {
        int versionCode = 0;
        try {
            PackageManager packageManager = context.getPackageManager();

            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return versionCode;
    }
}
