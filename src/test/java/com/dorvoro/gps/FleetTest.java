/*
 * Drives the app end to end against the local server from AppTestSupport, logging in as a manager
 * and working through the Fleet tab: the organisation tree, the vehicle list, following, search,
 * and a node's device, holder and account tabs with their record screens. Each test checks what
 * the screens show and also what the server holds afterwards, often by reopening a screen to read
 * the data back. Screens opened through start are recorded in opened so closeScreens can end them;
 * screens opened through the base class's open are not recorded and are stopped by the base
 * class's activity tracker instead. The last test logs in with fewer rights and checks which
 * controls are hidden or locked.
 */
package com.dorvoro.gps;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.ocr.sdk.OCR;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorvoro.gps.entity.TabEntity;
import com.dorvoro.gps.entity.TaskDeviceEntity;
import com.dorvoro.gps.entity.TaskUserEntity;
import com.dorvoro.gps.entity.AccountEntity;
import com.dorvoro.gps.entity.VehicleEntity;
import com.dorvoro.gps.ui.camera.CameraActivity;
import com.dorvoro.gps.ui.contorl.ContorlFragment;
import com.dorvoro.gps.ui.details.DetailsActivity;
import com.dorvoro.gps.ui.details.account.AccountDetailActivity;
import com.dorvoro.gps.ui.details.account.AccountFragment;
import com.dorvoro.gps.ui.details.device.CodeScannerActivity;
import com.dorvoro.gps.ui.details.device.DeviceDetailActivity;
import com.dorvoro.gps.ui.details.device.DeviceFragment;
import com.dorvoro.gps.ui.details.user.UserDetailActivity;
import com.dorvoro.gps.ui.details.user.UserFragment;
import com.dorvoro.gps.ui.dialog.VehicleColorDialog;
import com.dorvoro.gps.ui.dialog.VehicleModelDialog;
import com.dorvoro.gps.ui.dialog.VehicleTypeDialog;
import com.dorvoro.gps.ui.main.MainActivity;
import com.dorvoro.gps.ui.monitor.MonitorFragment;
import com.dorvoro.gps.ui.search.SearchActivity;
import com.dorvoro.pp.R;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.util.Prefs;
import stub.server.PlatformState;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The fleet of a manager of Type "0": the organisation tree, search, following,
 * a node's devices, holders and login accounts, and the device record, from the login on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp") // a tall screen: every row of the lists on it at once
public class FleetTest extends AppTestSupport {

    /** The screens a test opened, closed after it (the map's refresh stops with its screen). */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void closeScreens() {
        // Clears the plate answer so a later test that reaches the OCR call does not get this
        // test's answer.
        OCR.plateAnswerForTest = null;
        // Closes in reverse order of opening, so a record screen ends before the details screen
        // and the main screen beneath it.
        Collections.reverse(opened);
        for (ActivityController<?> screen : opened) screen.pause().stop().destroy();
    }

    /**
     * setup creates, starts and resumes the screen; recording its controller lets closeScreens
     * pause, stop and destroy it after the test.
     */
    private <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        opened.add(screen);
        return screen.get();
    }

    /**
     * logIn waits for the intent the login screen starts, and this method opens that main screen.
     * Unlike the base class's startMain, it does not wait for the tabs to settle, and it records
     * the screen so it is closed later.
     */
    private MainActivity openMain(String user, String password) throws Exception {
        return start(MainActivity.class, logIn(user, password));
    }

    /**
     * Takes a FragmentActivity so it also serves DetailsActivity. It returns the first fragment of
     * the type, hidden or shown, and fails the test if there is none.
     */
    private static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError(type.getSimpleName() + " not there");
    }

    /** Taps the main screen's Fleet tab; returns it once its tree and vehicles are in. */
    private static ContorlFragment fleetTab(MainActivity main) throws Exception {
        // The Fleet tab is index 1. Its title view may not carry the click listener itself, so the
        // loop climbs to the first parent that does.
        View tab = main.mTl.getTitleView(1);
        while (!tab.hasOnClickListeners()) tab = (View) tab.getParent();
        click(tab);
        ContorlFragment fleet = fragment(main, ContorlFragment.class);
        // Three tree rows (the root, 城东分队 and 城西分队, none expanded yet) and the four vehicles 1001
        // to 1004 mean both loads have arrived.
        waitFor(() -> fleet.mContorlLv.getChildCount() == 3 && fleet.mRv.getChildCount() == 4);
        return fleet;
    }

    /**
     * Reads the adapter rather than the ListView's children. The adapter holds only the nodes
     * currently shown, so collapsing the root leaves just one name.
     */
    private static List<String> tree(ContorlFragment fleet) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < fleet.treeAdapter.getCount(); i++) names.add(fleet.treeAdapter.getItem(i).getName());
        return names;
    }

    /**
     * ListView child index equals adapter position here only because the tall screen qualifier
     * lays out every row with nothing scrolled away.
     */
    private static View arrow(ContorlFragment fleet, int row) {
        return fleet.mContorlLv.getChildAt(row).findViewById(R.id.node_expand_iv);
    }

    /** A long press on the tree's row: the node's details screen, opened. */
    private DetailsActivity openDetails(MainActivity main, ContorlFragment fleet, int row) {
        // Calls the long-click listener directly, passing the row as both position and id. The
        // details screen is then built from the intent the main activity started, so closeScreens
        // ends it.
        ListView tree = fleet.mContorlLv;
        tree.getOnItemLongClickListener().onItemLongClick(tree, tree.getChildAt(row), row, row);
        return start(DetailsActivity.class, nextStarted(main));
    }

    /** Taps the details screen's tab strip on the tab. */
    private static void detailsTab(DetailsActivity details, int index) {
        // The same climb as for the Fleet tab: the first ancestor of the title that has a click
        // listener receives the tap.
        View tab = details.mTl.getTitleView(index);
        while (!tab.hasOnClickListeners()) tab = (View) tab.getParent();
        click(tab);
    }

    /** Taps the title bar's action with the text. */
    private static void titleAction(Activity activity, String label) {
        // Gathers every view in the window whose text contains the label and taps the first one
        // that has a click listener. If none has a listener, the test fails rather than tapping
        // nothing.
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            if (v.hasOnClickListeners()) {
                click(v);
                return;
            }
        }
        throw new AssertionError("no action " + label);
    }

    /**
     * Checks only that the text appears on screen, clickable or not. Tests use it to prove the
     * action is absent for users who lack the right.
     */
    private static boolean hasTitleAction(Activity activity, String label) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    /** A left swipe on a list row; true if its menu (the delete button) slides in. */
    private static boolean swipesOpen(View row) {
        // Drags 150 px left in one gesture, from x 300 through 250 to 150, with every event using
        // the same down time t.
        long t = SystemClock.uptimeMillis();
        row.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 10, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 250, 10, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 150, 10, 0));
        // Reads scrollX before the up event, so the result reflects whether the row followed the
        // finger, not where it settles afterwards. A row that refuses to swipe stays at 0.
        boolean open = row.getScrollX() > 0;
        row.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 150, 10, 0));
        return open;
    }

    /** Hands the screen's result back to the one that started it, as the system does when it closes. */
    private static void returnResult(Activity from, Activity opened) {
        // The result is delivered only if the opened screen called finish. receiveResult matches
        // opened's own intent to the request it was started with, which works because open and
        // start built it from that intent.
        assertTrue(opened.isFinishing());
        shadowOf(from).receiveResult(opened.getIntent(), shadowOf(opened).getResultCode(), shadowOf(opened).getResultIntent());
    }

    /**
     * Maps the adapter's data rather than the laid-out rows, so the check sees every item in list
     * order.
     */
    private static <T> List<String> rows(BaseQuickAdapter<T, ?> adapter, java.util.function.Function<T, String> column) {
        List<String> out = new ArrayList<>();
        for (T item : adapter.getData()) out.add(column.apply(item));
        return out;
    }

    /**
     * Writes a 64 by 32 single-colour JPEG at quality 90 into the app's cache directory. It serves
     * as both the album pick and the camera photo, and the bytes served back are compared against
     * this file.
     */
    private static File jpeg(String name) throws Exception {
        File file = new File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), name);
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(64, 32, android.graphics.Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff3366cc);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    // ---- the tree, the vehicle list, following, the settings, search ----

    @Test
    public void theTreeOpensAndClosesItsNodesAndAVehicleRowShowsThatVehicleOnTheMap() throws Exception {
        MainActivity main = openMain("fleet", "fleet123");
        ContorlFragment fleet = fleetTab(main);
        // 城西分队 has no node below it: nothing to open
        assertEquals(View.INVISIBLE, arrow(fleet, 2).getVisibility());
        assertEquals(View.VISIBLE, arrow(fleet, 1).getVisibility());
        // Expanding 城东分队 inserts 城东一组 directly after it, which pushes 城西分队 from row 2 to row 3.
        click(arrow(fleet, 1));
        waitFor(() -> tree(fleet).equals(Arrays.asList("示范物流车队", "城东分队", "城东一组", "城西分队")));
        // closing the root hides all below it; opening it again shows them as they were
        click(arrow(fleet, 0));
        assertEquals(Collections.singletonList("示范物流车队"), tree(fleet));
        // Four rows after reopening means the child that was expanded before stays expanded under
        // the root.
        click(arrow(fleet, 0));
        assertEquals(4, fleet.treeAdapter.getCount());

        // a vehicle that never reported has nothing to show on the map
        click(fleet.mRv.getChildAt(3));
        // Row 3 is vehicle 1004, which has no position, so the app shows a toast and stays on tab
        // 1 instead of switching to the map.
        assertEquals("无定位数据", latestToast());
        assertEquals(1, main.mTl.getCurrentTab());
        // a vehicle row: the map tab, on that vehicle
        click(fleet.mRv.getChildAt(2));
        // Row 2 is vehicle 1003. The map opens at index 2 of the list, and each device id becomes
        // its own group, in the order the list showed them.
        assertEquals(0, main.mTl.getCurrentTab());
        MonitorFragment map = fragment(main, MonitorFragment.class);
        assertEquals(2, map.currentIndex);
        assertEquals(Arrays.asList(Arrays.asList(1001), Arrays.asList(1002), Arrays.asList(1003), Arrays.asList(1004)), map.deviceIdGroups);

        // the map's "info" menu item opens that vehicle's record
        waitFor(() -> map.aMap.getMarkers().size() == 1);
        // The pager's first child is the page's RecyclerView, whose adapter holds TabEntity items.
        // The loop fires the click listener only on the item titled monitor_info.
        RecyclerView page = (RecyclerView) map.getViewPager().getChildAt(0);
        BaseQuickAdapter<?, ?> menu = (BaseQuickAdapter<?, ?>) page.getAdapter();
        for (int i = 0; i < menu.getData().size(); i++) {
            if (((TabEntity) menu.getData().get(i)).titleId == R.string.monitor_info) menu.getOnItemClickListener().onItemClick(menu, page, i);
        }
        Intent info = nextStarted(main);
        assertEquals(DeviceDetailActivity.class.getName(), info.getComponent().getClassName());
        // The record opens for 1003, the vehicle whose row was tapped.
        assertEquals(1003, info.getIntExtra("ObjectId", 0));
    }

    @Test
    public void unfollowingIsKeptAndTheSettingsReloadTheListAndCountTheTree() throws Exception {
        ContorlFragment fleet = fleetTab(openMain("fleet", "fleet123"));
        CheckBox first = fleet.mRv.getChildAt(0).findViewById(R.id.item_vehicle_cb);
        // Vehicle 1001 starts out followed.
        assertTrue(first.isChecked());
        // Unticking sends the change to the server, and the wait ends once the account's
        // FocusObjectIDs no longer lists 1001.
        click(first);
        JsonObject account = server.getState().accountByLogin("fleet");
        waitFor(() -> !PlatformState.ints(account, "FocusObjectIDs").contains(1001));
        assertFalse(first.isChecked());

        // the settings: the first option reads the list again (a vehicle gone meanwhile goes from it)
        meanwhile(() -> server.getState().devices.remove(server.getState().device(1004)));
        click(fleet.mSettingIbtn);
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // The first option reloads the list and also closes the popup.
        click(popup.getContentView().findViewById(R.id.pop_setting_cb));
        waitFor(() -> fleet.vehicleAdapter.getData().size() == 3);
        assertFalse(popup.isShowing());
        // the next reading of the list keeps the change: 1001 not followed, 1003 still followed
        assertFalse(fleet.vehicleAdapter.getData().get(0).isFocus);
        assertTrue(fleet.vehicleAdapter.getData().get(2).isFocus);

        // the second option counts the devices under each node
        click(fleet.mSettingIbtn);
        // The second option stores is_show_count and relabels the tree with counts. 城西分队 shows 0
        // because 1004, the vehicle the search test lists under that node, was removed above.
        click(shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.pop_setting_cb2));
        assertTrue(Prefs.getBoolean(app, "is_show_count", false));
        waitFor(() -> tree(fleet).equals(Arrays.asList("示范物流车队(3)", "城东分队(1)", "城西分队(0)")));
    }

    @Test
    public void searchFindsAHoldKeepsItInTheHistoryAndTheTreeMovesToIt() throws Exception {
        MainActivity main = openMain("fleet", "fleet123");
        ContorlFragment fleet = fleetTab(main);
        click(fleet.mSearchIv);
        SearchActivity search = open(main, SearchActivity.class);
        // an empty search, and a name found nowhere, show the empty view
        search.mSearchEdit.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_ENTER));
        waitFor(() -> search.resultAdapter.hasEmptyView());
        search.mSearchEdit.setText("城西");
        // A partial name matches one node. Each wait checks both the row count and that the empty
        // view is gone, because either alone can hold during a switch.
        waitFor(() -> search.mResultRecv.getChildCount() == 1 && !search.resultAdapter.hasEmptyView());
        search.mSearchEdit.setText("不存在的网点");
        waitFor(() -> search.resultAdapter.hasEmptyView());
        search.mSearchEdit.setText("城西");
        waitFor(() -> search.mResultRecv.getChildCount() == 1 && !search.resultAdapter.hasEmptyView());
        assertEquals("城西分队", text(search.mResultRecv.getChildAt(0).findViewById(R.id.item_search_tv)));
        click(search.mResultRecv.getChildAt(0));
        // Tapping a result saves it into the history with a trailing comma, so several names would
        // sit in one comma-separated string.
        assertEquals("城西分队,", Prefs.getString(app, "node_search"));
        // The search screen finished with a result. Handing it back narrows the tree to that node
        // alone and the vehicle list to that node's single vehicle.
        returnResult(main, search);
        waitFor(() -> tree(fleet).equals(Collections.singletonList("城西分队"))
                && rows(fleet.vehicleAdapter, (VehicleEntity v) -> v.VehicleName).equals(Collections.singletonList("粤B·A1004")));
        assertEquals(View.VISIBLE, fleet.mGenIbtn.getVisibility());

        // the next search offers it from the history; a tag fills the box and searches
        click(fleet.mSearchIv);
        SearchActivity again = open(main, SearchActivity.class);
        // One tag, made from the node saved above.
        assertEquals(1, again.mTagFlowLayout.getChildCount());
        // Tapping the tag fills the box and runs the search without a separate Enter.
        click(again.mTagFlowLayout.getChildAt(0));
        assertEquals("城西分队", text(again.mSearchEdit));
        waitFor(() -> again.resultAdapter.getData().size() == 1);
        click(again.mHistoryClearIv);
        // Clearing removes the preference entirely, so it reads as null rather than as an empty
        // string, and the tags go too.
        assertNull(Prefs.getString(app, "node_search"));
        assertEquals(0, again.mTagFlowLayout.getChildCount());
    }

    // ---- a node's devices and the device record ----

    @Test
    public void aNodesDevicesAreListedSearchedAndDeletedAndTheNextReadShowsIt() throws Exception {
        MainActivity main = openMain("fleet", "fleet123");
        DetailsActivity details = openDetails(main, fleetTab(main), 0);
        // Row 0 of the tree is the root node, whose hold id is "10".
        assertEquals("10", details.getHoldId());
        DeviceFragment devices = fragment(details, DeviceFragment.class);
        waitFor(() -> devices.mRv.getChildCount() == 4 && settled(devices.mSrfl)); // a search while the load settles is not taken
        assertEquals(Arrays.asList("粤B·A1001", "粤B·A1002", "粤B·A1003", "粤B·A1004"), rows(devices.adapter, (TaskDeviceEntity d) -> d.VehicleName));
        // Row 2 is 1003, and its device id is shown in full.
        assertEquals("14400001003", text(devices.mRv.getChildAt(2).findViewById(R.id.devices_ids_tv)));
        assertEquals("未使用", text(devices.mRv.getChildAt(3).findViewById(R.id.devices_status_tv)));

        devices.mSearchEt.setText("A1003");
        // The search runs on the keyboard's search action, not on the text change alone.
        devices.mSearchEt.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> rows(devices.adapter, (TaskDeviceEntity d) -> d.VehicleName).equals(Collections.singletonList("粤B·A1003")) && settled(devices.mSrfl));
        devices.mSearchEt.setText("");
        // Emptying the box brings all four devices back without a search action.
        waitFor(() -> devices.mRv.getChildCount() == 4);

        // the row's swipe menu deletes it (function 5043)
        View row = devices.mRv.getChildAt(1);
        // Swipes row 1, which is 1002. The fleet user has the right to delete, so the menu slides
        // in.
        assertTrue(swipesOpen(row.findViewById(R.id.device_ml)));
        click(row.findViewById(R.id.device_delete_tv));
        waitFor(() -> devices.adapter.getData().size() == 3 && settled(devices.mSrfl));
        // The delete reached the server: 1002 no longer exists there.
        assertNull(server.getState().device(1002));
        // A fresh read from the server confirms the deletion: three devices, in their original
        // order without 1002.
        devices.mSrfl.autoRefresh();
        waitFor(() -> rows(devices.adapter, (TaskDeviceEntity d) -> d.VehicleName).equals(Arrays.asList("粤B·A1001", "粤B·A1003", "粤B·A1004")));
    }

    @Test
    public void theDeviceRecordIsChangedWithItsPickersAndTheScannerAndReadsBackChanged() throws Exception {
        MainActivity main = openMain("fleet", "fleet123");
        DetailsActivity details = openDetails(main, fleetTab(main), 0);
        DeviceFragment devices = fragment(details, DeviceFragment.class);
        waitFor(() -> devices.mRv.getChildCount() == 4);
        // Tapping row 0's content area opens the record with ObjectId 1001 and the node's holdId
        // "10".
        click(devices.mRv.getChildAt(0).findViewById(R.id.device_content_cl));
        Intent toRecord = nextStarted(details);
        assertEquals(1001, toRecord.getIntExtra("ObjectId", 0));
        assertEquals("10", toRecord.getStringExtra("holdId"));
        DeviceDetailActivity record = start(DeviceDetailActivity.class, toRecord);
        waitFor(() -> "粤B·A1001".equals(text(record.mVehicelPlateEt)));
        assertEquals("14400001001", text(record.mDeviceIdEt));
        assertEquals("小汽车", text(record.mTypeTv));
        assertEquals("GT06N", text(record.mModelTv));
        assertEquals("陈师傅", text(record.mContactEt));
        assertEquals("2027-06-30", text(record.mTimeEt));
        // The fleet user may edit the device number and the expiry, and the scan button is shown.
        assertTrue(record.mDeviceIdEt.isEnabled() && record.mTimeEt.isEnabled());
        assertEquals(View.VISIBLE, record.mIdIv.getVisibility());

        click(record.mColorView);
        VehicleColorDialog colour = (VehicleColorDialog) ShadowDialog.getLatestDialog();
        // Wheel index 1 gives 绿色. The wheel is set directly and confirmed with the sure button.
        colour.mWheelView.setCurrentItem(1);
        click(colour.mSureTv);
        assertEquals("绿色", text(record.mColorTv));
        click(record.mTypeView);
        VehicleTypeDialog type = (VehicleTypeDialog) ShadowDialog.getLatestDialog();
        // The type wheel opens on the record's current value, 小汽车, at index 0. Index 3 is 货车.
        assertEquals(0, type.mWheelView.getCurrentItem());
        type.mWheelView.setCurrentItem(3);
        click(type.mSureTv);
        assertEquals("货车", text(record.mTypeTv));
        click(record.mModelView);
        VehicleModelDialog model = (VehicleModelDialog) ShadowDialog.getLatestDialog();
        // Model index 1 is GT300.
        model.mWheelView.setCurrentItem(1);
        click(model.mSureTv);
        assertEquals("GT300", text(record.mModelTv));
        // the expiry: the date picker opens on the date shown and gives it back with the time
        click(record.mTimeView);
        Dialog picker = ShadowDialog.getLatestDialog();
        // Confirming without moving the picker returns the same date with the time 00:00:00
        // appended.
        click(picker.findViewById(R.id.picker_time_sure_tv));
        assertEquals("2027-06-30 00:00:00", text(record.mTimeEt));

        // the device number from the scanner
        click(record.mIdIv);
        CodeScannerActivity scanner = open(record, CodeScannerActivity.class);
        // Feeds the scanner a result. The scanner finishes, and returnResult puts the number into
        // the device number field.
        scanner.mZBarView.onScanResultForTest("868120000009999");
        returnResult(record, scanner);
        assertEquals("868120000009999", text(record.mDeviceIdEt));
        record.mFrameEt.setText("LSVAM4187C2189999");

        // Saving finishes the record screen and shows the success toast.
        titleAction(record, "保存");
        waitFor(record::isFinishing);
        assertEquals("操作成功", latestToast());
        // Reopening the same intent reads everything back from the server. All six values were
        // stored, including the expiry with its time.
        DeviceDetailActivity again = start(DeviceDetailActivity.class, toRecord);
        waitFor(() -> "868120000009999".equals(text(again.mDeviceIdEt)));
        assertEquals(Arrays.asList("绿色", "货车", "GT300", "2027-06-30 00:00:00", "LSVAM4187C2189999", "粤B·A1001"),
                Arrays.asList(text(again.mColorTv), text(again.mTypeTv), text(again.mModelTv), text(again.mTimeEt),
                        text(again.mFrameEt), text(again.mVehicelPlateEt)));
    }

    @Test
    public void thePlateIsReadFromItsPhotoAndTheDevicePhotoIsUploadedAndServedBack() throws Exception {
        MainActivity main = openMain("fleet", "fleet123");
        DetailsActivity details = openDetails(main, fleetTab(main), 0);
        DeviceFragment devices = fragment(details, DeviceFragment.class);
        waitFor(() -> devices.mRv.getChildCount() == 4);
        click(devices.mRv.getChildAt(1).findViewById(R.id.device_content_cl));
        Intent toRecord = nextStarted(details);
        DeviceDetailActivity record = start(DeviceDetailActivity.class, toRecord);
        waitFor(() -> "粤B·A1002".equals(text(record.mVehicelPlateEt)));

        // (the map screen below is closed first: under Robolectric its bottom sheet lays out
        // without end once a full-screen window opens)
        opened.remove(0).pause().stop().destroy();
        // the plate: photographed on the camera screen (here picked from the album), then read by the OCR service
        OCR.plateAnswerForTest = "{\"words_result\":{\"color\":\"blue\",\"number\":\"粤B·C3002\"}}";
        click(record.mPlateIv);
        CameraActivity camera = open(record, CameraActivity.class);
        click(camera.findViewById(R.id.album_button));
        Intent pick = nextStarted(camera);
        // The album button asks for ACTION_PICK. The camera screen gets back a file URI of the
        // generated JPEG.
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(camera).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(jpeg("plate.jpg"))));
        assertEquals(View.VISIBLE, camera.mCropView.getVisibility());
        // Confirming before the crop frame has a width would crop nothing, so the test waits for
        // layout.
        waitFor(() -> camera.mOvlayView.getFrameRect().width() > 0); // the crop frame, once laid out
        click(camera.findViewById(R.id.confirm_button));
        waitFor(camera::isFinishing);
        // The camera's result carries, under "ocr", the path of a non-empty cropped image file.
        assertTrue(new File(shadowOf(camera).getResultIntent().getStringExtra("ocr")).length() > 0);
        returnResult(record, camera);
        // Once the result is back, the plate field takes the number from the OCR answer.
        waitFor(() -> "粤B·C3002".equals(text(record.mVehicelPlateEt)));

        // the device photo, from the camera
        click(record.mPhotoIv);
        // The photo button opens a choice dialog, and the take option is pressed.
        Dialog choice = ShadowDialog.getLatestDialog();
        click(choice.findViewById(R.id.photo_take_tv));
        File photo = jpeg("device.jpg");
        LocalMedia taken = new LocalMedia();
        taken.setCompressPath(photo.getPath());
        // Delivers the picture through the selector's static listener, carrying the JPEG as the
        // compressed path.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(taken));

        titleAction(record, "保存");
        waitFor(record::isFinishing);
        // Saving uploaded the photo, which the server stores under /upload/image/, and it also
        // saved the plate read by OCR.
        String path = server.getState().device(1002).get("HeadImgUrl").getAsString();
        assertTrue(path, path.startsWith("/upload/image/"));
        assertEquals("粤B·C3002", server.getState().device(1002).get("vehicle").getAsString());

        // read back: the record shows the photo from where the server serves it
        DeviceDetailActivity again = start(DeviceDetailActivity.class, toRecord);
        waitFor(() -> again.deviceInfo != null);
        assertEquals("http://" + server.serverSetting() + path, again.deviceInfo.ImgUrl);
        // Fetches that URL and compares it byte for byte with the JPEG that was uploaded.
        try (InputStream in = new URL(again.deviceInfo.ImgUrl).openStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            for (int b; (b = in.read()) >= 0; ) bytes.write(b);
            assertArrayEquals(Files.readAllBytes(photo.toPath()), bytes.toByteArray());
        }
    }

    @Test
    public void aDeviceIsAddedToTheNodeAndASaveWithoutItsPlateIsStopped() throws Exception {
        MainActivity main = openMain("fleet", "fleet123");
        // Row 2 is 城西分队, hold id "12", which has only 1004 after the tree opens.
        DetailsActivity details = openDetails(main, fleetTab(main), 2);
        assertEquals("12", details.getHoldId());
        DeviceFragment devices = fragment(details, DeviceFragment.class);
        waitFor(() -> devices.mRv.getChildCount() == 1);
        click(devices.mAddIv);
        DeviceDetailActivity record = open(details, DeviceDetailActivity.class);
        waitFor(() -> record.deviceInfo != null);
        // A new record starts with the password 123456 already filled in.
        assertEquals("123456", text(record.mPwdEt));
        record.mDeviceIdEt.setText("868120000001006");
        titleAction(record, "保存");
        // Without a plate, the save is stopped by a toast and the screen stays open.
        assertEquals("请输入车牌号", latestToast());
        assertFalse(record.isFinishing());

        record.mVehicelPlateEt.setText("粤B·A1006");
        titleAction(record, "保存");
        waitFor(record::isFinishing);
        // Handing the result back reloads the list, and the new device appears after 1004.
        returnResult(details, record);
        waitFor(() -> rows(devices.adapter, (TaskDeviceEntity d) -> d.VehicleName).equals(Arrays.asList("粤B·A1004", "粤B·A1006")));
        assertEquals("868120000001006", text(devices.mRv.getChildAt(1).findViewById(R.id.devices_ids_tv)));
    }

    // ---- a node's holders ----

    @Test
    public void aNodesHoldersAreChangedAddedAndDeleted() throws Exception {
        MainActivity main = openMain("fleet", "fleet123");
        DetailsActivity details = openDetails(main, fleetTab(main), 0);
        // Tab 1 lists the holders of the nodes under the root: its two children and the
        // grandchild.
        detailsTab(details, 1);
        UserFragment holders = fragment(details, UserFragment.class);
        waitFor(() -> holders.mRv.getChildCount() == 3);
        assertEquals(Arrays.asList("城东分队", "城西分队", "城东一组"), rows(holders.adapter, (TaskUserEntity u) -> u.HoldName));
        // Row 0's holder already has the login "expired".
        assertEquals("expired", text(holders.mRv.getChildAt(0).findViewById(R.id.user_account_tv)));

        // 城西分队's holder gets a login
        click(holders.mRv.getChildAt(1).findViewById(R.id.user_cl));
        UserDetailActivity holder = open(details, UserDetailActivity.class);
        waitFor(() -> "赵队长".equals(text(holder.mContractEt)));
        assertEquals("示范物流车队", text(holder.mBelowUserTv));
        titleAction(holder, "确定");
        // Confirming without an account is stopped with a toast.
        assertEquals("请输入账号", latestToast());
        holder.mAccountEt.setText("xifen");
        holder.mPwdEt.setText("xf123456");
        titleAction(holder, "确定");
        waitFor(holder::isFinishing);
        returnResult(details, holder);
        waitFor(() -> "xifen".equals(holders.adapter.getData().get(1).UserName));
        // The new login was bound to 城西分队's hold id, "12".
        assertEquals("12", server.getState().accountByLogin("xifen").get("ObjectID").getAsString());

        // a new holder under the node
        click(holders.mAddIv);
        UserDetailActivity added = open(details, UserDetailActivity.class);
        waitFor(() -> added.hold != null);
        // A new holder does not show the parent picker group.
        assertEquals(View.GONE, added.mBelowGp.getVisibility());
        added.mAccountEt.setText("nanfen");
        added.mPwdEt.setText("nf123456");
        added.mContractEt.setText("孙队长");
        added.mPhoneEt.setText("13800000014");
        titleAction(added, "确定");
        waitFor(added::isFinishing);
        returnResult(details, added);
        waitFor(() -> holders.adapter.getData().size() == 4);
        TaskUserEntity fresh = holders.adapter.getData().get(3);
        // The new holder is the fourth row, with its parent shown as the root.
        assertEquals(Arrays.asList("nanfen", "孙队长", "示范物流车队"), Arrays.asList(fresh.UserName, fresh.Contacter, fresh.ParentHoldName));

        // deleted by its swipe menu (function 5013)
        View row = holders.mRv.getChildAt(3);
        // Swiping the new holder's row opens its menu, and the delete removes the hold on the
        // server too.
        assertTrue(swipesOpen(row.findViewById(R.id.user_ml)));
        click(row.findViewById(R.id.user_delete_tv));
        waitFor(() -> holders.adapter.getData().size() == 3);
        assertNull(server.getState().hold(fresh.HoldID));
    }

    // ---- a node's login accounts ----

    @Test
    public void aNodesLoginAccountsAreChangedAddedAndDeleted() throws Exception {
        MainActivity main = openMain("fleet", "fleet123");
        DetailsActivity details = openDetails(main, fleetTab(main), 0);
        detailsTab(details, 2);
        AccountFragment accounts = fragment(details, AccountFragment.class);
        waitFor(() -> accounts.mRv.getChildCount() == 4);
        // The node's four login accounts, in the order the server lists them.
        assertEquals(Arrays.asList("fleet", "viewer", "expired", "norole"), rows(accounts.adapter, (AccountEntity a) -> a.UserName));

        click(accounts.mRv.getChildAt(1).findViewById(R.id.account_cl));
        AccountDetailActivity viewer = open(details, AccountDetailActivity.class);
        waitFor(() -> "车队查看员".equals(text(viewer.mRealNameEt)));
        // The record shows the holder node, login, password and end date.
        assertEquals(Arrays.asList("示范物流车队", "viewer", "viewer123", "2099-12-31"),
                Arrays.asList(text(viewer.mHoldTv), text(viewer.mNameEt), text(viewer.mPwdEt), text(viewer.mEndTimeTv)));
        viewer.mRealNameEt.setText("值班员");
        titleAction(viewer, "确定");
        waitFor(viewer::isFinishing);
        returnResult(details, viewer);
        // The list reloads after the result, and row 1 shows the new real name.
        waitFor(() -> "值班员".equals(accounts.adapter.getData().get(1).RealName));

        // a new account of the node; its password is required
        click(accounts.mAddIv);
        AccountDetailActivity added = open(details, AccountDetailActivity.class);
        waitFor(() -> added.user != null);
        added.mNameEt.setText("duty");
        titleAction(added, "确定");
        // A new account cannot be saved without a password.
        assertEquals("请输入密码", latestToast());
        added.mPwdEt.setText("duty123");
        titleAction(added, "确定");
        waitFor(added::isFinishing);
        returnResult(details, added);
        waitFor(() -> accounts.adapter.getData().size() == 5);
        JsonObject duty = server.getState().accountByLogin("duty");
        // The account was created under node "10" with the password that was typed.
        assertEquals(Arrays.asList("10", "duty123"), Arrays.asList(duty.get("ObjectID").getAsString(), duty.get("Password").getAsString()));

        // deleted by its swipe menu (function 5033): it can no longer log in
        int row = rows(accounts.adapter, (AccountEntity a) -> a.UserName).indexOf("duty");
        click(accounts.mRv.getChildAt(row).findViewById(R.id.account_delete_tv));
        waitFor(() -> accounts.adapter.getData().size() == 4);
        // The server now refuses this deleted account, with the code -6.
        assertEquals(-6, server.getState().refusal(duty));
    }

    // ---- the permission codes ----

    @Test
    public void aUserWithoutEditRightsSeesTheNodeAndTheRecordsButCannotChangeThem() throws Exception {
        MainActivity main = openMain("viewer", "viewer123");
        DetailsActivity details = openDetails(main, fleetTab(main), 0);
        DeviceFragment devices = fragment(details, DeviceFragment.class);
        waitFor(() -> devices.mRv.getChildCount() == 4);
        // Without edit rights there is no add button, and rows do not swipe open.
        assertEquals(View.GONE, devices.mAddIv.getVisibility());
        assertFalse(swipesOpen(devices.mRv.getChildAt(0).findViewById(R.id.device_ml)));

        click(devices.mRv.getChildAt(0).findViewById(R.id.device_content_cl));
        DeviceDetailActivity record = open(details, DeviceDetailActivity.class);
        waitFor(() -> "粤B·A1001".equals(text(record.mVehicelPlateEt)));
        // The record opens read-only: no save action, disabled fields, no colour picker, and no
        // scan or plate buttons.
        assertFalse(hasTitleAction(record, "保存"));
        for (View field : Arrays.asList(record.mDeviceIdEt, record.mVehicelPlateEt, record.mSimEt, record.mPwdEt, record.mContactEt, record.mTimeEt)) {
            assertFalse(field.isEnabled());
        }
        assertFalse(record.mColorView.isClickable());
        assertEquals(View.GONE, record.mIdIv.getVisibility());
        assertEquals(View.GONE, record.mPlateIv.getVisibility());

        detailsTab(details, 1);
        UserFragment holders = fragment(details, UserFragment.class);
        waitFor(() -> holders.mRv.getChildCount() == 3);
        assertEquals(View.GONE, holders.mAddIv.getVisibility());
        assertFalse(swipesOpen(holders.mRv.getChildAt(0).findViewById(R.id.user_ml)));
        click(holders.mRv.getChildAt(0).findViewById(R.id.user_cl));
        UserDetailActivity holder = open(details, UserDetailActivity.class);
        waitFor(() -> "李队长".equals(text(holder.mContractEt)));
        // The holder record offers no confirm action, and its fields are locked.
        assertFalse(hasTitleAction(holder, "确定"));
        assertFalse(holder.mAccountEt.isEnabled() || holder.mPwdEt.isEnabled() || holder.mPhoneEt.isEnabled());

        detailsTab(details, 2);
        AccountFragment accounts = fragment(details, AccountFragment.class);
        waitFor(() -> accounts.mRv.getChildCount() == 4);
        assertEquals(View.GONE, accounts.mAddIv.getVisibility());
        assertFalse(swipesOpen(accounts.mRv.getChildAt(0).findViewById(R.id.account_ml)));

        // with the right to edit records (5042) alone: the device number, SIM and expiry stay locked (5046, 20142)
        com.google.gson.JsonArray edit = new com.google.gson.JsonArray();
        edit.add(5042);
        // Gives viewer only 5042 on the server, then logs in again so the app reads the new
        // function list. The earlier screens stay open until closeScreens ends them.
        server.getState().accountByLogin("viewer").add("FunList", edit);
        MainActivity again = openMain("viewer", "viewer123");
        DetailsActivity node = openDetails(again, fleetTab(again), 0);
        DeviceFragment list = fragment(node, DeviceFragment.class);
        waitFor(() -> list.mRv.getChildCount() == 4);
        click(list.mRv.getChildAt(0).findViewById(R.id.device_content_cl));
        DeviceDetailActivity editable = open(node, DeviceDetailActivity.class);
        waitFor(() -> "粤B·A1001".equals(text(editable.mVehicelPlateEt)));
        assertTrue(hasTitleAction(editable, "保存"));
        // With 5042 alone, the plate and contact can be edited, but the device number, SIM and
        // expiry stay disabled and the scan button stays hidden.
        assertTrue(editable.mVehicelPlateEt.isEnabled() && editable.mContactEt.isEnabled());
        assertFalse(editable.mDeviceIdEt.isEnabled() || editable.mSimEt.isEnabled() || editable.mTimeEt.isEnabled());
        assertEquals(View.GONE, editable.mIdIv.getVisibility());
    }
}
