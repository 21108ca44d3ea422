package com.dorvoro.gps;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.abeanman.fk.widget.titlebar.TitleBar;
import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Polyline;
import com.contrarywind.view.WheelView;
import com.dorvoro.gps.ui.contorl.ContorlFragment;
import com.dorvoro.gps.ui.dialog.TrackDialog;
import com.dorvoro.gps.ui.main.MainActivity;
import com.dorvoro.gps.ui.monitor.MonitorFragment;
import com.dorvoro.gps.ui.monitor.acvitity.TemperatureActivity;
import com.dorvoro.gps.ui.monitor.acvitity.TimeTrackingActivity;
import com.dorvoro.gps.ui.monitor.acvitity.TrackingSetActivity;
import com.dorvoro.gps.ui.monitor.track.TrackActivity;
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

    /** Logs in as the fleet manager and taps the first vehicle (1001, 粤B·A1001) on the Fleet tab, which shows it on the map. */
    private MonitorFragment fleetMap() throws Exception {
        MainActivity main = open(MainActivity.class, logIn("fleet", "fleet123"));
        View tab = main.mTl.getTitleView(1);
        while (!tab.hasOnClickListeners()) tab = (View) tab.getParent();
        click(tab);
        ContorlFragment fleet = null;
        MonitorFragment map = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ContorlFragment) fleet = (ContorlFragment) f;
            if (f instanceof MonitorFragment) map = (MonitorFragment) f;
        }
        RecyclerView rows = fleet.mRv;
        waitFor(() -> rows.getChildCount() > 1);
        click(rows.getChildAt(0));
        MonitorFragment f = map;
        waitFor(() -> f.isVisible() && f.aMap.getShownInfoWindowMarker() != null);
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

    private static final int RED = Color.parseColor("#DE0000"), ORANGE = Color.parseColor("#FF7043"), GREEN = Color.parseColor("#33B100");

    /** The track screen of the fleet's first vehicle with its query dialog open, as the map's footprint button opens it. */
    private TrackActivity track() throws Exception {
        TrackActivity track = open(TrackActivity.class, tap(fleetMap(), R.id.tv_mb_footprint));
        assertEquals("广东省深圳市福田区深南大道", track.tv_track_address.getText().toString());
        assertTrue(ShadowDialog.getLatestDialog() instanceof TrackDialog);
        return track;
    }

    @Test
    public void trackPlaybackDrawsYesterdaysTrackColouredBySpeedAndPlaysPausesSeeksAndEnds() throws Exception {
        TrackActivity track = track();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_track_time_rbtn2)); // 昨天
        waitFor(() -> track.aMap.getPolylines().size() == 1);
        Polyline line = track.aMap.getPolylines().get(0);
        assertEquals(8, line.getPoints().size());
        assertEquals(Arrays.asList(RED, ORANGE, GREEN, RED, RED, ORANGE, ORANGE, RED), line.getOptions().getColorValues());
        assertEquals(track.points.get(0), track.aMap.getMarkers().get(0).getPosition()); // start and end markers
        assertEquals(track.points.get(7), track.aMap.getMarkers().get(1).getPosition());
        assertTrue(track.check_ft_collection.isEnabled());

        // playing: the car steps along the points, its info window telling each one
        waitFor(() -> track.trackMarker != null && track.pointIndex == 2);
        assertEquals(track.points.get(2), track.trackMarker.getPosition());
        View info = track.aMap.getShownInfoWindowView();
        assertEquals("速度：65km/h", ((TextView) info.findViewById(R.id.speed)).getText().toString());
        assertEquals(LocalDate.now().minusDays(1) + " 08:30:00", ((TextView) info.findViewById(R.id.gps_time_tv)).getText().toString());

        click(track.mPlayBtn); // pause
        int paused = track.pointIndex;
        pass(3000);
        assertEquals(paused, track.pointIndex);

        // seek to the sixth point, and play on from there
        shadowOf(track.mSb).getOnSeekBarChangeListener().onStartTrackingTouch(track.mSb);
        track.mSb.setProgress(5);
        shadowOf(track.mSb).getOnSeekBarChangeListener().onStopTrackingTouch(track.mSb);
        waitFor(() -> track.pointIndex == 6);
        assertEquals(track.points.get(6), track.trackMarker.getPosition());

        // faster: the last point comes and the playback ends, ready to play again
        shadowOf(track.mVSb).getOnSeekBarChangeListener().onStartTrackingTouch(track.mVSb);
        track.mVSb.setProgress(6);
        shadowOf(track.mVSb).getOnSeekBarChangeListener().onStopTrackingTouch(track.mVSb);
        waitFor(() -> track.trackMarker == null && track.playState == 0);
        assertEquals(0, track.mSb.getProgress());
    }

    /** The title bar's action (the track screen's query icon). */
    private static View titleAction(TitleBar bar) {
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof LinearLayout) {
                LinearLayout actions = (LinearLayout) bar.getChildAt(i);
                return actions.getChildAt(actions.getChildCount() - 1);
            }
        }
        throw new AssertionError("no action");
    }

    @Test
    public void theQueryOptionsLeaveOutStillAndReferencePointsAndSmoothModePlaysTheCorrectedTrack() throws Exception {
        TrackActivity track = track();
        Dialog query = ShadowDialog.getLatestDialog();
        click(query.findViewById(R.id.dialog_track_pass_zero_cb));
        click(query.findViewById(R.id.dialog_track_ref_location_cb));
        click(query.findViewById(R.id.dialog_track_time_rbtn1)); // 今天
        // today's 9 points less the 3 at speed 0 and the one reference (non-GPS) fix
        waitFor(() -> track.aMap.getPolylines().size() == 1);
        assertEquals(5, track.aMap.getPolylines().get(0).getPoints().size());
        assertTrue(track.details.stream().allMatch(d -> !"0".equals(d.Speed) && "1".equals(d.GPSFlag)));

        click(titleAction(track.mTitleBar));
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again != query && again.isShowing());
        click(again.findViewById(R.id.dialog_track_smonth_rbtn));
        click(again.findViewById(R.id.dialog_track_time_rbtn2)); // 昨天
        waitFor(() -> track.aMap.getPolylines().size() == 1 && track.aMap.getPolylines().get(0).getOptions().getCustomTexture() != null);
        assertEquals(1, track.trackMode);
        assertEquals(8, track.points.size());
        // the car glides along the corrected track to its end
        waitFor(() -> track.movingOverlay != null && track.pointIndex >= 2);
        assertEquals(LocalDate.now().minusDays(1) + " 08:30:00",
                ((TextView) track.aMap.getShownInfoWindowView().findViewById(R.id.gps_time_tv)).getText().toString().substring(0, 19));
        waitFor(() -> track.movingOverlay == null && track.playState == 0);
    }

    @Test
    public void satelliteTrafficPanoramaAlongTheRouteAndACallToTheDevice() throws Exception {
        TrackActivity track = track();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_track_time_rbtn2));
        waitFor(() -> track.trackMarker != null);
        click(track.check_ft_satellite);
        assertEquals(AMap.MAP_TYPE_SATELLITE, track.aMap.getMapType());
        click(track.check_ft_traffic);
        assertTrue(track.aMap.isTrafficEnabled());

        click(track.mPanoramaCb); // street view on; playback pauses
        assertEquals(View.VISIBLE, track.mPanoramaGp.getVisibility());
        assertEquals(View.GONE, track.mSeekBarGp.getVisibility());
        assertEquals(track.panoramaView, track.mPanormaFl.getChildAt(0));
        assertEquals(2, track.playState);
        click(track.mPlayBtn);
        int from = track.pointIndex;
        waitFor(() -> track.pointIndex == from + 1);
        double[] place = track.panoramaView.getPanorama();
        assertEquals(track.points.get(from + 1).longitude, place[0], 1e-9);
        assertEquals(track.points.get(from + 1).latitude, place[1], 1e-9);
        pass(1000);
        assertEquals(from + 1, track.pointIndex); // a street view waits 3 s a point
        waitFor(() -> track.pointIndex == from + 2);

        click(track.findViewById(R.id.tv_ft_mobile));
        Dialog call = ShadowDialog.getLatestDialog();
        assertEquals("14400001001", ((EditText) call.findViewById(R.id.edit_input_mobil)).getText().toString());
        click(call.findViewById(R.id.iv_call_phone));
        Intent dial = nextStarted(track);
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals("tel:14400001001", dial.getData().toString());
    }

    @Test
    public void anEndBeforeTheStartIsRefusedAndAPeriodWithoutPointsSaysSo() throws Exception {
        TrackActivity track = track();
        Dialog query = ShadowDialog.getLatestDialog();
        click(query.findViewById(R.id.dialog_track_stime_et));
        pickDate(ShadowDialog.getLatestDialog(), LocalDate.now().plusDays(1));
        click(query.findViewById(R.id.dialog_track_btn));
        assertEquals("结束时间不能早于开始时间", latestToast());
        assertTrue(query.isShowing());

        click(query.findViewById(R.id.dialog_track_stime_et));
        pickDate(ShadowDialog.getLatestDialog(), LocalDate.now().minusDays(10));
        click(query.findViewById(R.id.dialog_track_etime_et));
        pickDate(ShadowDialog.getLatestDialog(), LocalDate.now().minusDays(9));
        click(query.findViewById(R.id.dialog_track_btn));
        waitFor(() -> "该时段暂无轨迹".equals(latestToast()));
        assertFalse(query.isShowing());
        assertTrue(track.aMap.getPolylines().isEmpty());
        assertFalse(track.check_ft_collection.isEnabled());
    }
}
