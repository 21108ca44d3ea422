/*
 * Exercises the fence screens reached from the map: listing, adding, renaming, resizing and
 * deleting circular fences, hiding the fence buttons from an account without that function, and
 * listing entry and exit records for a picked time range. Each test logs in through map(), which
 * waits until the map's static current device is the expected one. The test then walks the screens
 * with open and nextStarted and checks both the UI and the server's stored fences. The records
 * test derives its ranges from the times of device 2002's seeded track rather than fixed values.
 * The @After hook tears down the main screen so its timers stop before the next test.
 */
package com.dorvoro.gps;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.amap.api.maps.model.Circle;
import com.dorvoro.gps.entity.AccessRecordsEntity;
import com.dorvoro.gps.entity.FenceEntity;
import com.dorvoro.gps.ui.dialog.AccessRecordsDialog;
import com.dorvoro.gps.ui.dialog.EditDialog;
import com.dorvoro.gps.ui.fence.FenceActivity;
import com.dorvoro.gps.ui.fence.FenceDetailActivity;
import com.dorvoro.gps.ui.main.MainActivity;
import com.dorvoro.gps.ui.monitor.MonitorFragment;
import com.dorvoro.gps.ui.monitor.acvitity.AccessRecordsActivity;
import com.dorvoro.gps.ui.monitor.acvitity.ElectronicFenceActivity;
import com.dorvoro.pp.R;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.common.VehicleMarkerHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Circular fences from the map, and their entry and exit records. */
@RunWith(RobolectricTestRunner.class)
public class FenceTest extends AppTestSupport {

    /**
     * Matches the RcvTime strings of track points, so they parse straight into LocalDateTime
     * values.
     */
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /**
     * Set by map() and torn down after each test.
     */
    private ActivityController<MainActivity> main;

    @After
    public void closeMain() {
        // stops the map's refresh timers before the next test
        if (main != null) main.pause().stop().destroy();
    }

    /** Logs in and opens the main screen; returns its map once the map shows the device. */
    private MonitorFragment map(String user, String password, String deviceId) throws Exception {
        VehicleMarkerHelper.clearCurrentDevice(); // the map's device is kept in a static
        // The controller is kept in the field so the @After hook can destroy the screen.
        main = startMain(user, password);
        MonitorFragment map = fragment(main.get(), MonitorFragment.class);
        // The id is compared, not just checked for null, because any other device would pass a
        // null check.
        waitFor(() -> VehicleMarkerHelper.getCurrentDevice() != null && VehicleMarkerHelper.getCurrentDevice().id.equals(deviceId));
        return map;
    }

    /**
     * Rows as "name radius IOType", e.g. "小区 300 2" for the seeded fence.
     */
    private static List<String> fences(FenceActivity list) {
        List<String> rows = new ArrayList<>();
        for (FenceEntity f : list.fenceAdapter.getData()) rows.add(f.Region.CircleName + " " + f.Region.R + " " + f.Setting.IOType);
        return rows;
    }

    /**
     * Linear search of the server's fences by Region.CircleName. It returns null when none
     * matches, which the delete check below relies on.
     */
    private JsonObject storedFence(String name) {
        for (JsonObject f : server.getState().fences) {
            if (name.equals(f.getAsJsonObject("Region").get("CircleName").getAsString())) return f;
        }
        return null;
    }

    @Test
    public void aFenceAddedFromTheMapShowsInTheListAndADeletedOneGoes() throws Exception {
        MonitorFragment map = map("personal", "pp123456", "2001");
        click(map.mFenceBtn); // the map's own fence button goes to the list straight away
        // nextStarted reads the activity the click asked for; the map's button goes straight to
        // FenceActivity.
        assertEquals(FenceActivity.class.getName(), nextStarted(main.get()).getComponent().getClassName());
        click(map.getView().findViewById(R.id.tv_electronic));
        ElectronicFenceActivity electronic = open(main.get(), ElectronicFenceActivity.class);
        click(electronic.mFenceListTv);
        FenceActivity list = open(electronic, FenceActivity.class);
        // Also waiting for the refresh layout to idle, so the "+" action and later reloads start
        // from a settled list.
        waitFor(() -> fences(list).equals(Arrays.asList("小区 300 2")) && list.mSrfl.getState() == RefreshState.None);

        // "+": a new fence on the device's position, named through the edit dialog
        click(titleAction(list.mTitleBar));
        // The request is kept so the detail's result can later be handed back to the list against
        // it.
        Intent request = nextStarted(list);
        FenceDetailActivity detail = Robolectric.buildActivity(FenceDetailActivity.class, request).setup().get();
        // fenceCircle stays null until the detail has drawn the circle.
        waitFor(() -> detail.fenceCircle != null);
        assertEquals("我的围栏", detail.mFenceNameTv.getText().toString());
        // For a new fence, the circle is centred on the current device's position.
        assertEquals(VehicleMarkerHelper.getDeviceLatLng(VehicleMarkerHelper.getCurrentDevice()), detail.fenceCircle.getCenter());
        click(detail.findViewById(R.id.fence_edit_tv));
        // The latest dialog is the name editor the click just opened.
        EditDialog name = (EditDialog) ShadowDialog.getLatestDialog();
        name.mEt.setText("公园");
        click(name.findViewById(R.id.edit_save_btn));
        assertEquals("公园", detail.mFenceNameTv.getText().toString());
        // 800 lies inside the bar's 100 to 5000 range (checked in the next test), so it is kept as
        // given and saved as the radius.
        detail.mSeekBar.setProgress(800);
        click(detail.findViewById(R.id.fence_alarm_rbtn3));
        click(detail.findViewById(R.id.fence_submit_btn));
        // The detail finishes after a successful save, leaving the success toast.
        waitFor(() -> detail.isFinishing());
        assertEquals("围栏保存成功", latestToast());
        JsonObject saved = storedFence("公园");
        // The fence is stored against the map's current device, 2001, with the radius and IOType
        // chosen above.
        assertEquals(2001, saved.get("ObjectID").getAsInt());
        assertEquals(800, saved.getAsJsonObject("Region").get("R").getAsInt());
        assertEquals(2, saved.getAsJsonObject("Setting").get("IOType").getAsInt());

        // back in the list, which reloads
        shadowOf(list).receiveResult(request, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        // The reload appends the new fence after the seeded one. The child-count check makes sure
        // row 1 is laid out before it is clicked.
        waitFor(() -> fences(list).equals(Arrays.asList("小区 300 2", "公园 800 2")) && list.mRv.getChildCount() == 2);

        // the list's row opens the fence on the map
        list.mRv.getChildAt(1).findViewById(R.id.fence_content).performClick();
        FenceDetailActivity edit = open(list, FenceDetailActivity.class);
        waitFor(() -> edit.fenceCircle != null);
        Circle circle = edit.fenceCircle;
        // A delta of 0 requires exactly 800. The centre latitude must match the stored one to
        // within 1e-9 degrees.
        assertEquals(800, circle.getRadius(), 0);
        assertEquals(saved.getAsJsonObject("Region").get("Lat").getAsDouble(), circle.getCenter().latitude, 1e-9);
        assertEquals("半径：800米", edit.mRadiuTv.getText().toString());

        // the delete of the swipe menu
        list.mRv.getChildAt(0).findViewById(R.id.fence_delete_tv).performClick();
        waitFor(() -> fences(list).equals(Arrays.asList("公园 800 2")));
        // Once the server no longer holds the fence, storedFence finds nothing.
        assertNull(storedFence("小区"));
    }

    @Test
    public void anEmptyNameIsRefusedAndTheRadiusStaysOnTheBar() throws Exception {
        map("personal", "pp123456", "2001");
        // Opened with no intent, so it starts as a new fence with the default name.
        FenceDetailActivity detail = Robolectric.buildActivity(FenceDetailActivity.class).setup().get();
        click(detail.findViewById(R.id.fence_edit_tv));
        EditDialog name = (EditDialog) ShadowDialog.getLatestDialog();
        // Text of spaces only counts as empty: it is refused with a toast, the dialog stays open
        // and the name is unchanged.
        name.mEt.setText("   ");
        click(name.findViewById(R.id.edit_save_btn));
        assertEquals("编辑内容不能为空", latestToast());
        assertTrue(name.isShowing());
        assertEquals("我的围栏", detail.mFenceNameTv.getText().toString());

        // past either end of the bar, the radius saved is its end
        detail.mSeekBar.setProgress(20000);
        // The bar clamps progress to its range: 20000 becomes the maximum 5000.
        assertEquals(5000, detail.mSeekBar.getProgress());
        detail.mSeekBar.setProgress(10);
        // Likewise 10 is raised to the minimum, 100.
        assertEquals(100, detail.mSeekBar.getProgress());
    }

    @Test
    public void aUserWithoutTheFenceFunctionSeesNoFenceButtons() throws Exception {
        // This device-number account lacks the fence function, so its map shows device 3001
        // without fence controls.
        MonitorFragment map = map("868120000003001", "123456", "3001");
        // GONE, not just hidden, so the button takes no space on the map.
        assertEquals(View.GONE, map.mFenceBtn.getVisibility());
        click(map.getView().findViewById(R.id.tv_electronic));
        ElectronicFenceActivity electronic = open(main.get(), ElectronicFenceActivity.class);
        assertEquals(View.GONE, electronic.mAddFenceTv.getVisibility());
        assertEquals(View.GONE, electronic.mFenceListTv.getVisibility());
        // the records stay open to him
        assertEquals("出入记录", ((TextView) titleAction(electronic.mTitleBar)).getText().toString());
    }

    /** Sets the picker's six wheels (year, month, day, hours, minutes, seconds) and confirms it. */
    private static void pick(AccessRecordsDialog dialog, TextView field, int... time) {
        // Clicking the field opens the wheel picker for that field.
        click(field);
        List<NumberPicker> wheels = new ArrayList<>();
        // Wheels are found depth-first in layout order, so values must come in year, month, day,
        // hours, minutes, seconds order. Fewer values leave the remaining wheels as they were.
        collect(dialog.pickerView.getDialogContainerLayout(), wheels);
        for (int i = 0; i < time.length; i++) wheels.get(i).setValue(time[i]);
        // The sure button writes the picked time into the field.
        click(dialog.pickerView.getDialogContainerLayout().findViewById(R.id.picker_time_sure_tv));
    }

    /**
     * The walk stops at a NumberPicker rather than searching inside it, and views that are not
     * groups are skipped.
     */
    private static void collect(View view, List<NumberPicker> wheels) {
        if (view instanceof NumberPicker) wheels.add((NumberPicker) view);
        else if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), wheels);
    }

    /**
     * Rows as "fence time type". The row of type 2 is the one labelled as leaving the fence.
     */
    private static List<String> records(AccessRecordsActivity screen) {
        List<String> rows = new ArrayList<>();
        for (AccessRecordsEntity r : screen.adapter.getData()) rows.add(r.CircleName + " " + r.RcvTime + " " + r.EnterRegionType);
        return rows;
    }

    @Test
    public void theRecordsOfTheChosenDayShowWhereTheTrackCrossedTheFences() throws Exception {
        MonitorFragment map = map("personal", "pp123456", "2001");
        // The next button moves the map to device 2002, whose seeded track crosses the fence.
        click(map.getView().findViewById(R.id.monitor_next_btn));
        waitFor(() -> VehicleMarkerHelper.getCurrentDevice() != null && "2002".equals(VehicleMarkerHelper.getCurrentDevice().id));
        click(map.getView().findViewById(R.id.tv_electronic));
        ElectronicFenceActivity electronic = open(main.get(), ElectronicFenceActivity.class);
        click(titleAction(electronic.mTitleBar));
        AccessRecordsActivity screen = open(electronic, AccessRecordsActivity.class);
        waitFor(() -> screen.mSrfl.getState() == RefreshState.None); // its first load has settled

        // the stand-in dates the seeded track: the points where it enters and leaves 学校
        List<String> times = new ArrayList<>();
        // Collects the RcvTime of each of 2002's track points in order. Points 1 and 2 are the
        // entry into and the exit from 学校.
        for (JsonObject t : server.getState().tracks) {
            if (t.get("ObjectID").getAsInt() == 2002) for (com.google.gson.JsonElement e : t.getAsJsonArray("points")) times.add(e.getAsJsonObject().get("RcvTime").getAsString());
        }
        LocalDateTime enter = LocalDateTime.parse(times.get(1), TIME), exit = LocalDateTime.parse(times.get(2), TIME);
        // Midpoint of entry and exit. For example, an entry at 10:00:00 and an exit at 10:20:00
        // are 1200 s apart; half is 600 s, giving 10:10:00. A range ending there holds the entry
        // but not the exit.
        LocalDateTime between = enter.plusSeconds(java.time.Duration.between(enter, exit).getSeconds() / 2);

        click(titleAction(screen.mTitleBar));
        AccessRecordsDialog range = (AccessRecordsDialog) ShadowDialog.getLatestDialog();
        // The start is midnight of the entry's day.
        pick(range, range.tv_start_time, enter.getYear(), enter.getMonthValue(), enter.getDayOfMonth(), 0, 0, 0);
        pick(range, range.tv_end_time, between.getYear(), between.getMonthValue(), between.getDayOfMonth(), between.getHour(), between.getMinute(), between.getSecond());
        // LocalDate.toString gives yyyy-MM-dd, the same form the field shows before " 00:00:00".
        assertEquals(enter.toLocalDate() + " 00:00:00", range.tv_start_time.getText().toString());
        click(range.findViewById(R.id.btn_select));
        // the list's pull-down has settled before the next range is asked for
        waitFor(() -> records(screen).equals(Arrays.asList("学校 " + times.get(1) + " 1")) && screen.mSrfl.getState() == RefreshState.None);

        // the whole day: the exit too, newest first
        click(titleAction(screen.mTitleBar));
        AccessRecordsDialog day = (AccessRecordsDialog) ShadowDialog.getLatestDialog();
        // The whole day, 00:00:00 to 23:59:59, covers both points as long as they fall on the same
        // day, which this step expects.
        pick(day, day.tv_start_time, enter.getYear(), enter.getMonthValue(), enter.getDayOfMonth(), 0, 0, 0);
        pick(day, day.tv_end_time, exit.getYear(), exit.getMonthValue(), exit.getDayOfMonth(), 23, 59, 59);
        click(day.findViewById(R.id.btn_select));
        // Newest first: the exit (type 2) is listed above the entry (type 1).
        waitFor(() -> records(screen).equals(Arrays.asList("学校 " + times.get(2) + " 2", "学校 " + times.get(1) + " 1")) && screen.mRv.getChildCount() == 2);
        assertEquals("出入类型:离开围栏", ((TextView) screen.mRv.getChildAt(0).findViewById(R.id.iv_as_type)).getText().toString());

        // an end before the start is refused and the list stays
        click(titleAction(screen.mTitleBar));
        AccessRecordsDialog wrong = (AccessRecordsDialog) ShadowDialog.getLatestDialog();
        // The start is 12:00 and the end 8:00 on the same day, so the end lies before the start.
        pick(wrong, wrong.tv_start_time, 2026, 12, 13, 12, 0, 0);
        pick(wrong, wrong.tv_end_time, 2026, 12, 13, 8, 0, 0);
        click(wrong.findViewById(R.id.btn_select));
        assertEquals("结束时间不能早于开始时间", latestToast());
        // The dialog stays open, and the list keeps the two rows from the previous query.
        assertTrue(wrong.isShowing());
        assertEquals(2, screen.adapter.getData().size());
    }
}
