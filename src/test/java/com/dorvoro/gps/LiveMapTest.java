/*
 * Drives the main screen's map tab end to end: each test logs in through startMain, takes the
 * MonitorFragment out of the main activity, then taps its views, menu pages and markers and checks
 * both the widgets and the device records held by server. The chosen device is read from
 * VehicleMarkerHelper's static current device, and the phone's position from AMapLocationClient's
 * static test location. Both are static, so both are cleared before and after every test;
 * otherwise one test's choice or fix would carry into the next. Replies arrive off the main
 * thread, so results are awaited with waitFor, and the main looper's clock is advanced by hand
 * wherever timers matter.
 */
package com.dorvoro.gps;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.widget.PopupWindow;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.AMap;
import com.amap.api.navi.AMapNavi;
import com.app.hubert.guide.core.GuideLayout;
import com.amap.api.maps.model.Marker;
import com.dorvoro.gps.entity.DeviceEntity;
import com.dorvoro.gps.ui.main.MainActivity;
import com.dorvoro.gps.ui.details.device.DeviceDetailActivity;
import com.dorvoro.gps.ui.dialog.ShareDialog;
import com.dorvoro.gps.ui.fence.FenceActivity;
import com.dorvoro.gps.ui.login.LoginPassdActivity;
import com.dorvoro.gps.ui.me.acvitity.AddDeviceActivity;
import com.dorvoro.gps.ui.monitor.MonitorFragment;
import com.dorvoro.gps.ui.monitor.MonitorPagerAdapter;
import com.dorvoro.gps.ui.monitor.navi.NaviActivity;
import com.dorvoro.gps.ui.monitor.panorma.PanormaActivity;
import com.dorvoro.gps.ui.monitor.park.ParkActivity;
import com.dorvoro.gps.ui.monitor.track.TrackActivity;
import com.dorvoro.gps.ui.wallet.PayEntryActivity;
import com.dorvoro.gps.ui.web.CMDWebActivity;
import com.dorvoro.gps.ui.web.SMSWebActivity;
import com.dorvoro.gps.ui.monitor.acvitity.ElectronicFenceActivity;
import com.dorvoro.gps.ui.monitor.acvitity.MonitorListActivity;
import com.dorvoro.gps.ui.monitor.acvitity.TemperatureActivity;
import com.dorvoro.gps.ui.monitor.acvitity.TimeTrackingActivity;
import com.dorvoro.gps.ui.monitor.acvitity.UserListActivity;
import com.dorvoro.pp.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.common.ProgressDialogHelper;
import app.common.UserSession;
import app.common.VehicleMarkerHelper;
import app.util.Prefs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The live map, from the login through the map tab's own buttons, on the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LiveMapTest extends AppTestSupport {

    /**
     * Set by openMap and torn down in closeMain; a test that opens the map twice has to destroy
     * the first controller itself, because the field then holds only the second.
     */
    private ActivityController<MainActivity> main;

    /**
     * The device check in waitForDevice only means something if no device from a prior test is
     * still current, and a leftover fix would make the no-position toasts unreachable.
     */
    @Before
    public void noDeviceNoFix() {
        VehicleMarkerHelper.clearCurrentDevice();
        AMapLocationClient.setTestLocation(null);
    }

    @After
    public void closeMain() {
        // stops the map's refresh timers before the next test
        if (main != null) main.pause().stop().destroy();
        // Cleared again here as well as in @Before, so a fix set by the last test in a run does
        // not stay behind either.
        AMapLocationClient.setTestLocation(null);
    }

    /** Logs in, opens the main screen as the login does and returns its map tab. */
    private MonitorFragment openMap(String user, String password) throws Exception {
        // The controller is stored before the fragment is looked up, so closeMain can still
        // destroy it if the lookup fails.
        main = startMain(user, password);
        return fragment(main.get(), MonitorFragment.class);
    }

    /** Waits until the map shows the device in its sheet; returns the device. */
    private static DeviceEntity waitForDevice(MonitorFragment map, String id) throws Exception {
        // Both conditions are needed: the current device can already be the right one while the
        // sheet is still hidden, as after a group is chosen and before a marker is tapped.
        waitFor(() -> VehicleMarkerHelper.getCurrentDevice() != null && id.equals(VehicleMarkerHelper.getCurrentDevice().id)
                && map.bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_HIDDEN);
        return VehicleMarkerHelper.getCurrentDevice();
    }

    /** The ids of the devices on the map's markers. */
    private static List<String> markerIds(MonitorFragment map) {
        List<String> ids = new ArrayList<>();
        // Only markers whose object is a DeviceEntity are counted, so the phone's own position
        // marker and any other overlay are left out; order follows getMarkers, which the tests
        // rely on when comparing lists.
        for (Marker m : map.aMap.getMarkers()) if (m.getObject() instanceof DeviceEntity) ids.add(((DeviceEntity) m.getObject()).id);
        return ids;
    }

    /** Lets the main looper's clock run on, as time passes on the screen. */
    private static void idleFor(long millis) {
        // Advances in 500 ms steps, so the total is rounded up to a whole step: 2000 gives four
        // steps, 1200 gives three, which is 1500 ms, and zero or a negative value gives none.
        for (long t = 0; t < millis; t += 500) shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** Taps the item of the device menu (the sheet's pages of five) with the title. */
    private static void tapMenu(MonitorFragment map, String title) {
        // Searches every page in turn, so a title on the second page of five is still found.
        for (RecyclerView page : ((MonitorPagerAdapter) map.mVp.getAdapter()).pages) {
            // The pages are never laid out on their own in this setting; without a measure and
            // layout at a fixed 1000 by 300 the RecyclerView has no child views and getChildCount
            // is zero.
            page.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
            page.layout(0, 0, 1000, 300);
            for (int i = 0; i < page.getChildCount(); i++) {
                if (title.equals(text(page.getChildAt(i).findViewById(R.id.tv)))) {
                    click(page.getChildAt(i));
                    return;
                }
            }
        }
        // Reached only when no page holds the title, for example "撤防" before the device is shown
        // as armed.
        throw new AssertionError("no menu item " + title);
    }

    /** Gives the phone a position fix, as the location service reports one. */
    private static void fixAt(double lat, double lon) {
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(lat);
        fix.setLongitude(lon);
        AMapLocationClient.setTestLocation(fix);
        // Setting the location only queues its delivery; idling the main looper runs those
        // callbacks so the fragment has the fix before the next tap.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * Looks the id up in the fragment's own view, so it reaches buttons that are not fields of
     * MonitorFragment.
     */
    private static void tap(MonitorFragment map, int id) {
        click(map.getView().findViewById(id));
    }

    @Test
    public void theMapShowsTheDevicesSheetRefreshesItAndPagesThroughTheGroups() throws Exception {
        MonitorFragment map = openMap("personal", "pp123456");
        waitForDevice(map, "2001");
        // Exactly one marker, the first device of the personal account.
        assertEquals(Arrays.asList("2001"), markerIds(map));
        assertEquals("2001", ((DeviceEntity) map.aMap.getShownInfoWindowMarker().getObject()).id);
        assertEquals("速度：0km/h", text(map.mSpeedTv));
        assertEquals("方向：正北", text(map.mDirectionTv));
        assertEquals("今日里程：0公里", text(map.mMilTv));
        assertEquals("2026-12-13 18:15:00", text(map.mGpsTimeTv));
        assertEquals("2026-12-13 18:18:00", text(map.mRcvTimeTv));
        assertEquals("电量：64%", text(map.tv_monitor_quantity));
        assertEquals("在线", text(map.tv_monitor_online));
        // The number changes every second, so only the pattern is checked.
        assertTrue(text(map.mSecondTv).matches("\\d+秒后刷新"));

        // the device moves on the platform; the countdown's next read (every 15 s) shows it
        meanwhile(() -> server.getState().device(2001).addProperty("address", "广东省深圳市南山区海岸城"));
        // Twenty seconds of real time against a fifteen-second refresh. Each turn advances the
        // looper 50 ms and also sleeps 50 ms, so the countdown clock and the network replies move
        // at about the same pace and the refresh lands near the fifteenth second.
        long end = System.currentTimeMillis() + 20000;
        while (!"广东省深圳市南山区海岸城".equals(text(map.mLocationTv))) {
            assertTrue("no refresh", System.currentTimeMillis() < end);
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }

        // Devices are paged in the order 2001, 2002, 2003 and wrap: from 2002, one step back gives
        // 2001 and a second step back wraps to 2003, the offline one.
        click(map.mNextBtn);
        waitForDevice(map, "2002");
        assertEquals(Arrays.asList("2002"), markerIds(map));
        click(map.mBeforeBtn);
        click(map.mBeforeBtn);
        waitForDevice(map, "2003");
        assertEquals("离线", text(map.tv_monitor_online));
    }

    @Test
    public void aVehicleChosenFromTheUserListShowsItsDevicesWithTheSpinner() throws Exception {
        MonitorFragment map = openMap("demo", "demo123");
        tap(map, R.id.line_user);
        UserListActivity users = open(main.get(), UserListActivity.class);
        // Waits for the pull to settle as well as for the two rows, so the later autoRefresh
        // starts a new load instead of joining the first.
        waitFor(() -> users.userListAdapter.getData().size() == 2 && settled(users.user_list_srfl));
        // the list is the refresh layout's content: a pull reloads it
        assertSame(users.user_list_srfl, users.rv_user_list.getParent());
        // The change is made after the first load, so the new name on row 1 can only come from the
        // pulled reload.
        meanwhile(() -> server.getState().device(1573).addProperty("vehicle", "粤B·D1574"));
        users.user_list_srfl.autoRefresh();
        waitFor(() -> "粤B·D1574".equals(users.userListAdapter.getData().get(1).VehicleName));
        click(users.rv_user_list.getChildAt(0).findViewById(R.id.tv_user_name));
        // Choosing a user finishes the list screen and hands the choice back to the map.
        assertTrue(users.isFinishing());

        waitFor(() -> markerIds(map).size() == 2);
        // Row 0's group holds two devices, so both are drawn but none is opened yet.
        assertEquals(Arrays.asList("1571", "1572"), markerIds(map));
        // a group of several devices: the sheet and its spinner come with the marker tapped
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, map.bottomSheetBehavior.getState());
        map.aMap.performMarkerClick(map.aMap.getMarkers().get(0));
        waitForDevice(map, "1571");
        assertEquals(View.VISIBLE, map.mSpinner.getVisibility());
        click(map.mSpinner);
        // The spinner's choices come up in the application's latest popup window, whose content is
        // a ListView.
        ListView items = (ListView) shadowOf(app).getLatestPopupWindow().getContentView();
        // Position 1 in the popup is the group's second device, 1572.
        items.performItemClick(items.getChildAt(1), 1, 1);
        waitForDevice(map, "1572");
        assertEquals("粤B·D1571", text(map.mTitleTv));

        // the "列表" button's screen lists its sample rows
        tap(map, R.id.tv_monitor);
        MonitorListActivity list = open(main.get(), MonitorListActivity.class);
        // Five rows, whatever devices the account has.
        assertEquals(5, list.adapter.getData().size());
    }

    @Test
    public void theRangeToggleAddsTheOtherDevicesInTheVisibleArea() throws Exception {
        MonitorFragment map = openMap("demo", "demo123");
        tap(map, R.id.line_user);
        UserListActivity users = open(main.get(), UserListActivity.class);
        waitFor(() -> users.userListAdapter.getData().size() == 2);
        // Row 1 is the group with the single device 1573.
        click(users.rv_user_list.getChildAt(1).findViewById(R.id.tv_user_name));
        waitForDevice(map, "1573");
        assertEquals(Arrays.asList("1573"), markerIds(map));

        click(map.range_car_location_btn);
        waitFor(() -> markerIds(map).size() == 3);
        // The chosen device stays first and the others in the visible area follow.
        assertEquals(Arrays.asList("1573", "1571", "1572"), markerIds(map));
        // The toggle is also written to Prefs under "Range", so it holds across starts.
        assertTrue(Prefs.getBoolean(app, "Range", false));
    }

    @Test
    public void refreshAsksTheDeviceToReportNowAndAnOfflineOneIsRefused() throws Exception {
        MonitorFragment map = openMap("personal", "pp123456");
        waitForDevice(map, "2001");
        assertEquals(View.VISIBLE, map.mRefreshBtn.getVisibility());
        click(map.mRefreshBtn);
        // ISO date of the machine's clock; the platform's receive time is stored in the same
        // year-month-day form, so a fresh report starts with it.
        String today = java.time.LocalDate.now().toString();
        waitFor(() -> server.getState().device(2001).get("rcvtime").getAsString().startsWith(today));
        // The progress dialog is closed once the request finishes; waiting for that keeps the next
        // tap from landing while it is still open.
        waitFor(() -> ProgressDialogHelper.dialog == null);

        // the offline device: the platform refuses, its time stays
        click(map.mBeforeBtn);
        waitForDevice(map, "2003");
        click(map.mRefreshBtn);
        waitFor(() -> ProgressDialogHelper.dialog == null);
        // Unchanged receive time: the refused request wrote nothing.
        assertEquals("2026-12-11 20:05:00", server.getState().device(2003).get("rcvtime").getAsString());
        // a device that may not be asked has no refresh button
        click(map.mBeforeBtn);
        waitForDevice(map, "2002");
        // Still part of the same personal account, but this device gets no refresh button.
        assertEquals(View.GONE, map.mRefreshBtn.getVisibility());
    }

    @Test
    public void theMapToolsLocateMeTrafficSatelliteMileageAndTheCar() throws Exception {
        MonitorFragment map = openMap("personal", "pp123456");
        waitForDevice(map, "2001");
        click(map.mBeforeBtn);
        waitForDevice(map, "2003");

        tap(map, R.id.monitor_location_btn);
        // No fix has been set yet, since @Before cleared it.
        assertEquals("暂未获取到您的位置", latestToast());
        fixAt(22.5400, 113.9400);
        tap(map, R.id.monitor_location_btn);
        assertEquals(22.54, map.gpsPointMarker.getPosition().latitude, 1e-9);
        // Both the own-position marker and the camera move to the fix.
        assertEquals(22.54, map.aMap.getCameraPosition().target.latitude, 1e-9);
        // the own-position marker has no device: a tap on it keeps the chosen one
        map.aMap.performMarkerClick(map.gpsPointMarker);
        assertEquals("2003", VehicleMarkerHelper.getCurrentDevice().id);
        tap(map, R.id.monitor_car_location_btn);
        // The device's rlat is stored as a string, so it is parsed before comparing with the
        // camera target.
        assertEquals(Double.parseDouble(VehicleMarkerHelper.getCurrentDevice().rlat), map.aMap.getCameraPosition().target.latitude, 1e-9);

        click(map.mTrafficCb);
        assertTrue(map.aMap.isTrafficEnabled());
        click(map.mSatelliteCb);
        assertEquals(AMap.MAP_TYPE_SATELLITE, map.aMap.getMapType());
        // A second tap switches back to the normal map type.
        click(map.mSatelliteCb);
        assertEquals(AMap.MAP_TYPE_NORMAL, map.aMap.getMapType());

        tap(map, R.id.monitor_mil_iv);
        // The mileage popup is the latest popup shown by the application.
        PopupWindow mileage = shadowOf(app).getLatestPopupWindow();
        assertTrue(mileage.isShowing());
        assertEquals("总里程：52011", text(mileage.getContentView().findViewById(R.id.mileTv)));
    }

    @Test
    public void cancellingTheAlarmClearsItOnThePlatformAndHidesTheButton() throws Exception {
        MonitorFragment map = openMap("personal", "pp123456");
        waitForDevice(map, "2001");
        assertEquals(View.VISIBLE, map.mAlarmBtn.getVisibility());
        click(map.mAlarmBtn);
        // The toast comes with the platform's reply, so it is awaited instead of read at once.
        waitFor(() -> "报警已取消".equals(latestToast()));
        assertEquals(View.INVISIBLE, map.mAlarmBtn.getVisibility());
        assertEquals("0", server.getState().device(2001).get("isalarm").getAsString());
        // The device's alarm rows are removed from the platform as well as its flag.
        assertTrue(server.getState().alarms.stream().noneMatch(a -> a.get("ObjectID").getAsInt() == 2001));
        // the next read shows the device without it
        click(map.mNextBtn);
        waitForDevice(map, "2002");
        click(map.mBeforeBtn);
        waitForDevice(map, "2001");
        assertEquals(View.INVISIBLE, map.mAlarmBtn.getVisibility());
    }

    @Test
    public void anAlarmHandledMeanwhileIsNotCancelledTwice() throws Exception {
        MonitorFragment map = openMap("personal", "pp123456");
        waitForDevice(map, "2001");
        // handled on the alarm tab (or by another user) while the map still shows it
        meanwhile(() -> {
            server.getState().alarms.removeIf(a -> a.get("ObjectID").getAsInt() == 2001);
            server.getState().device(2001).addProperty("isalarm", "0");
        });
        click(map.mAlarmBtn);
        waitFor(() -> "取消报警失败".equals(latestToast()));
        // On failure the button is left as it was.
        assertEquals(View.VISIBLE, map.mAlarmBtn.getVisibility());
    }

    @Test
    public void armAndDisarmAreKeptByThePlatform() throws Exception {
        MonitorFragment map = openMap("personal", "pp123456");
        waitForDevice(map, "2001");
        tapMenu(map, "设防");
        // The menu item reports no result on screen, so success is read from the platform's SF
        // value.
        waitFor(() -> server.getState().device(2001).get("SF").getAsInt() == 1);
        // the next read shows it armed, offering to disarm
        click(map.mNextBtn);
        waitForDevice(map, "2002");
        click(map.mBeforeBtn);
        // Waits for the local record to show SF 1 because the menu's title depends on it: "撤防" can
        // only be found once the device is shown as armed.
        waitFor(() -> VehicleMarkerHelper.getCurrentDevice() != null && VehicleMarkerHelper.getCurrentDevice().SF == 1);
        tapMenu(map, "撤防");
        waitFor(() -> server.getState().device(2001).get("SF").getAsInt() == 0);
    }

    @Test
    public void shareShowsTheLinksViewersAndStoppingEndsIt() throws Exception {
        MonitorFragment map = openMap("personal", "pp123456");
        waitForDevice(map, "2001");
        tap(map, R.id.tv_share_location);
        // The fragment keeps the dialog it shows in shareDialog; this test reads it back from
        // there.
        ShareDialog share = map.shareDialog;
        assertTrue(share.isShowing());
        // The viewers load after the dialog opens, so their count is awaited.
        waitFor(() -> share.adapter.getData().size() == 2);
        assertEquals("分享有效期：365天", share.mValidityTimeTv.getText().toString());
        assertEquals("小红", text(share.mshareRv.getChildAt(0).findViewById(R.id.item_share_name_tv)));
        assertTrue(share.getShareId().endsWith("/igps/Share.aspx?Token=5f2c9a1e7b3d4c60"));
        // to a friend: through the WeChat SDK, which finds no WeChat on this machine
        click(share.findViewById(R.id.share_friend_btn));

        click(share.mShareBreakTv);
        // Stopping asks for confirmation first in a separate alert dialog.
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确定停止分享位置吗？", shadowOf(confirm).getMessage().toString());
        click(confirm.getButton(AlertDialog.BUTTON_POSITIVE));
        // Confirming closes the share dialog at once, before the platform answers.
        assertFalse(share.isShowing());
        // Stopping is seen on the platform as a changed end time of the first share row.
        waitFor(() -> !"2027-12-01 09:00:00".equals(server.getState().shares.get(0).get("EndTime").getAsString()));

        // sharing again starts a new link, for a day, seen by nobody yet
        tap(map, R.id.tv_share_location);
        // A new ShareDialog is made for the second share, so the old reference would still hold
        // the stopped link.
        ShareDialog again = map.shareDialog;
        waitFor(() -> again.getShareId() != null);
        assertFalse(again.getShareId().endsWith("5f2c9a1e7b3d4c60"));
        assertEquals("分享有效期：1天", again.mValidityTimeTv.getText().toString());
        assertTrue(again.adapter.getData().isEmpty());
    }

    @Test
    public void theDevicesSimIsCalledFromTheMap() throws Exception {
        TelephonyManager phone = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        // The call path checks the SIM state first, so it is set to ready before the map opens.
        shadowOf(phone).setSimState(TelephonyManager.SIM_STATE_READY);
        MonitorFragment map = openMap("personal", "pp123456");
        waitForDevice(map, "2001");
        tap(map, R.id.tv_monitor_phone);
        // The call goes straight out with ACTION_CALL to the device's SIM number.
        Intent call = nextStarted(main.get());
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:14400002001", call.getDataString());

        // without a SIM card in the phone there is no call
        shadowOf(phone).setSimState(TelephonyManager.SIM_STATE_ABSENT);
        tap(map, R.id.tv_monitor_phone);
        // With the SIM absent, only a toast is shown and no call is started.
        assertEquals("您为插入电话卡", latestToast());
    }

    @Test
    public void navigationGoesFromThePhonesPositionToTheDevice() throws Exception {
        MonitorFragment map = openMap("personal", "pp123456");
        DeviceEntity device = waitForDevice(map, "2001");
        tap(map, R.id.monitor_fbtn);
        // Without a phone position, navigation has no start and stops at this toast.
        assertEquals("设备信息获取失败", latestToast());

        fixAt(22.5400, 113.9400);
        tap(map, R.id.monitor_fbtn);
        NaviActivity navi = open(main.get(), NaviActivity.class);
        // rlat and rlon are strings; parsing and concatenating them gives the form AMapNavi
        // records, just as the fix 22.5400 turns into 22.54 in the start point.
        String to = " -> " + Double.parseDouble(device.rlat) + "," + Double.parseDouble(device.rlon) + " 1";
        waitFor(() -> ("drive 22.54,113.94" + to).equals(AMapNavi.getNavigating()));
        // Each mode button starts the same route again; only the leading mode word changes.
        click(navi.findViewById(R.id.line_riding));
        waitFor(() -> ("ride 22.54,113.94" + to).equals(AMapNavi.getNavigating()));
        click(navi.findViewById(R.id.line_walk));
        waitFor(() -> ("walk 22.54,113.94" + to).equals(AMapNavi.getNavigating()));
    }

    @Test
    public void streetViewOpensAtTheDeviceUntilItsExitIsTapped() throws Exception {
        MonitorFragment map = openMap("personal", "pp123456");
        DeviceEntity device = waitForDevice(map, "2001");
        tap(map, R.id.tv_monitor_street);
        PanormaActivity street = open(main.get(), PanormaActivity.class);
        // Two seconds of screen time pass without the street view closing itself.
        idleFor(2000);
        assertFalse(street.isFinishing());
        // The panorama is placed by longitude first, then latitude, taken from the device's rgps
        // fields.
        assertArrayEquals(new double[]{Double.parseDouble(device.rgpsLon), Double.parseDouble(device.rgpsLat)}, street.mPanoramaView.getPanorama(), 1e-9);
        click(street.mExitBtn);
        assertTrue(street.isFinishing());
    }

    @Test
    public void theCommandAndSmsPagesOfTheDeviceOpen() throws Exception {
        MonitorFragment map = openMap("personal", "pp123456");
        waitForDevice(map, "2001");
        tapMenu(map, "指令");
        CMDWebActivity cmd = open(main.get(), CMDWebActivity.class);
        android.webkit.WebView web = (android.webkit.WebView) cmd.mWebView.getView();
        String url = shadowOf(web).getLastLoadedUrl();
        // The page is addressed by the device's ObjectID and the session's login key.
        assertTrue(url, url.startsWith(server.baseUrl() + "Command.aspx?ObjectID=2001&LoginKey="));
        // The page is fetched directly so the test can see the script hooks the activity's buttons
        // call.
        String page = get(url);
        assertTrue(page, page.contains("老爸的手表") && page.contains("window.index_btnSetting=") && page.contains("window.index_btnStar=")
                && page.contains("window.index_btnHistory="));
        click(cmd.findViewById(R.id.web_history_ibtn));
        // The history button runs the page's index_btnHistory through a javascript URL.
        assertEquals("javascript:window.index_btnHistory()", shadowOf(web).getLastLoadedUrl());

        tapMenu(map, "短信");
        SMSWebActivity sms = open(main.get(), SMSWebActivity.class);
        String smsUrl = shadowOf((android.webkit.WebView) sms.mWebView.getView()).getLastLoadedUrl();
        assertTrue(smsUrl, smsUrl.startsWith(server.baseUrl() + "Sms.aspx?ObjectID=2001&LoginKey="));
        // The SMS page is built for the device's SIM number.
        assertTrue(get(smsUrl).contains("14400002001"));
    }

    /** The page at the address, as the web view would load it. */
    private static String get(String url) throws Exception {
        // try-with-resources closes the response, and with it the connection, even when the status
        // assertion fails.
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(url).build()).execute()) {
            assertEquals(200, response.code());
            return response.body().string();
        }
    }

    @Test
    public void theGuideShowsOnTheFirstVisitOnly() throws Exception {
        openMap("personal", "pp123456");
        ViewGroup decor = (ViewGroup) main.get().getWindow().getDecorView();
        // The guide is added as the last child of the window's decor view once the map has loaded.
        waitFor(() -> decor.getChildAt(decor.getChildCount() - 1) instanceof GuideLayout);
        // One tap on the guide dismisses it.
        click(decor.getChildAt(decor.getChildCount() - 1));
        assertFalse(decor.getChildAt(decor.getChildCount() - 1) instanceof GuideLayout);

        // The first controller is destroyed here because the next openMap overwrites the field,
        // and closeMain would then reach only the second.
        main.pause().stop().destroy();
        openMap("personal", "pp123456");
        ViewGroup again = (ViewGroup) main.get().getWindow().getDecorView();
        // A second of screen time is allowed, so a guide that would have been shown would have
        // appeared by now.
        idleFor(1000);
        assertFalse(again.getChildAt(again.getChildCount() - 1) instanceof GuideLayout);
    }

    @Test
    public void aUserWithoutTheManagerRoleLeavesByTheExitButton() throws Exception {
        MonitorFragment map = openMap("868120000003001", "123456");
        waitForDevice(map, "3001");
        // Logging in registers the device for pushes; the exit is only meaningful once that id is
        // set.
        waitFor(() -> !"".equals(server.getState().accountByLogin("868120000003001").get("RegistrationId").getAsString()));
        click(map.mExitBtn);
        // Exit goes back to the password login screen.
        assertEquals(LoginPassdActivity.class.getName(), nextIntent(main.get()).getComponent().getClassName());
        // The push id is cleared on the platform and the saved user is gone.
        assertEquals("", server.getState().accountByLogin("868120000003001").get("RegistrationId").getAsString());
        assertEquals(null, UserSession.loadUser());
    }

    @Test
    public void theMapsButtonsOpenTheScreensOfTheOtherAreas() throws Exception {
        MonitorFragment map = openMap("personal", "pp123456");
        waitForDevice(map, "2001");
        tapMenu(map, "详情");
        Intent record = nextStarted(main.get());
        assertEquals(DeviceDetailActivity.class.getName(), record.getComponent().getClassName());
        // The detail screen receives the device under the ObjectId extra.
        assertEquals(2001, record.getIntExtra("ObjectId", 0));
        tapMenu(map, "轨迹");
        assertEquals(TrackActivity.class.getName(), nextStarted(main.get()).getComponent().getClassName());
        tapMenu(map, "停车");
        assertEquals(ParkActivity.class.getName(), nextStarted(main.get()).getComponent().getClassName());
        // Only the pattern is checked, since the day count depends on today's date.
        assertTrue(text(map.mVipTv).matches("VIP \\d+天"));
        // Pairs of view id and the activity its tap starts, checked one by one in the loop below.
        Object[][] buttons = {{R.id.tv_mb_footprint, TrackActivity.class}, {R.id.tv_mb_time, TimeTrackingActivity.class},
                {R.id.tv_electronic, ElectronicFenceActivity.class}, {R.id.tv_temperature, TemperatureActivity.class},
                {R.id.monitor_geo_fence_btn, FenceActivity.class}, {R.id.monitor_vip_tv, PayEntryActivity.class},
                {R.id.iv_mr_add, AddDeviceActivity.class}};
        for (Object[] button : buttons) {
            // The id is boxed in the Object array and unboxed here by the cast.
            tap(map, (Integer) button[0]);
            assertEquals(((Class<?>) button[1]).getName(), nextStarted(main.get()).getComponent().getClassName());
        }
    }

    @Test
    public void aDeviceThatNeverReportedGivesAnEmptyListAndNoSheet() throws Exception {
        MonitorFragment map = openMap("fleet", "fleet123");
        // as an alarm row or a push opens a device on the map
        Intent open = new Intent("com.dorvoro.gps.receiver.MESSAGE_ACTION").putExtra("message", "{\"ObjectID\":\"1004\"}");
        LocalBroadcastManager.getInstance(app).sendBroadcast(open);
        waitFor(() -> "暂无车辆信息".equals(latestToast()));
        // The device has never reported, so nothing is drawn and the sheet stays hidden.
        assertTrue(map.aMap.getMarkers().isEmpty());
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, map.bottomSheetBehavior.getState());
    }
}
