package com.dorvoro.gps;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.model.Marker;
import com.dorvoro.gps.entity.DeviceEntity;
import com.dorvoro.gps.ui.main.MainActivity;
import com.dorvoro.gps.ui.monitor.MonitorFragment;
import com.dorvoro.gps.ui.monitor.acvitity.MonitorListActivity;
import com.dorvoro.gps.ui.monitor.acvitity.UserListActivity;
import com.dorvoro.pp.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.common.VehicleMarkerHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Issue 6: the live map's jobs (12-21, 23, 24), from the login through the map tab's own buttons, on the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LiveMapTest extends AppTestSupport {

    private ActivityController<MainActivity> main;

    @Before
    public void noDeviceNoFix() {
        VehicleMarkerHelper.clearCurrentDevice();
        AMapLocationClient.setTestLocation(null);
    }

    @After
    public void closeMain() {
        // stops the map's refresh timers before the next test
        if (main != null) main.pause().stop().destroy();
        AMapLocationClient.setTestLocation(null);
    }

    /** Logs in, opens the main screen as the login does and returns its map tab. */
    private MonitorFragment openMap(String user, String password) throws Exception {
        main = Robolectric.buildActivity(MainActivity.class, logIn(user, password)).setup();
        for (Fragment f : main.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof MonitorFragment) return (MonitorFragment) f;
        }
        throw new AssertionError("no map tab");
    }

    /** Waits until the map shows the device in its sheet; returns the device. */
    private static DeviceEntity waitForDevice(MonitorFragment map, String id) throws Exception {
        waitFor(() -> VehicleMarkerHelper.getCurrentDevice() != null && id.equals(VehicleMarkerHelper.getCurrentDevice().id)
                && map.bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_HIDDEN);
        return VehicleMarkerHelper.getCurrentDevice();
    }

    /** The ids of the devices on the map's markers. */
    private static List<String> markerIds(MonitorFragment map) {
        List<String> ids = new ArrayList<>();
        for (Marker m : map.aMap.getMarkers()) if (m.getObject() instanceof DeviceEntity) ids.add(((DeviceEntity) m.getObject()).id);
        return ids;
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** Lets the main looper's clock run on, as time passes on the screen. */
    private static void idleFor(long millis) {
        for (long t = 0; t < millis; t += 500) shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** Opens the screen the activity started last, as the system would. */
    private static <T extends android.app.Activity> T open(android.app.Activity from, Class<T> type) {
        Intent intent = nextStarted(from);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void job12TheMapShowsTheDevicesSheetRefreshesItAndPagesThroughTheGroups() throws Exception {
        MonitorFragment map = openMap("personal", "pp123456");
        waitForDevice(map, "2001");
        assertEquals(Arrays.asList("2001"), markerIds(map));
        assertEquals("速度：0km/h", text(map.mSpeedTv));
        assertEquals("方向：正北", text(map.mDirectionTv));
        assertEquals("今日里程：0公里", text(map.mMilTv));
        assertEquals("2026-12-13 18:15:00", text(map.mGpsTimeTv));
        assertEquals("2026-12-13 18:18:00", text(map.mRcvTimeTv));
        assertEquals("电量：64%", text(map.tv_monitor_quantity));
        assertEquals("在线", text(map.tv_monitor_online));
        assertTrue(text(map.mSecondTv).matches("\\d+秒后刷新"));

        // the device moves on the platform; the countdown's next read (every 15 s) shows it
        server.getState().device(2001).addProperty("address", "广东省深圳市南山区海岸城");
        long end = System.currentTimeMillis() + 20000;
        while (!"广东省深圳市南山区海岸城".equals(text(map.mLocationTv))) {
            assertTrue("no refresh", System.currentTimeMillis() < end);
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }

        click(map.mNextBtn);
        waitForDevice(map, "2002");
        assertEquals(Arrays.asList("2002"), markerIds(map));
        click(map.mBeforeBtn);
        click(map.mBeforeBtn);
        waitForDevice(map, "2003");
        assertEquals("离线", text(map.tv_monitor_online));
    }

    @Test
    public void job12AVehicleChosenFromTheUserListShowsItsDevicesWithTheSpinner() throws Exception {
        MonitorFragment map = openMap("demo", "demo123");
        click(map.getView().findViewById(R.id.line_user));
        UserListActivity users = open(main.get(), UserListActivity.class);
        waitFor(() -> users.userListAdapter.getData().size() == 2);
        click(users.rv_user_list.getChildAt(0).findViewById(R.id.tv_user_name));
        assertTrue(users.isFinishing());

        waitFor(() -> markerIds(map).size() == 2);
        assertEquals(Arrays.asList("1571", "1572"), markerIds(map));
        // a group of several devices: the sheet and its spinner come with the marker tapped
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, map.bottomSheetBehavior.getState());
        map.aMap.performMarkerClick(map.aMap.getMarkers().get(0));
        waitForDevice(map, "1571");
        assertEquals(View.VISIBLE, map.mSpinner.getVisibility());
        click(map.mSpinner);
        ListView items = (ListView) shadowOf(app).getLatestPopupWindow().getContentView();
        items.performItemClick(items.getChildAt(1), 1, 1);
        waitForDevice(map, "1572");
        assertEquals("粤B·D1571", text(map.mTitleTv));

        // the "列表" button's screen lists its sample rows
        click(map.getView().findViewById(R.id.tv_monitor));
        MonitorListActivity list = open(main.get(), MonitorListActivity.class);
        assertEquals(5, list.adapter.getData().size());
    }
}
