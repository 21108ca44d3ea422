/*
 * Robolectric tests that drive the timed-tracking, temperature, track-playback, parking and
 * event-log screens end to end. Each test logs in through MainActivity, reaches the map fragment,
 * taps a button or menu item, and opens the activity named by the intent that tap started. Every
 * activity is built through open, which records its controller in opened so that closeScreens can
 * tear them all down after the test. Answers that arrive later are awaited with waitFor, and pass
 * moves the main looper's clock forward so that timer-driven screens take their next step.
 * Assertions check both the views and the server state the screens wrote to.
 */
package com.dorvoro.gps;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Polyline;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorvoro.gps.entity.TabEntity;
import com.contrarywind.view.WheelView;
import com.dorvoro.gps.ui.contorl.ContorlFragment;
import com.dorvoro.gps.ui.adapter.TripAdapter;
import com.dorvoro.gps.ui.adapter.GridImageAdapter;
import com.dorvoro.gps.ui.dialog.ParkDialog;
import com.dorvoro.gps.ui.dialog.TrackDialog;
import com.dorvoro.gps.ui.main.MainActivity;
import com.dorvoro.gps.ui.me.MeFragment;
import com.dorvoro.gps.ui.me.acvitity.CollectionFootprintsActivity;
import com.dorvoro.gps.ui.me.acvitity.MyTracksActivity;
import com.dorvoro.gps.ui.monitor.MonitorFragment;
import com.dorvoro.gps.ui.monitor.MonitorPagerAdapter;
import com.dorvoro.gps.ui.monitor.park.ParkActivity;
import com.dorvoro.gps.ui.monitor.secretly.SecretlyActivity;
import com.dorvoro.gps.ui.monitor.secretly.SecretlyDetailActivity;
import com.dorvoro.gps.ui.monitor.secretly.SecretlyDetailAddActivity;
import com.dorvoro.gps.ui.monitor.acvitity.TemperatureActivity;
import com.dorvoro.gps.ui.monitor.acvitity.TimeTrackingActivity;
import com.dorvoro.gps.ui.monitor.acvitity.TrackingSetActivity;
import com.dorvoro.gps.ui.monitor.track.TrackActivity;
import com.dorvoro.pp.R;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import app.common.DateUtil;
import app.util.Prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The track and report screens opened from the map and from Me, on the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TracksTest extends AppTestSupport {

    /**
     * Controllers of every activity built by open, in opening order. closeScreens walks the list
     * backwards, so screens started from earlier ones are destroyed before their callers.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /**
     * Each controller goes through pause, stop and destroy in the order the activity lifecycle
     * expects, so the timers a screen stops in those callbacks cannot fire into the next test.
     */
    @After
    public void closeScreens() {
        // stops the map's and the screens' timers before the next test
        for (int i = opened.size() - 1; i >= 0; i--) opened.get(i).pause().stop().destroy();
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        // Fails here if the tap started a different screen, rather than building the expected
        // class from an intent meant for another one.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup() takes the activity through create, start and resume, so its views, listeners and
        // first requests exist before the test touches them.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /** Logs in and waits until the map shows its first device (the personal manager's: 2001, 老爸的手表). */
    private MonitorFragment map(String user, String password) throws Exception {
        // logIn builds the intent that MainActivity is opened with. The fragment is then looked up
        // on the resulting main screen.
        MainActivity main = open(MainActivity.class, logIn(user, password));
        MonitorFragment f = fragment(main, MonitorFragment.class);
        // A single marker plus a shown info window means the device list has loaded and the map
        // has selected its first device.
        waitFor(() -> f.aMap.getMarkers().size() == 1 && f.aMap.getShownInfoWindowMarker() != null);
        return f;
    }

    /** Logs in as the fleet manager and taps the first vehicle (1001, 粤B·A1001) on the Fleet tab, which shows it on the map. */
    private MonitorFragment fleetMap() throws Exception {
        MainActivity main = open(MainActivity.class, logIn("fleet", "fleet123"));
        // Tab index 1 holds ContorlFragment, and mRv is its vehicle list.
        RecyclerView rows = selectTab(main, 1, ContorlFragment.class).mRv;
        // Waits for more than one row, so that the list has been filled from the server before its
        // first row is tapped.
        waitFor(() -> rows.getChildCount() > 1);
        click(rows.getChildAt(0));
        MonitorFragment f = fragment(main, MonitorFragment.class);
        // isVisible confirms the row tap switched the main screen back to the map tab.
        waitFor(() -> f.isVisible() && f.aMap.getShownInfoWindowMarker() != null);
        return f;
    }

    /** Taps the map's button; the intent of the screen it starts. */
    private static Intent tap(MonitorFragment map, int id) {
        click(map.getView().findViewById(id));
        // nextStarted hands back the intent the activity started. Callers pass it to open, which
        // checks its target class.
        return nextStarted(map.getActivity());
    }

    /** Runs the main looper's clock forward (the screens' timers), then lets the stand-in answer. */
    private static void pass(long millis) throws Exception {
        // idleFor runs the tasks posted within the given delay; for example, pass(5000) fires one
        // 5-second interval tick. The sleep gives background requests time to answer, and the
        // final idle runs the callbacks they posted back to the main thread.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** In TrackingSetActivity: picks the n-th value on its wheel dialog and saves; the result goes back to the caller. */
    private void chooseTime(Activity caller, int n) {
        // The started intent is kept as the request, so that its result can be delivered back to
        // the caller further down.
        Intent request = nextStarted(caller);
        TrackingSetActivity set = open(TrackingSetActivity.class, request);
        click(set.findViewById(R.id.line_set_time));
        // The wheel dialog is the one the set-time row just opened.
        Dialog wheel = ShadowDialog.getLatestDialog();
        ((WheelView) wheel.findViewById(R.id.dialog_wheelview)).setCurrentItem(n);
        click(wheel.findViewById(R.id.dialog_sure_tv));
        // Saving is what finishes the settings screen and sets its result, as the isFinishing
        // check confirms.
        click(set.findViewById(R.id.iv_set_preservation));
        assertTrue(set.isFinishing());
        // receiveResult calls the caller's onActivityResult with the request plus the settings
        // screen's result code and intent. Robolectric does not route results between activities
        // by itself.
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
        // Wheel indexes count from zero: index 1 gives 2 minutes and index 4 gives 5 seconds, as
        // the text checks below confirm.
        chooseTime(tracking, 1); // 2分
        click(tracking.line_track_interval);
        chooseTime(tracking, 4); // 5秒
        assertEquals("2", tracking.tv_track_time.getText().toString());
        assertEquals("5", tracking.tv_track_interval.getText().toString());

        click(tracking.check_tg);
        // The INDEX preference reads 1 while tracking runs and goes back to 0 once it is stopped.
        assertEquals(1, Prefs.getInt(app, "INDEX", 0));
        // endTime is set only after the start has been answered, so both conditions together mean
        // the server holds the request and the screen has taken it in.
        waitFor(() -> server.getState().traces.containsKey(2001) && tracking.endTime != null);
        JsonObject trace = server.getState().traces.get(2001);
        // The server record holds the chosen numbers themselves, minutes and seconds, not
        // converted values.
        assertEquals(2, trace.get("traceTime").getAsInt());
        assertEquals(5, trace.get("traceInterval").getAsInt());
        // The duration row stays locked while tracking runs.
        assertFalse(tracking.line_track_time.isEnabled());

        // a position at once, then one each interval, the line following them
        waitFor(() -> tracking.points.size() >= 1);
        // i is the point count expected after each 5-second tick. The first point comes at once,
        // so after three ticks there are at least four.
        for (int i = 2; i <= 4; i++) {
            pass(5000);
            // The count is copied into an effectively final local so the lambda can capture it.
            int points = i;
            waitFor(() -> tracking.points.size() >= points);
        }
        List<LatLng> points = tracking.points;
        assertEquals(points.get(points.size() - 1), tracking.marker.getPosition());
        // The first and fourth positions differ, so the points really move rather than repeating
        // one fix.
        assertFalse(points.get(0).equals(points.get(3)));
        // The newest polyline carries every point so far, because the track is redrawn as it
        // grows.
        assertEquals(points, lines(tracking).get(lines(tracking).size() - 1).getPoints());

        click(tracking.check_tg);
        // Stopping sets isTurn to false in the server's record for device 2001.
        waitFor(() -> !server.getState().traces.get(2001).get("isTurn").getAsBoolean());
        assertEquals(0, Prefs.getInt(app, "INDEX", 1));
        waitFor(() -> tracking.line_track_time.isEnabled());
        // Once stopped, a further full interval must add no point: shown stays equal to the count.
        int shown = tracking.points.size();
        pass(5000);
        assertEquals(shown, tracking.points.size());
    }

    /** In a time picker dialog (year, month, day, hour, minute, second columns): sets the time and confirms. */
    private static void pick(Dialog picker, LocalDateTime time) {
        // Pickers are gathered depth-first, so the dialog's columns must appear in year, month,
        // day, hour, minute, second order for the index-by-index setValue to match.
        List<NumberPicker> columns = new ArrayList<>();
        collectPickers(picker.getWindow().getDecorView(), columns);
        int[] values = {time.getYear(), time.getMonthValue(), time.getDayOfMonth(), time.getHour(), time.getMinute(), time.getSecond()};
        // For example, yesterday at start of day sets hour, minute and second to 0.
        for (int i = 0; i < values.length; i++) columns.get(i).setValue(values[i]);
        click(picker.findViewById(R.id.picker_time_sure_tv));
    }

    private static void collectPickers(View view, List<NumberPicker> out) {
        // A NumberPicker is taken whole and its own children are not searched. Other view groups
        // are searched child by child.
        if (view instanceof NumberPicker) out.add((NumberPicker) view);
        else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectPickers(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private static List<Float> values(LineChart chart) {
        List<Float> values = new ArrayList<>();
        // Reads the y values of the chart's first data set, in entry order.
        for (Entry e : chart.getData().getDataSetByIndex(0).getValues()) values.add(e.getY());
        return values;
    }

    @Test
    public void temperatureShowsTodaysReadingsAndThoseOfAnotherDay() throws Exception {
        TemperatureActivity temperature = open(TemperatureActivity.class, tap(map("personal", "pp123456"), R.id.tv_temperature));
        LineChart chart = temperature.chart_surface;
        // The date field opens on today's date, in the ISO form LocalDate prints.
        assertEquals(LocalDate.now().toString(), temperature.tv_temp_time.getText().toString());
        waitFor(() -> chart.getData() != null);
        // Today's six readings, in time order.
        assertEquals(Arrays.asList(36.2f, 36.4f, 36.5f, 36.9f, 37.1f, 36.7f), values(chart));
        // The x-axis label of entry 0 is a date-time beginning with today's date and a space, so
        // the axis shows times rather than bare indexes.
        String first = chart.getXAxis().getValueFormatter().getFormattedValue(0, chart.getXAxis());
        assertTrue(first, first.startsWith(LocalDate.now() + " "));

        click(temperature.tv_temp_time);
        // Picking the start of yesterday changes both the field and the query.
        pick(ShadowDialog.getLatestDialog(), LocalDate.now().minusDays(1).atStartOfDay());
        assertEquals(LocalDate.now().minusDays(1).toString(), temperature.tv_temp_time.getText().toString());
        // The chart is refilled rather than appended to, so its size drops from six to yesterday's
        // four.
        waitFor(() -> values(chart).size() == 4);
        assertEquals(Arrays.asList(36.3f, 36.6f, 36.8f, 36.4f), values(chart));

        // a day without readings: an empty chart, which shows its no-data text
        click(temperature.tv_temp_time);
        // Five days back is a day with no readings.
        pick(ShadowDialog.getLatestDialog(), LocalDate.now().minusDays(5).atStartOfDay());
        waitFor(chart::isEmpty);
        assertEquals("暂无数据", chart.getNoDataText());
    }

    /**
     * The segment colours the track line is expected to use, compared as int colour values.
     */
    private static final int RED = Color.parseColor("#DE0000"), ORANGE = Color.parseColor("#FF7043"), GREEN = Color.parseColor("#33B100");

    /** The track screen of the fleet's first vehicle with its query dialog open, as the map's footprint button opens it. */
    private TrackActivity track() throws Exception {
        // The track screen opens its query dialog by itself, which is why track() checks the
        // latest dialog.
        TrackActivity track = open(TrackActivity.class, tap(fleetMap(), R.id.tv_mb_footprint));
        assertEquals("广东省深圳市福田区深南大道", track.tv_track_address.getText().toString());
        assertTrue(ShadowDialog.getLatestDialog() instanceof TrackDialog);
        return track;
    }

    @Test
    public void trackPlaybackDrawsYesterdaysTrackColouredBySpeedAndPlaysPausesSeeksAndEnds() throws Exception {
        TrackActivity track = track();
        Dialog query = ShadowDialog.getLatestDialog();
        // a wired device: traffic mode only, and no leaving out of still points
        assertFalse(query.findViewById(R.id.dialog_track_smonth_rbtn).isEnabled());
        assertFalse(query.findViewById(R.id.dialog_track_pass_zero_cb).isEnabled());
        // Choosing a day button is enough to run the query; no separate confirm tap is made.
        click(query.findViewById(R.id.dialog_track_time_rbtn2)); // 昨天
        waitFor(() -> track.aMap.getPolylines().size() == 1);
        Polyline line = track.aMap.getPolylines().get(0);
        assertEquals(8, line.getPoints().size());
        // One colour per point, so the eight points give eight colours, each set by that point's
        // speed.
        assertEquals(Arrays.asList(RED, ORANGE, GREEN, RED, RED, ORANGE, ORANGE, RED), line.getOptions().getColorValues());
        // Marker 0 sits on the first point and marker 1 on the last.
        assertEquals(track.points.get(0), track.aMap.getMarkers().get(0).getPosition()); // start and end markers
        assertEquals(track.points.get(7), track.aMap.getMarkers().get(1).getPosition());
        // Saving as favourite is enabled only once a track is drawn; an empty period leaves it
        // disabled.
        assertTrue(track.check_ft_collection.isEnabled());

        // playing: the car steps along the points, its info window telling each one
        waitFor(() -> track.trackMarker != null && track.pointIndex == 2);
        // pointIndex and the moving marker agree, so the marker sits on points[2] when the index
        // is 2.
        assertEquals(track.points.get(2), track.trackMarker.getPosition());
        View info = track.aMap.getShownInfoWindowView();
        assertEquals("速度：65km/h", ((TextView) info.findViewById(R.id.speed)).getText().toString());
        // The info window shows the point's GPS time, which falls on yesterday's date.
        assertEquals(LocalDate.now().minusDays(1) + " 08:30:00", ((TextView) info.findViewById(R.id.gps_time_tv)).getText().toString());

        click(track.mPlayBtn); // pause
        // The index at the moment of pausing; three seconds of clock must not move it.
        int paused = track.pointIndex;
        pass(3000);
        assertEquals(paused, track.pointIndex);

        // seek to the sixth point, and play on from there
        shadowOf(track.mSb).getOnSeekBarChangeListener().onStartTrackingTouch(track.mSb);
        track.mSb.setProgress(5);
        shadowOf(track.mSb).getOnSeekBarChangeListener().onStopTrackingTouch(track.mSb);
        // Progress 5 puts playback on the sixth point, index 5; waiting for index 6 shows that it
        // played on from there.
        waitFor(() -> track.pointIndex == 6);
        assertEquals(track.points.get(6), track.trackMarker.getPosition());

        // faster: the last point comes and the playback ends, ready to play again
        shadowOf(track.mVSb).getOnSeekBarChangeListener().onStartTrackingTouch(track.mVSb);
        // A higher speed-bar value makes the remaining points come faster.
        track.mVSb.setProgress(6);
        shadowOf(track.mVSb).getOnSeekBarChangeListener().onStopTrackingTouch(track.mVSb);
        // At the end the moving marker is removed, the state goes back to 0 and the seek bar is
        // rewound.
        waitFor(() -> track.trackMarker == null && track.playState == 0);
        assertEquals(0, track.mSb.getProgress());
    }

    @Test
    public void theQueryOptionsLeaveOutStillAndReferencePointsAndSmoothModePlaysTheCorrectedTrack() throws Exception {
        server.getState().device(2001).addProperty("nickName", ""); // no picture to load: the default one glides
        TrackActivity track = open(TrackActivity.class, tap(map("personal", "pp123456"), R.id.tv_mb_footprint));
        Dialog query = ShadowDialog.getLatestDialog();
        // Both filters are ticked before the day is picked, because the day button sends the query
        // at once.
        click(query.findViewById(R.id.dialog_track_pass_zero_cb));
        click(query.findViewById(R.id.dialog_track_ref_location_cb));
        click(query.findViewById(R.id.dialog_track_time_rbtn1)); // 今天
        // today's 6 points of the watch less the 3 at speed 0 and the one reference (non-GPS) fix
        waitFor(() -> track.aMap.getPolylines().size() == 1);
        assertEquals(2, track.aMap.getPolylines().get(0).getPoints().size());
        // The filters are applied to the details list, not only to the drawn line: every remaining
        // detail is moving and has GPSFlag "1".
        assertTrue(track.details.stream().allMatch(d -> !"0".equals(d.Speed) && "1".equals(d.GPSFlag)));
        waitFor(() -> track.playState == 0 && track.trackMarker == null); // played to its end

        // The title bar action opens a new query dialog rather than showing the first one again.
        click(titleAction(track.mTitleBar));
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again != query && again.isShowing());
        click(again.findViewById(R.id.dialog_track_smonth_rbtn));
        click(again.findViewById(R.id.dialog_track_time_rbtn1));
        // A custom texture on the line marks the smooth mode's corrected track.
        waitFor(() -> track.aMap.getPolylines().size() == 1 && track.aMap.getPolylines().get(0).getOptions().getCustomTexture() != null);
        assertEquals(1, track.trackMode);
        // Six points, where the filtered query above drew two.
        assertEquals(6, track.points.size());
        // the watch glides along the corrected track to its end
        waitFor(() -> track.movingOverlay != null && track.pointIndex == 2);
        // The info window follows the gliding overlay just as it follows the marker in traffic
        // mode.
        assertEquals("速度：4km/h", ((TextView) track.aMap.getShownInfoWindowView().findViewById(R.id.speed)).getText().toString());
        // When the glide ends, the overlay is cleared and the state goes back to 0.
        waitFor(() -> track.movingOverlay == null && track.playState == 0);
    }

    @Test
    public void satelliteTrafficAndPanoramaAlongTheRoute() throws Exception {
        TrackActivity track = track();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_track_time_rbtn2));
        // Waits until playback has started, so the map-type toggles are tested during play.
        waitFor(() -> track.trackMarker != null);
        click(track.check_ft_satellite);
        assertEquals(AMap.MAP_TYPE_SATELLITE, track.aMap.getMapType());
        click(track.check_ft_traffic);
        assertTrue(track.aMap.isTrafficEnabled());

        // Turning street view on swaps the seek-bar group for the panorama group and puts
        // panoramaView into mPanormaFl.
        click(track.mPanoramaCb); // street view on; playback pauses
        assertEquals(View.VISIBLE, track.mPanoramaGp.getVisibility());
        assertEquals(View.GONE, track.mSeekBarGp.getVisibility());
        assertEquals(track.panoramaView, track.mPanormaFl.getChildAt(0));
        assertEquals(2, track.playState);
        click(track.mPlayBtn);
        int from = track.pointIndex;
        waitFor(() -> track.pointIndex == from + 1);
        // getPanorama returns longitude first and latitude second, matching the next point.
        double[] place = track.panoramaView.getPanorama();
        assertEquals(track.points.get(from + 1).longitude, place[0], 1e-9);
        assertEquals(track.points.get(from + 1).latitude, place[1], 1e-9);
        pass(1000);
        // One second after the step, the index has not moved yet.
        assertEquals(from + 1, track.pointIndex); // a street view waits 3 s a point
        waitFor(() -> track.pointIndex == from + 2);
    }

    /** The track screen's phone button; the number as edited is called, once checked. */
    @Test
    public void theCallDialogDialsTheEditedNumberAndRefusesAnEmptyOrWrongOneOrNoSimCard() throws Exception {
        TrackActivity track = track();
        click(track.findViewById(R.id.tv_ft_mobile));
        Dialog call = ShadowDialog.getLatestDialog();
        EditText number = call.findViewById(R.id.edit_input_mobil);
        // The dialog opens with the vehicle's stored number already filled in.
        assertEquals("14400001001", number.getText().toString());
        number.setText("");
        click(call.findViewById(R.id.iv_call_phone));
        // An empty field is refused with a toast.
        assertEquals("请输入手机号码", latestToast());
        number.setText("1440000");
        click(call.findViewById(R.id.iv_call_phone));
        // A number that is too short is refused too, and the dialog stays open.
        assertEquals("请输入正确的手机号码", latestToast());
        assertTrue(call.isShowing());
        number.setText("139 0000-0002"); // spaces and dashes go as typed
        // After setText the field holds only the digits.
        assertEquals("13900000002", number.getText().toString());
        click(call.findViewById(R.id.iv_call_phone));
        Intent dial = nextStarted(track);
        // ACTION_CALL dials directly, using the digits-only number, and the dialog closes.
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals("tel:13900000002", dial.getData().toString());
        assertFalse(call.isShowing());

        // With the SIM reported absent, the call button refuses before any intent is started, so
        // nextStarted returns null.
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setSimState(TelephonyManager.SIM_STATE_ABSENT);
        click(track.findViewById(R.id.tv_ft_mobile));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.iv_call_phone));
        assertEquals("您为插入电话卡", latestToast());
        assertEquals(null, nextStarted(track));
    }

    @Test
    public void anEndBeforeTheStartIsRefusedAndAPeriodWithoutPointsSaysSo() throws Exception {
        TrackActivity track = track();
        Dialog query = ShadowDialog.getLatestDialog();
        click(query.findViewById(R.id.dialog_track_stime_et));
        // A start time tomorrow comes after the end time the dialog already holds.
        pick(ShadowDialog.getLatestDialog(), LocalDate.now().plusDays(1).atStartOfDay());
        click(query.findViewById(R.id.dialog_track_btn));
        assertEquals("结束时间不能早于开始时间", latestToast());
        assertTrue(query.isShowing());

        click(query.findViewById(R.id.dialog_track_stime_et));
        // Ten days back to nine days back is a period with no points: the dialog closes, nothing
        // is drawn and favouriting stays disabled.
        pick(ShadowDialog.getLatestDialog(), LocalDate.now().minusDays(10).atStartOfDay());
        click(query.findViewById(R.id.dialog_track_etime_et));
        pick(ShadowDialog.getLatestDialog(), LocalDate.now().minusDays(9).atStartOfDay());
        click(query.findViewById(R.id.dialog_track_btn));
        waitFor(() -> "该时段暂无轨迹".equals(latestToast()));
        assertFalse(query.isShowing());
        assertTrue(track.aMap.getPolylines().isEmpty());
        assertFalse(track.check_ft_collection.isEnabled());
    }

    @Test
    public void aTrackSavedAsFavouriteIsListedUnderMeAndDrawnFromThere() throws Exception {
        MonitorFragment map = map("personal", "pp123456");
        TrackActivity track = open(TrackActivity.class, tap(map, R.id.tv_mb_footprint));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_track_time_rbtn1)); // 今天
        // Favouriting becomes possible only once today's track is drawn.
        waitFor(() -> track.check_ft_collection.isEnabled());
        click(track.check_ft_collection);
        waitFor(() -> "收藏成功".equals(latestToast()));
        assertEquals(1, server.getState().favTracks.size());
        // Tapping again removes the saved entry on the server, so the tap toggles the favourite.
        click(track.check_ft_collection); // and off again
        waitFor(() -> "取消收藏成功".equals(latestToast()));
        assertTrue(server.getState().favTracks.isEmpty());
        click(track.check_ft_collection);
        waitFor(() -> server.getState().favTracks.size() == 1);
        JsonObject saved = server.getState().favTracks.get(0);
        // The saved start time is the start of the queried day, today.
        assertEquals(LocalDate.now() + " 00:00:00", saved.get("StartTime").getAsString());

        MainActivity main = (MainActivity) map.getActivity();
        // Tab index 4 is the Me tab.
        MeFragment me = selectTab(main, 4, MeFragment.class);
        click(me.iv_me_device_tracks);
        CollectionFootprintsActivity saves = open(CollectionFootprintsActivity.class, nextStarted(main));
        waitFor(() -> saves.rv_collection_list.getChildCount() == 1);
        View row = saves.rv_collection_list.getChildAt(0);
        // Each row shows the saved start and end times joined by a dash.
        assertEquals("时间：" + saved.get("StartTime").getAsString() + "-" + saved.get("EndTime").getAsString(),
                ((TextView) row.findViewById(R.id.iv_collection_time)).getText().toString());
        click(row);
        MyTracksActivity drawn = open(MyTracksActivity.class, nextStarted(saves));
        waitFor(() -> drawn.aMap.getPolylines().size() == 1);
        // The favourite is drawn from the saved period with the same points the track screen drew.
        assertEquals(track.points, drawn.aMap.getPolylines().get(0).getPoints());
        assertEquals(track.points.get(0), drawn.aMap.getMarkers().get(0).getPosition());
    }

    /** Taps the map's menu item with the title, on its page of the menu. */
    private static Intent tapMenu(MonitorFragment map, int title) {
        // Menu items are spread over pager pages, so each page's adapter data is searched for the
        // title.
        for (RecyclerView page : ((MonitorPagerAdapter) map.getViewPager().getAdapter()).pages) {
            List<?> items = ((BaseQuickAdapter<?, ?>) page.getAdapter()).getData();
            for (int i = 0; i < items.size(); i++) {
                if (((TabEntity) items.get(i)).titleId != title) continue;
                // Measuring and laying out the page makes the RecyclerView create its child views.
                // Child i matches item i only while every item of the page fits in the 1080 by 600
                // box.
                page.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
                page.layout(0, 0, 1080, 600);
                click(page.getChildAt(i));
                return nextStarted(map.getActivity());
            }
        }
        // Reached only when no page holds the title.
        throw new AssertionError("no such menu item");
    }

    /** The park screen's query dialog: minimum minutes (null keeps the field's), a period picked on its two fields. */
    private static void queryPeriod(Dialog query, String minutes, LocalDateTime from, LocalDateTime to) {
        // A null minutes value leaves the field as it is, which the trips query needs because that
        // field is hidden.
        if (minutes != null) ((EditText) query.findViewById(R.id.dialog_park_time_et)).setText(minutes);
        click(query.findViewById(R.id.dialog_park_stime_et));
        pick(ShadowDialog.getLatestDialog(), from);
        click(query.findViewById(R.id.dialog_park_etime_et));
        pick(ShadowDialog.getLatestDialog(), to);
    }

    private static List<String> texts(RecyclerView list, int id) {
        // AT_MOST lets the list grow to 1920 pixels, so all rows get laid out and read in adapter
        // order.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) out.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        return out;
    }

    @Test
    public void parkingShowsTheStopsOfAPeriodClusteredAndTheTripsEachWithItsTrack() throws Exception {
        ParkActivity park = open(ParkActivity.class, tapMenu(fleetMap(), R.string.monitor_park));
        Dialog query = ShadowDialog.getLatestDialog();
        assertTrue(query instanceof ParkDialog);
        LocalDate yesterday = LocalDate.now().minusDays(1);
        // A 30-minute minimum over two whole days: yesterday and the day before.
        queryPeriod(query, "30", yesterday.minusDays(1).atStartOfDay(), yesterday.atTime(23, 59, 59));
        click(query.findViewById(R.id.dialog_park_btn));
        // two days: the day's stop at the office each day, and the night at the depot between them
        waitFor(() -> park.mParkRv.getAdapter() != null);
        assertEquals(Arrays.asList("广东省深圳市福田区车公庙", "广东省深圳市宝安区宝安大道", "广东省深圳市福田区车公庙"), texts(park.mParkRv, R.id.park_location_tv));
        assertEquals(Arrays.asList("时长：540分钟", "时长：790分钟", "时长：540分钟"), texts(park.mParkRv, R.id.park_all_time_tv));
        // Each stop gives one cluster entry, and the two office stops share a cluster.
        assertEquals(3, park.clusterManager.entries.size());
        assertEquals(2, park.clusterManager.clusters.size()); // the office's two stops in one cluster
        click(park.mParkListIv);
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, park.bottomSheet.getState());
        click(park.mParkRv.getChildAt(1));
        // Tapping a row hides the list sheet and moves the camera to that stop, here the depot's
        // latitude.
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, park.bottomSheet.getState());
        assertEquals(22.555210, park.aMap.getCameraPosition().target.latitude, 1e-6);

        click(titleAction(park.mTitleBar));
        Dialog trips = ShadowDialog.getLatestDialog(); // a fresh dialog: trips need no stop time typed
        // The second radio button switches the query to trips, which hides the stop-time group.
        click(trips.findViewById(R.id.dialog_park_rbtn2));
        queryPeriod(trips, null, yesterday.atStartOfDay(), yesterday.atTime(23, 59, 59));
        assertEquals(View.GONE, trips.findViewById(R.id.dialog_stop_time_gp).getVisibility());
        click(trips.findViewById(R.id.dialog_park_btn));
        waitFor(() -> park.mParkRv.getAdapter() instanceof TripAdapter);
        assertEquals(Arrays.asList("广东省深圳市宝安区宝安大道", "广东省深圳市福田区车公庙"), texts(park.mParkRv, R.id.park_s_location_tv));
        assertEquals(Arrays.asList("时长：45分钟", "时长：65分钟"), texts(park.mParkRv, R.id.alltimeTv));
        // the first trip is drawn at once: depot to office
        waitFor(() -> park.aMap.getPolylines().size() == 1);
        // Each trip's line has four points.
        assertEquals(4, park.aMap.getPolylines().get(0).getPoints().size());
        click(park.mParkRv.getChildAt(1));
        // Tapping the second row replaces the line with that trip's, which begins at the office's
        // longitude.
        waitFor(() -> park.aMap.getPolylines().size() == 1 && park.aMap.getPolylines().get(0).getPoints().get(0).longitude == 114.0205);
        assertEquals(4, park.aMap.getPolylines().get(0).getPoints().size());
        assertEquals(2, park.aMap.getMarkers().size()); // its start and end
    }

    /** Picks the item on the wheel of the choice dialog now shown, and confirms. */
    private static void choose(int item) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((WheelView) dialog.findViewById(R.id.choise_wheel)).setCurrentItem(item);
        click(dialog.findViewById(R.id.dialog_choise_btn));
    }

    @Test
    public void theEventLogListsAVehiclesEventsAndANewOneWithItsPhotoIsSavedAndShown() throws Exception {
        MonitorFragment map = fleetMap();
        SecretlyActivity log = open(SecretlyActivity.class, tapMenu(map, R.string.monitor_secretly));
        waitFor(() -> log.adapter.getData().size() == 2);
        // Events are listed newest first, and two exist before anything is added.
        assertEquals("还车", log.adapter.getData().get(0).EventType); // newest first
        // The list is laid out so that its rows exist before one is clicked.
        log.mRv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        log.mRv.layout(0, 0, 1080, 1920);
        click(log.mRv.getChildAt(0));
        SecretlyDetailActivity seeded = open(SecretlyDetailActivity.class, nextStarted(log));
        assertEquals("低风险", seeded.mPjTv.getText().toString());
        assertEquals("右后视镜有划痕", seeded.mRemarkTv.getText().toString());
        // The seeded event has no photo, so the photo group is hidden.
        assertEquals(View.GONE, seeded.mPhotoGp.getVisibility());

        click(log.mFab);
        Intent request = nextStarted(log);
        SecretlyDetailAddActivity add = open(SecretlyDetailAddActivity.class, request);
        click(add.findViewById(R.id.typeView));
        // Choice wheel indexes count from zero: 2 gives the type and 1 gives the rating, as the
        // saved fields confirm.
        choose(2); // 保养
        click(add.findViewById(R.id.timeView));
        pick(ShadowDialog.getLatestDialog(), LocalDate.now().atTime(9, 30));
        click(add.findViewById(R.id.pjView));
        choose(1); // 低风险
        add.mRemarkEt.setText("左前轮胎压低");
        // an event without the person's name is not sent
        click(add.findViewById(R.id.sc_add_submit));
        // A second of clock and a pause for requests pass, yet the server still holds two events
        // and the screen stays open.
        pass(1000);
        assertEquals(2, server.getState().lendDetails.size());
        assertFalse(add.isFinishing());

        add.mNameEt.setText("李师傅");
        File photo = new File(app.getCacheDir(), "tyre.jpg");
        // A small file whose bytes are compared later with what the server stored.
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        add.mPhotoRecv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.AT_MOST));
        add.mPhotoRecv.layout(0, 0, 1080, 600);
        // The first tile of the photo grid opens the picture picker.
        click(add.mPhotoRecv.getChildAt(0).findViewById(R.id.fiv)); // the add tile opens the picker
        LocalMedia picked = new LocalMedia();
        picked.setPath(photo.getPath());
        picked.setCompressPath(photo.getPath());
        picked.setCompressed(true);
        // The picker's static listener is called directly with the picked file, with its
        // compressed path set to the same file.
        PictureSelectionConfig.listener.onResult(new ArrayList<>(Arrays.asList(picked)));
        click(add.findViewById(R.id.sc_add_submit));
        waitFor(add::isFinishing);
        // The new event is the third entry on the server.
        JsonObject saved = server.getState().lendDetails.get(2);
        assertEquals("保养", saved.get("EventType").getAsString());
        assertEquals(1, saved.get("EventScoreType").getAsInt());
        // PeopleName holds the vehicle's plate, while the typed name appears as EventPeopleName in
        // the list.
        assertEquals("粤B·A1001", saved.get("PeopleName").getAsString());
        // The image name is stored with "|" separators, which are stripped before looking up the
        // uploaded file.
        String image = saved.get("ImageName").getAsString().replace("|", "");
        assertTrue(Arrays.equals(Files.readAllBytes(photo.toPath()), server.getState().files.get("/upload/image/" + image)));

        // Delivering the add screen's result makes the log reload and list three events.
        shadowOf(log).receiveResult(request, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        waitFor(() -> log.adapter.getData().size() == 3);
        assertEquals("李师傅", log.adapter.getData().get(0).EventPeopleName);
        // The list is laid out again so that the new first row exists.
        log.mRv.layout(0, 0, 1080, 1920);
        click(log.mRv.getChildAt(0));
        SecretlyDetailActivity shown = open(SecretlyDetailActivity.class, nextStarted(log));
        // The detail screen loads the photo from the server's upload path, and reading that URL
        // returns the bytes that were sent.
        String url = ((GridImageAdapter) shown.mPhotoRecv.getAdapter()).getMediaList().get(0).getPath();
        assertEquals(server.baseUrl() + "upload/image/" + image, url);
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(Arrays.equals(Files.readAllBytes(photo.toPath()), in.readAllBytes()));
        }
    }

    @Test
    public void timedTrackingNeedsDurationAndIntervalAndStopsAtItsEndTime() throws Exception {
        TimeTrackingActivity tracking = open(TimeTrackingActivity.class, tap(map("personal", "pp123456"), R.id.tv_mb_time));
        click(tracking.check_tg);
        // Starting without a duration is refused with a toast.
        assertEquals("请设置跟踪时长", latestToast());
        click(tracking.line_track_time);
        chooseTime(tracking, 0); // 1分
        Thread.sleep(1600); // the toast helper shows one toast in 1.5 s
        click(tracking.check_tg);
        assertEquals("请设置跟踪间隔", latestToast());
        // Without an interval it is refused again: the state stays 0 and nothing reaches the
        // server.
        assertEquals(0, tracking.trackingState);
        assertFalse(server.getState().traces.containsKey(2001));

        click(tracking.line_track_interval);
        chooseTime(tracking, 9); // 10秒
        click(tracking.check_tg);
        // Started with a 10-second interval; the first point arrives at once.
        waitFor(() -> tracking.endTime != null && tracking.points.size() == 1);
        // the end time comes: the next turn of the timer ends the tracking and asks no more
        tracking.endTime = DateUtil.format(new Date(System.currentTimeMillis() - 1000), DateUtil.DATE_TIME);
        // One 10-second tick ends tracking, resets the state and unlocks both rows.
        pass(10000);
        assertEquals(0, tracking.trackingState);
        assertTrue(tracking.line_track_time.isEnabled() && tracking.line_track_interval.isEnabled());
        // step counts the server's answers to the screen's requests; twenty more seconds must not
        // change it.
        int polls = server.getState().traces.get(2001).get("step").getAsInt();
        pass(20000);
        assertEquals(polls, server.getState().traces.get(2001).get("step").getAsInt());
    }

    @Test
    public void parkingNeedsAStopTimeAndAPeriodInOrderAndSaysWhenThereAreNoStops() throws Exception {
        ParkActivity park = open(ParkActivity.class, tapMenu(fleetMap(), R.string.monitor_park));
        Dialog query = ShadowDialog.getLatestDialog();
        ((EditText) query.findViewById(R.id.dialog_park_time_et)).setText("");
        click(query.findViewById(R.id.dialog_park_btn));
        assertEquals("请选择查询时间", latestToast());
        // A start tomorrow and an end today are refused, and the dialog stays open.
        queryPeriod(query, "30", LocalDate.now().plusDays(1).atStartOfDay(), LocalDate.now().atStartOfDay());
        click(query.findViewById(R.id.dialog_park_btn));
        assertEquals("结束时间不能早于开始时间", latestToast());
        assertTrue(query.isShowing());

        queryPeriod(query, "30", LocalDate.now().minusDays(10).atStartOfDay(), LocalDate.now().minusDays(9).atStartOfDay());
        click(query.findViewById(R.id.dialog_park_btn));
        // An empty period gives a toast, hides the list button and places no markers.
        waitFor(() -> "该时段暂无停车数据".equals(latestToast()));
        assertEquals(View.GONE, park.mParkListIv.getVisibility());
        assertTrue(park.aMap.getMarkers().isEmpty());
    }
}
