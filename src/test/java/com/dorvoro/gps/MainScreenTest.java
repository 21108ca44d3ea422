/*
 * Logs in through the shared helper, builds MainActivity from the intent that the login produced,
 * and checks what each kind of account gets. The checks cover the tab titles and their order,
 * which tab is selected, the map fragment's counters, markers and info window, push registration,
 * and the update prompt. The controller is kept in a field so that the @After hook can take the
 * activity through pause, stop and destroy. Server data is changed before login through meanwhile,
 * as the test without devices shows.
 */
package com.dorvoro.gps;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.model.Marker;
import com.dorvoro.gps.entity.DeviceEntity;
import com.dorvoro.gps.ui.main.MainActivity;
import com.dorvoro.gps.ui.monitor.MonitorFragment;
import com.dorvoro.pp.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.util.Prefs;
import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home screen each kind of user gets after login, and the map tab's first data. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest extends AppTestSupport {

    private ActivityController<MainActivity> main;

    /** Logs in on the account tab, then opens the screen the login started. */
    private MainActivity login(String user, String password) throws Exception {
        final Intent[] next = {logIn(user, password)};
        // Building the main screen only makes sense if the login really went there, so this is
        // asserted first.
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        // Passing the login's own intent gives MainActivity whatever extras the login put into it.
        main = Robolectric.buildActivity(MainActivity.class, next[0]).setup();
        return main.get();
    }

    @After
    public void closeMain() {
        // stops the map's refresh timers before the next test
        if (main != null) main.pause().stop().destroy();
    }

    private static List<String> tabs(MainActivity m) {
        List<String> titles = new ArrayList<>();
        // Bounded by getTabCount, so an account whose tab bar is empty yields an empty list rather
        // than failing.
        for (int i = 0; i < m.mTl.getTabCount(); i++) titles.add(m.mTl.getTitleView(i).getText().toString());
        return titles;
    }

    /** The one marker on the map, once the first positions are in; its info window is open. */
    private static Marker firstMarker(MonitorFragment f) throws Exception {
        // Requires exactly one marker and an open info window together, so index 0 below is that
        // single marker.
        waitFor(() -> f.aMap.getMarkers().size() == 1 && f.aMap.getShownInfoWindowMarker() != null);
        return f.aMap.getMarkers().get(0);
    }

    @Test
    public void aFleetManagerGetsMapFleetAlarmsMeWithTheMapFirst() throws Exception {
        MainActivity m = login("fleet", "fleet123");
        // A fleet account gets four tabs with the map at index 0, and mIv stays hidden.
        assertEquals(Arrays.asList("地图", "车队", "报警", "我的"), tabs(m));
        assertEquals(0, m.mTl.getCurrentTab());
        assertEquals(View.GONE, m.mIv.getVisibility());
        MonitorFragment f = fragment(m, MonitorFragment.class);
        assertTrue(f.isVisible());
        // counts of the fleet's own hold; the markers come when a vehicle is picked on the Fleet tab
        waitFor(() -> "2".equals(text(f.mAllCountTv)) && "1".equals(text(f.mOnlineCountTv)));
        // push registered under this install's registration id
        waitFor(() -> server.getState().accountByLogin("fleet").has("RegistrationId"));
        // The id stored on the server account must match the one the push library reports for this
        // install.
        assertEquals(JPushInterface.getRegistrationID(app),
                server.getState().accountByLogin("fleet").get("RegistrationId").getAsString());
    }

    @Test
    public void aPersonalManagerGetsFiveTabsAndItsDevicesOnTheMap() throws Exception {
        MainActivity m = login("personal", "pp123456");
        // A personal account gets five tabs with the map at index 2. The assertion at 246 shows
        // that the first load selects it.
        assertEquals(Arrays.asList("关注", "群组", "地图", "报警", "我的"), tabs(m));
        assertEquals(View.VISIBLE, m.mIv.getVisibility());
        MonitorFragment f = fragment(m, MonitorFragment.class);
        // first launch: the device list becomes one map group per device, the first one shown
        Marker marker = firstMarker(f);
        assertEquals(2, m.mTl.getCurrentTab());
        // The first-launch flag is set once the device load has run.
        assertTrue(Prefs.getBoolean(app, "MAIN_FIRST", false));
        // Each device becomes a one-element group, in order 2001, 2002, 2003, and mNextCl is shown
        // for moving between the groups.
        assertEquals(Arrays.asList(Arrays.asList(2001), Arrays.asList(2002), Arrays.asList(2003)), f.deviceIdGroups);
        assertEquals(View.VISIBLE, f.mNextCl.getVisibility());
        assertEquals("2001", ((DeviceEntity) marker.getObject()).id);
        assertEquals("广东省深圳市南山区科技园", text((TextView) f.aMap.getShownInfoWindowView().findViewById(R.id.location_dec)));
        assertEquals("广东省深圳市南山区科技园", text(f.mLocationTv));
        assertEquals("36.5℃", text(f.tv_montor_temperature));
        // The bottom sheet opens collapsed.
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, f.bottomSheetBehavior.getState());
        // Of the three devices, two count as online.
        waitFor(() -> "3".equals(text(f.mAllCountTv)) && "2".equals(text(f.mOnlineCountTv)));
    }

    @Test
    public void aPersonalManagerWithoutDevicesGetsTheMapTabEmpty() throws Exception {
        // Removes every binding of user 201, the user whose bindings feed the personal account's
        // list, so the login finds no devices.
        meanwhile(() -> server.getState().bindings.removeIf(b -> b.get("UserID").getAsInt() == 201));
        MainActivity m = login("personal", "pp123456");
        MonitorFragment f = fragment(m, MonitorFragment.class);
        // the empty list posts no groups, and the map tab is still selected
        waitFor(() -> m.mTl.getCurrentTab() == 2);
        // Accepts both null and empty, since an empty device list posts no groups at all.
        assertTrue(f.deviceIdGroups == null || f.deviceIdGroups.isEmpty());
        assertTrue(f.aMap.getMarkers().isEmpty());
    }

    @Test
    public void aUserWithoutManagerRoleGetsTheMapAlone() throws Exception {
        // A device-number login without a manager role gets no tab group at all. The map fragment
        // sits directly in main_fl, and the exit button is shown.
        MainActivity m = login("868120000003001", "123456");
        assertEquals(View.GONE, m.mGp.getVisibility());
        assertEquals(0, m.mTl.getTabCount());
        MonitorFragment f = fragment(m, MonitorFragment.class);
        assertEquals(R.id.main_fl, ((View) f.getView().getParent()).getId());
        assertEquals(View.VISIBLE, f.mExitBtn.getVisibility());
        Marker marker = firstMarker(f);
        assertEquals("3001", ((DeviceEntity) marker.getObject()).id);
        assertEquals("广东省深圳市福田区香蜜湖", text(f.mLocationTv));
        assertEquals("速度：12km/h", text(f.mSpeedTv));
    }

    @Test
    public void onWifiTheUpdateCheckOffersTheServersNewerVersion() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Makes the active network a connected Wi-Fi one before login, the condition under which
        // this test expects the prompt.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        login("fleet", "fleet123");
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(prompt);
        // The title and message carry the version number and notes that the server offers.
        assertEquals("是否升级到1.1.0版本？", shadowOf(prompt).getTitle().toString());
        assertEquals("1. 地图页显示设备电量与信号\n2. 修复已知问题", shadowOf(prompt).getMessage().toString());
    }
}
