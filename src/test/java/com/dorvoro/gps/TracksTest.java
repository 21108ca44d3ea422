package com.dorvoro.gps;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.fragment.app.Fragment;

import com.amap.api.maps.model.Polyline;
import com.contrarywind.view.WheelView;
import com.dorvoro.gps.ui.main.MainActivity;
import com.dorvoro.gps.ui.monitor.MonitorFragment;
import com.dorvoro.gps.ui.monitor.acvitity.TemperatureActivity;
import com.dorvoro.gps.ui.monitor.acvitity.TimeTrackingActivity;
import com.dorvoro.gps.ui.monitor.acvitity.TrackingSetActivity;
import com.dorvoro.pp.R;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.util.Prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Issue 9 (jobs 25-30): the track and report screens opened from the map and from Me, on the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TracksTest extends AppTestSupport {

    private final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void closeScreens() {
        // stops the map's and the screens' timers before the next test
        for (int i = opened.size() - 1; i >= 0; i--) opened.get(i).pause().stop().destroy();
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /** Logs in and waits until the map shows its first device (the personal manager's: 2001, 老爸的手表). */
    private MonitorFragment map(String user, String password) throws Exception {
        MainActivity main = open(MainActivity.class, logIn(user, password));
        MonitorFragment map = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MonitorFragment) map = (MonitorFragment) f;
        }
        MonitorFragment f = map;
        waitFor(() -> f.aMap.getMarkers().size() == 1 && f.aMap.getShownInfoWindowMarker() != null);
        return f;
    }

    /** Taps the map's button; the intent of the screen it starts. */
    private static Intent tap(MonitorFragment map, int id) {
        click(map.getView().findViewById(id));
        return nextStarted(map.getActivity());
    }

    /** Runs the main looper's clock forward (the screens' timers), then lets the stand-in answer. */
    private static void pass(long millis) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** In TrackingSetActivity: picks the n-th value on its wheel dialog and saves; the result goes back to the caller. */
    private void chooseTime(Activity caller, int n) {
        Intent request = nextStarted(caller);
        TrackingSetActivity set = open(TrackingSetActivity.class, request);
        click(set.findViewById(R.id.line_set_time));
        Dialog wheel = ShadowDialog.getLatestDialog();
        ((WheelView) wheel.findViewById(R.id.dialog_wheelview)).setCurrentItem(n);
        click(wheel.findViewById(R.id.dialog_sure_tv));
        click(set.findViewById(R.id.iv_set_preservation));
        assertTrue(set.isFinishing());
        shadowOf(caller).receiveResult(request, shadowOf(set).getResultCode(), shadowOf(set).getResultIntent());
    }

    private static List<Polyline> lines(TimeTrackingActivity t) {
        return t.aMap.getPolylines();
    }

    @Test
    public void timedTrackingSendsDurationAndIntervalAndDrawsTheGrowingTrackUntilStopped() throws Exception {
        TimeTrackingActivity tracking = open(TimeTrackingActivity.class, tap(map("personal", "pp123456"), R.id.tv_mb_time));
        assertEquals("广东省深圳市南山区科技园", tracking.tv_track_address.getText().toString());
        click(tracking.line_track_time);
        chooseTime(tracking, 1); // 2分
        click(tracking.line_track_interval);
        chooseTime(tracking, 4); // 5秒
        assertEquals("2", tracking.tv_track_time.getText().toString());
        assertEquals("5", tracking.tv_track_interval.getText().toString());

        click(tracking.check_tg);
        assertEquals(1, Prefs.getInt(app, "INDEX", 0));
        waitFor(() -> server.getState().traces.containsKey(2001) && tracking.endTime != null);
        JsonObject trace = server.getState().traces.get(2001);
        assertEquals(2, trace.get("traceTime").getAsInt());
        assertEquals(5, trace.get("traceInterval").getAsInt());
        assertFalse(tracking.line_track_time.isEnabled());

        // a position at once, then one each interval, the line following them
        waitFor(() -> tracking.points.size() == 1);
        for (int i = 2; i <= 4; i++) {
            pass(5000);
            int points = i;
            waitFor(() -> tracking.points.size() == points);
        }
        assertEquals(tracking.points.get(3), tracking.marker.getPosition());
        assertFalse(tracking.points.get(0).equals(tracking.points.get(3)));
        assertEquals(4, lines(tracking).get(lines(tracking).size() - 1).getPoints().size());

        click(tracking.check_tg);
        waitFor(() -> !server.getState().traces.get(2001).get("isTurn").getAsBoolean());
        assertEquals(0, Prefs.getInt(app, "INDEX", 1));
        waitFor(() -> tracking.line_track_time.isEnabled());
        pass(5000);
        assertEquals(4, tracking.points.size());
    }

    /** In a date picker dialog (year, month, day ... columns): sets the day and confirms. */
    private static void pickDate(Dialog picker, LocalDate date) {
        List<NumberPicker> columns = new ArrayList<>();
        collectPickers(picker.getWindow().getDecorView(), columns);
        columns.get(0).setValue(date.getYear());
        columns.get(1).setValue(date.getMonthValue());
        columns.get(2).setValue(date.getDayOfMonth());
        click(picker.findViewById(R.id.picker_time_sure_tv));
    }

    private static void collectPickers(View view, List<NumberPicker> out) {
        if (view instanceof NumberPicker) out.add((NumberPicker) view);
        else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectPickers(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private static List<Float> values(LineChart chart) {
        List<Float> values = new ArrayList<>();
        for (Entry e : chart.getData().getDataSetByIndex(0).getValues()) values.add(e.getY());
        return values;
    }

    @Test
    public void temperatureShowsTodaysReadingsAndThoseOfAnotherDay() throws Exception {
        TemperatureActivity temperature = open(TemperatureActivity.class, tap(map("personal", "pp123456"), R.id.tv_temperature));
        LineChart chart = temperature.chart_surface;
        assertEquals(LocalDate.now().toString(), temperature.tv_temp_time.getText().toString());
        waitFor(() -> chart.getData() != null);
        assertEquals(Arrays.asList(36.2f, 36.4f, 36.5f, 36.9f, 37.1f, 36.7f), values(chart));
        String first = chart.getXAxis().getValueFormatter().getFormattedValue(0, chart.getXAxis());
        assertTrue(first, first.startsWith(LocalDate.now() + " "));

        click(temperature.tv_temp_time);
        pickDate(ShadowDialog.getLatestDialog(), LocalDate.now().minusDays(1));
        assertEquals(LocalDate.now().minusDays(1).toString(), temperature.tv_temp_time.getText().toString());
        waitFor(() -> values(chart).size() == 4);
        assertEquals(Arrays.asList(36.3f, 36.6f, 36.8f, 36.4f), values(chart));

        // a day without readings: an empty chart, which shows its no-data text
        click(temperature.tv_temp_time);
        pickDate(ShadowDialog.getLatestDialog(), LocalDate.now().minusDays(5));
        waitFor(chart::isEmpty);
        assertEquals("暂无数据", chart.getNoDataText());
    }
}
