/*
 * Drives the main screen's alarm tab, the app's push receiver and the push-settings screen under
 * Robolectric, against the `server` state inherited from AppTestSupport. Each test seeds or edits
 * that state directly, then checks both the UI and the state. openMain keeps the activity
 * controller in a field so the @After hook can tear it down, and it clears the static current
 * device first so a vehicle left by an earlier test cannot satisfy showing(). Loads run
 * asynchronously, so steps poll with waitFor. Several steps also wait for the refresh layout to
 * return to RefreshState.None, so the next refresh or load-more starts from an idle list.
 */
package com.dorvoro.gps;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.CheckBox;

import com.dorvoro.gps.entity.AlarmEntity;
import com.dorvoro.gps.receiver.MyJPushMessageReceiver;
import com.dorvoro.gps.ui.alarm.AlarmFragment;
import com.dorvoro.gps.ui.main.MainActivity;
import com.dorvoro.gps.ui.monitor.MonitorFragment;
import com.dorvoro.gps.ui.push.PushSettingActivity;
import com.dorvoro.pp.R;
import com.google.gson.JsonObject;
import com.iflytek.cloud.SpeechSynthesizer;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.common.VehicleMarkerHelper;
import app.util.Prefs;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The alarm tab, alarm pushes and the push settings. */
@RunWith(RobolectricTestRunner.class)
public class AlarmTest extends AppTestSupport {

    /**
     * Controller of the main screen opened last. It is null until openMain runs and is replaced by
     * each call, so only the latest screen is torn down after the test.
     */
    private ActivityController<MainActivity> main;

    @After
    public void closeMain() {
        // stops the map's refresh timers before the next test
        if (main != null) main.pause().stop().destroy();
    }

    /**
     * Clearing the static device first means any later showing(...) must come from this screen's
     * own choice, not from a previous test.
     */
    private MainActivity openMain(Intent intent) {
        VehicleMarkerHelper.clearCurrentDevice(); // the map's device is kept in a static
        main = Robolectric.buildActivity(MainActivity.class, intent).setup();
        return main.get();
    }

    /**
     * Flattens the adapter's rows into "ObjectName AlarmType" strings, so whole lists can be
     * checked with equals, get and contains.
     */
    private static List<String> alarms(AlarmFragment alarm) {
        List<String> rows = new ArrayList<>();
        for (AlarmEntity.AlarmDetail a : alarm.adapter.getData()) rows.add(a.ObjectName + " " + a.AlarmType);
        return rows;
    }

    /**
     * True only when the map's static current device exists and its id equals deviceId. A null
     * current device gives false rather than an exception.
     */
    private static boolean showing(String deviceId) {
        return VehicleMarkerHelper.getCurrentDevice() != null && deviceId.equals(VehicleMarkerHelper.getCurrentDevice().id);
    }

    /**
     * Appends one alarm with only ObjectID, AlarmType and RcvTime straight into the server's list.
     * The app sees it only after its next load.
     */
    private static void addAlarm(List<JsonObject> alarms, int objectId, String type, String time) {
        JsonObject a = new JsonObject();
        a.addProperty("ObjectID", objectId);
        a.addProperty("AlarmType", type);
        a.addProperty("RcvTime", time);
        alarms.add(a);
    }

    @Test
    public void alarmsArePagedHandledAndARowShowsItsDeviceOnTheMap() throws Exception {
        MainActivity m = openMain(logIn("fleet", "fleet123"));
        AlarmFragment alarm = selectTab(m, 2, AlarmFragment.class);
        // Three alarms come from the seeded state. Waiting for the refresh to settle as well means
        // the title's refresh below starts from an idle list.
        waitFor(() -> alarm.adapter.getData().size() == 3 && alarm.mRf.getState() == RefreshState.None);
        // i runs from 10 to 31, adding 22 alarms for device 1002, for 25 in all. Starting at 10
        // keeps the minute field two digits, e.g. "09:10:00".
        for (int i = 10; i < 32; i++) addAlarm(server.getState().alarms, 1002, "震动报警", "2026-12-11 09:" + i + ":00");
        // the title's refresh, then the next page
        click(titleAction(alarm.mTitleBar));
        // After the refresh only the first page is loaded: 20 of the 25 alarms.
        waitFor(() -> alarm.adapter.getData().size() == 20 && alarm.mRf.getState() == RefreshState.None);
        alarm.mRf.autoLoadMore();
        // Load-more appends the remaining 5 (20 + 5 = 25), so the 25th row is one of the added
        // 1002 alarms.
        waitFor(() -> alarm.adapter.getData().size() == 25);
        assertEquals("粤B·A1002 震动报警", alarms(alarm).get(24));

        // handle: the SOS row goes, the vehicle is no longer in alarm
        waitFor(() -> alarm.mRv.getChildCount() > 1);
        // At this point the first laid-out row is device 1003's SOS alarm, as the asserts below
        // show. Waiting for more than one child first makes sure the rows exist before one is
        // clicked.
        click(alarm.mRv.getChildAt(0).findViewById(R.id.alarm_btn));
        waitFor(() -> alarm.adapter.getData().size() == 24);
        assertFalse(alarms(alarm).contains("粤B·A1003 紧急报警(SOS)"));
        // The server keeps isalarm as a string, so it is compared as "0" after getAsString.
        assertEquals("0", server.getState().device(1003).get("isalarm").getAsString());

        // handled meanwhile elsewhere: refused, and the row stays
        meanwhile(() -> server.getState().alarms.removeIf(a -> a.get("ObjectID").getAsInt() == 1001));
        // meanwhile removes device 1001's alarms on the server only. The app still shows that row,
        // now first after the SOS row went, so handling it is refused.
        click(alarm.mRv.getChildAt(0).findViewById(R.id.alarm_btn));
        waitFor(() -> "报警处理失败".equals(latestToast()));
        // The refused row is kept in place at the top of the list.
        assertEquals("粤B·A1001 超速报警", alarms(alarm).get(0));

        // a row: the map tab, on that vehicle
        alarm.mRv.getChildAt(1).performClick();
        // Row 1 is a 1002 alarm. Clicking it switches to tab 0 and sets the map's device.
        waitFor(() -> showing("1002"));
        assertEquals(0, m.mTl.getCurrentTab());
        // The map then watches only that device, in a single group of one.
        assertEquals(Collections.singletonList(Collections.singletonList(1002)), fragment(m, MonitorFragment.class).deviceIdGroups);
    }

    @Test
    public void withNoAlarmsTheListIsEmpty() throws Exception {
        // Clearing the seeded alarms before the main screen opens makes the very first load return
        // nothing.
        server.getState().alarms.clear();
        AlarmFragment alarm = selectTab(openMain(logIn("fleet", "fleet123")), 2, AlarmFragment.class);
        // The empty view marks that the load has finished, since an empty data list alone also
        // holds before any load.
        waitFor(() -> alarm.adapter.hasEmptyView());
        assertTrue(alarm.adapter.getData().isEmpty());
    }

    /** Delivers a push to the app's JPush receiver, as the JPush client does; returns the notification shown. */
    private Notification push(String title, String content, String extras) {
        // The explicit class delivers the broadcast to the app's receiver only. The 7 given to
        // NotificationMessage is the same id the shown notification is looked up by below.
        Intent delivery = new Intent("cn.jpush.android.intent.RECEIVE_MESSAGE").setClass(app, MyJPushMessageReceiver.class)
                .putExtra(JPushMessageReceiver.EXTRA_MESSAGE, new NotificationMessage("1", 7, title, content, extras));
        app.sendBroadcast(delivery);
        // The broadcast runs on the main looper, so idling it lets the receiver post its
        // notification before it is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Null if the receiver posted nothing under id 7.
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(7);
    }

    @Test
    public void anOpenedAlarmPushShowsTheAlarmTabAndTheMapOnItsDevice() throws Exception {
        MainActivity m = openMain(logIn("personal", "pp123456"));
        // The personal account's map starts on device 2001.
        waitFor(() -> showing("2001"));
        Notification shown = push("小明", "出电子栅栏报警", "{\"ObjectID\":\"2002\"}");
        // The synthesizer records what it spoke. The last entry is the push's title and content
        // joined with no separator.
        List<String> spoken = SpeechSynthesizer.getSynthesizer().getSpokenTexts();
        assertEquals("小明出电子栅栏报警", spoken.get(spoken.size() - 1));

        // Sending the content intent acts like a tap on the notification. Idling then lets the
        // started activity be recorded.
        shown.contentIntent.send();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        // The tap sets the PUSH preference, which the rebuilt main screen reads and clears, as the
        // assert after reopening shows.
        assertTrue(Prefs.getBoolean(app, "PUSH", false));
        // the running map turns to the device at once
        waitFor(() -> showing("2002"));
        // The running screen ends on tab 2, while the screen rebuilt from the push intent below
        // opens on tab 3.
        assertEquals(2, m.mTl.getCurrentTab());

        // the main screen the push starts anew (CLEAR_TOP): the alarm tab, and the map on the device
        main.pause().stop().destroy();
        // Reopening from the captured intent replays the push's extras. Because openMain clears
        // the static device first, seeing 2002 again shows the new screen chose it itself.
        MainActivity again = openMain(started);
        assertEquals(3, again.mTl.getCurrentTab());
        assertFalse(Prefs.getBoolean(app, "PUSH", false));
        waitFor(() -> showing("2002"));
        assertEquals(Collections.singletonList(Collections.singletonList(2002)), fragment(again, MonitorFragment.class).deviceIdGroups);
    }

    @Test
    public void aPushWithoutADeviceIdLeavesTheMapOfAPlainUserAsItWas() throws Exception {
        // A plain user logged in by device number; its map shows device 3001.
        MainActivity m = openMain(logIn("868120000003001", "123456"));
        waitFor(() -> showing("3001"));
        // A copy is taken, so an in-place change to the fragment's list cannot make the later
        // comparison pass on its own.
        List<List<Integer>> groups = new ArrayList<>(fragment(m, MonitorFragment.class).deviceIdGroups);
        // Extras "{}" carry no ObjectID, so the push still opens the main screen but must leave
        // the map's device groups as they were.
        push("设备", "低电报警", "{}").contentIntent.send();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertEquals(groups, fragment(m, MonitorFragment.class).deviceIdGroups);
    }

    /**
     * Collects the check box of each row currently attached to the list. Rows not yet laid out are
     * missed, so callers wait for the child count first.
     */
    private static List<CheckBox> boxes(androidx.recyclerview.widget.RecyclerView list) {
        List<CheckBox> boxes = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) boxes.add(list.getChildAt(i).findViewById(R.id.push_cb));
        return boxes;
    }

    @Test
    public void pushSettingsAreKeptByTheServerAsAHexMask() throws Exception {
        // Only the logged-in state is needed. No main screen is opened here, so `main` stays null
        // and the @After hook does nothing.
        logIn("personal", "pp123456");
        PushSettingActivity settings = Robolectric.buildActivity(PushSettingActivity.class).setup().get();
        // Seven detail rows and one title row; every detail box starts checked for this account.
        waitFor(() -> settings.mDetailRv.getChildCount() == 7 && settings.mTitleRv.getChildCount() == 1);
        for (CheckBox box : boxes(settings.mDetailRv)) assertTrue(box.isChecked());

        click(boxes(settings.mDetailRv).get(4)); // 围栏报警: bit 6
        JsonObject account = server.getState().accountByLogin("personal");
        // The account has no WXPushFlag until the app saves a change, so its appearance marks the
        // save as done.
        waitFor(() -> account.has("WXPushFlag"));
        // Unticking one box clears its bit in the mask, which the server keeps as an eight-digit
        // uppercase hex string.
        assertEquals("FDFFFFFF", account.get("WXPushFlag").getAsString());
        click(boxes(settings.mTitleRv).get(0)); // 报警推送
        // Unticking the title box stores MainPushFlag as the string "0".
        waitFor(() -> "0".equals(account.get("MainPushFlag").getAsString()));

        // A fresh settings screen reads the flags back from the server, so its boxes prove the
        // saved values round-trip.
        PushSettingActivity again = Robolectric.buildActivity(PushSettingActivity.class).setup().get();
        waitFor(() -> again.mDetailRv.getChildCount() == 7 && again.mTitleRv.getChildCount() == 1);
        List<Boolean> checked = new ArrayList<>();
        for (CheckBox box : boxes(again.mDetailRv)) checked.add(box.isChecked());
        // Only index 4, the box cleared above, comes back unchecked.
        assertEquals(Arrays.asList(true, true, true, true, false, true, true), checked);
        assertFalse(boxes(again.mTitleRv).get(0).isChecked());
    }
}
