/*
 * Drives each tab of the main screen after a login against the test server, reading the fragments'
 * adapters and views directly to check the first data shown. Every test opens the main screen
 * through openMain, which records its controller so closeMain can tear it down after the test.
 * Answers arrive asynchronously, so each check first uses waitFor on adapter contents or refresh
 * state. The fleet manager's tabs sit at indices 1 to 3 (fleet, alarm, Me), while the personal
 * manager's put alarms at 3 and Me at 4.
 */
package com.dorvoro.gps;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.dorvoro.gps.entity.AlarmEntity;
import com.dorvoro.gps.entity.DeviceManageEntity;
import com.dorvoro.gps.entity.GroupEntity;
import com.dorvoro.gps.entity.NodeEntity;
import com.dorvoro.gps.entity.VehicleEntity;
import com.dorvoro.gps.ui.alarm.AlarmFragment;
import com.dorvoro.gps.ui.contorl.ContorlFragment;
import com.dorvoro.gps.ui.contorl.UserListFragment;
import com.dorvoro.gps.ui.group.GroupFragment;
import com.dorvoro.gps.ui.main.MainActivity;
import com.dorvoro.gps.ui.me.MeFragment;
import com.dorvoro.pp.R;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stub.server.PlatformState;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Each tab of the main screen opens on its first data from the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TabsTest extends AppTestSupport {

    /**
     * Every main screen opened in a test, in opening order; a test may open more than one, as the
     * Me tab test does.
     */
    private final List<ActivityController<MainActivity>> opened = new ArrayList<>();

    /**
     * Runs after every test, failing ones included, so no controller outlives its test.
     */
    @After
    public void closeMain() {
        // stops the maps' refresh timers, which would run on in the next test
        for (ActivityController<MainActivity> main : opened) main.pause().stop().destroy();
    }

    /** Logs in and starts the main screen, as the login screen does. */
    private MainActivity openMain(String user, String password) throws Exception {
        // The controller rather than the activity is kept, because only the controller can drive
        // the screen through pause, stop and destroy.
        ActivityController<MainActivity> main = startMain(user, password);
        opened.add(main);
        return main.get();
    }

    /**
     * Names come in the adapter's data order, which is the row order, so the list assertions also
     * check ordering.
     */
    private static List<String> vehicles(ContorlFragment fleet) {
        List<String> names = new ArrayList<>();
        for (VehicleEntity v : fleet.vehicleAdapter.getData()) names.add(v.VehicleName);
        return names;
    }

    private static List<String> alarms(AlarmFragment alarm) {
        List<String> rows = new ArrayList<>();
        // Object name and alarm type are joined with one space, the form the expected lists are
        // written in.
        for (AlarmEntity.AlarmDetail a : alarm.adapter.getData()) rows.add(a.ObjectName + " " + a.AlarmType);
        return rows;
    }

    @Test
    public void fleetTabShowsTheHoldTreeAndTheVehiclesOfTheSelectedHold() throws Exception {
        ContorlFragment fleet = selectTab(openMain("fleet", "fleet123"), 1, ContorlFragment.class);
        // Both loads are awaited, three tree rows and four vehicles, before either is read.
        waitFor(() -> fleet.treeAdapter.getCount() == 3 && fleet.vehicleAdapter.getData().size() == 4);
        ListView tree = fleet.mContorlLv;
        assertEquals("示范物流车队", fleet.treeAdapter.getItem(0).getName());
        assertEquals("城东分队", fleet.treeAdapter.getItem(1).getName());
        assertEquals(Arrays.asList("粤B·A1001", "粤B·A1002", "粤B·A1003", "粤B·A1004"), vehicles(fleet));
        assertEquals("行驶 46km/h", fleet.vehicleAdapter.getData().get(0).desc);
        assertEquals(View.VISIBLE, fleet.mSearchIv.getVisibility());

        // a node of the tree: the vehicles under it
        tree.performItemClick(tree.getChildAt(1), 1, 1);
        // Clicking tree row 1 narrows the list to that node's vehicles, and the adapter then
        // reports that node's id as selected.
        waitFor(() -> vehicles(fleet).equals(Arrays.asList("粤B·A1003")));
        assertEquals("11", fleet.treeAdapter.getSelectedId());
        // the "人" (people) type tab: none in this fleet
        click(((android.view.ViewGroup) fleet.mTl.getChildAt(0)).getChildAt(2));
        // Child 2 of the tab strip's first child is the third type tab, whose type id is 2.
        assertEquals(2, fleet.getTypeId());
        waitFor(() -> fleet.vehicleAdapter.getData().isEmpty());
        // An empty result shows the adapter's empty view instead of a blank list.
        assertTrue(fleet.vehicleAdapter.hasEmptyView());
    }

    @Test
    public void theFollowBoxOfAVehicleRowFollowsIt() throws Exception {
        ContorlFragment fleet = selectTab(openMain("fleet", "fleet123"), 1, ContorlFragment.class);
        // At least two rows must be laid out, since the second row's box is used.
        waitFor(() -> fleet.mRv.getChildCount() > 1);
        CheckBox second = fleet.mRv.getChildAt(1).findViewById(R.id.item_vehicle_cb);
        assertTrue(((CheckBox) fleet.mRv.getChildAt(0).findViewById(R.id.item_vehicle_cb)).isChecked()); // 1001, followed in the seed
        assertFalse(second.isChecked());
        click(second);
        // The follow only counts once the server's state lists 1002 among the account's followed
        // ids, so the box is checked after that round trip.
        waitFor(() -> PlatformState.ints(server.getState().accountByLogin("fleet"), "FocusObjectIDs").contains(1002));
        assertTrue(second.isChecked());
    }

    @Test
    public void aHoldFoundBySearchShowsItsVehiclesAndTheClimbButtonGoesBackUp() throws Exception {
        MainActivity main = openMain("fleet", "fleet123");
        ContorlFragment fleet = selectTab(main, 1, ContorlFragment.class);
        // the first vehicles are in and the list has settled, so the search's refresh is taken
        waitFor(() -> fleet.treeAdapter.getCount() == 3 && fleet.vehicleAdapter.getData().size() == 4
                && fleet.mSrfl.getState() == RefreshState.None);
        // what SearchActivity hands back for a hold
        main.onActivityResult(2002, Activity.RESULT_OK, new Intent().putExtra("SEARCH", new NodeEntity("12", "10", "城西分队")));
        // The returned node 12, under parent 10, becomes the tree's root, and its vehicles replace
        // the list.
        waitFor(() -> vehicles(fleet).equals(Arrays.asList("粤B·A1004")));
        assertEquals("城西分队", fleet.treeAdapter.getItem(0).getName());
        // The climb button shows while the tree root is not the account's own hold.
        assertEquals(View.VISIBLE, fleet.mTopIbnt.getVisibility());

        click(fleet.mTopIbnt);
        waitFor(() -> fleet.treeAdapter.getCount() == 3);
        assertEquals("示范物流车队", fleet.treeAdapter.getItem(0).getName());
        assertEquals(View.GONE, fleet.mTopIbnt.getVisibility()); // back at the account's own hold
    }

    @Test
    public void alarmTabListsTheAlarmsNewestFirstAndSearchesThem() throws Exception {
        AlarmFragment alarm = selectTab(openMain("fleet", "fleet123"), 2, AlarmFragment.class);
        // the list settles before the search text (a refresh still running would take no other)
        waitFor(() -> alarm.adapter.getData().size() == 3 && alarm.getRefreshLayout().getState() == RefreshState.None);
        // Row order is asserted, so a change to the list's sort breaks this line.
        assertEquals(Arrays.asList("粤B·A1003 紧急报警(SOS)", "粤B·A1001 超速报警", "粤B·A1002 断电报警"), alarms(alarm));
        assertEquals("报警类型：紧急报警(SOS)", ((TextView) alarm.mRv.getChildAt(0).findViewById(R.id.alarm_detail)).getText().toString());

        // Each text change starts a filtered load; waiting for RefreshState.None lets it finish
        // before the next text is set.
        alarm.alarm_vehicle_search_et.setText("超速");
        waitFor(() -> alarm.adapter.getData().size() == 1 && alarm.getRefreshLayout().getState() == RefreshState.None);
        alarm.alarm_vehicle_search_et.setText("没有这种报警");
        waitFor(() -> alarm.adapter.getData().isEmpty());
        assertTrue(alarm.adapter.hasEmptyView());
    }

    @Test
    public void alarmTabOfAPersonalManagerListsTheAlarmsOfItsDevices() throws Exception {
        // For the personal account the alarm tab is index 3, one later than for the fleet manager.
        AlarmFragment alarm = selectTab(openMain("personal", "pp123456"), 3, AlarmFragment.class);
        waitFor(() -> alarm.adapter.getData().size() == 2);
        assertEquals(Arrays.asList("老爸的手表 跌倒报警", "小明 出电子栅栏报警"), alarms(alarm));
    }

    @Test
    public void meTabShowsTheLoggedInNameAndTheRowsOfItsKind() throws Exception {
        MeFragment me = selectTab(openMain("fleet", "fleet123"), 3, MeFragment.class);
        assertEquals("车队管理员", me.iv_me_name.getText().toString());
        assertEquals(View.GONE, me.rela_info.getVisibility()); // a fleet manager has no devices of his own

        // A second main screen is opened in the same test; both controllers go into opened and are
        // closed afterwards.
        MeFragment personal = selectTab(openMain("personal", "pp123456"), 4, MeFragment.class);
        assertEquals("王小明", personal.iv_me_name.getText().toString());
        assertEquals(View.VISIBLE, personal.iv_me_device_tracks.getVisibility());
    }

    @Test
    public void followedTabListsTheDevicesOfThePersonalManager() throws Exception {
        UserListFragment followed = selectTab(openMain("personal", "pp123456"), 0, UserListFragment.class);
        waitFor(() -> followed.deviceAdapter.getData().size() == 3);
        List<String> rows = new ArrayList<>();
        // isAdmin is shown as stored, 1 or 0, after each nickname.
        for (DeviceManageEntity d : followed.deviceAdapter.getData()) rows.add(d.NickName + " " + d.isAdmin);
        assertEquals(Arrays.asList("老爸的手表 1", "小明 1", "家里的车 0"), rows);
        // With rows present, the empty-list text stays hidden.
        assertEquals(View.GONE, followed.tv_null.getVisibility());
    }

    @Test
    public void groupsTabListsTheGroupsOfThePersonalManager() throws Exception {
        GroupFragment groups = selectTab(openMain("personal", "pp123456"), 1, GroupFragment.class);
        waitFor(() -> groups.groupAdapter.getData().size() == 2);
        List<String> names = new ArrayList<>();
        for (GroupEntity g : groups.groupAdapter.getData()) names.add(g.GroupName + " " + g.NickName);
        assertEquals(Arrays.asList("家人 王小明", "晨练小组 李阿姨"), names);
        // Only "not visible" is checked, so either GONE or INVISIBLE passes.
        assertFalse(groups.tv_message_null.getVisibility() == View.VISIBLE);
    }
}
