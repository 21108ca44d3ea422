/*
 * Drives the groups tab of the main screen end to end under Robolectric, logging in as a personal
 * account and checking each screen against the server state reached through server.getState().
 * Each test reaches the group list through groupsTab, then clicks views, hands finished screens
 * back with returnResult and waits on conditions. Only then does it assert on visible text, the
 * latest toast or dialog, and the group's JSON on the server. The helpers group and names read the
 * two sides being compared: the server's group objects looked up by GroupID, and the names the
 * list adapter holds. Server data a test changes part-way is changed inside meanwhile blocks, and
 * the assertions then wait for the screens to show it.
 */
package com.dorvoro.gps;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvoro.gps.entity.GroupEntity;
import com.dorvoro.gps.ui.details.device.CodeScannerActivity;
import com.dorvoro.gps.ui.dialog.AddGroupDialog;
import com.dorvoro.gps.ui.dialog.GroupDeviceDialog;
import com.dorvoro.gps.ui.dialog.MultipleChoiceDialog;
import com.dorvoro.gps.ui.dialog.SingleChoiceDialog;
import com.dorvoro.gps.ui.group.BuildGroupActivity;
import com.dorvoro.gps.ui.group.AllMembersActivity;
import com.dorvoro.gps.ui.group.GroupAnnouncementActivity;
import com.dorvoro.gps.ui.group.GroupFragment;
import com.dorvoro.gps.ui.group.GroupMembersActivity;
import com.dorvoro.gps.ui.group.GroupQcodeActivity;
import com.dorvoro.gps.ui.group.ModifyGroupImageActivity;
import com.dorvoro.gps.ui.group.ModifyGroupNameActivity;
import com.dorvoro.gps.ui.group.SelectPeopleActivity;
import com.dorvoro.gps.ui.group.GroupMapActivity;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.dorvoro.gps.ui.monitor.acvitity.ElectronicFenceActivity;
import com.dorvoro.gps.ui.monitor.navi.NaviActivity;
import com.dorvoro.gps.ui.monitor.acvitity.TemperatureActivity;
import com.dorvoro.gps.ui.monitor.acvitity.TimeTrackingActivity;
import com.dorvoro.gps.ui.monitor.panorma.PanormaActivity;
import com.dorvoro.gps.ui.monitor.track.TrackActivity;
import com.dorvoro.gps.ui.main.MainActivity;
import com.dorvoro.pp.R;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.common.VehicleMarkerHelper;
import app.util.Prefs;
import pl.droidsonroids.gif.GifDrawable;

import static com.dorvoro.gps.PersonalDevicesTest.decodeQr;
import static com.dorvoro.gps.PersonalDevicesTest.openMain;
import static com.dorvoro.gps.PersonalDevicesTest.pickPhoto;
import static com.dorvoro.gps.PersonalDevicesTest.returnResult;
import static com.dorvoro.gps.PersonalDevicesTest.tapInDialog;
import static com.dorvoro.gps.PersonalDevicesTest.tapInRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A personal manager's groups. */
@RunWith(RobolectricTestRunner.class)
public class GroupsTest extends AppTestSupport {

    /**
     * Selects the tab at index 1 and waits until the refresh layout has stopped refreshing and the
     * adapter holds at least one group, so callers read a loaded list rather than one still
     * loading.
     */
    private static GroupFragment groupsTab(MainActivity main) throws Exception {
        GroupFragment groups = selectTab(main, 1, GroupFragment.class);
        waitFor(() -> !groups.smart_gr.isRefreshing() && !groups.groupAdapter.getData().isEmpty());
        return groups;
    }

    /**
     * Copies names in adapter order, so equals-based assertions check order as well as membership;
     * an empty adapter gives an empty list.
     */
    private static List<String> names(GroupFragment groups) {
        List<String> names = new ArrayList<>();
        for (GroupEntity g : groups.groupAdapter.getData()) names.add(g.GroupName);
        return names;
    }

    /**
     * Linear scan of the server's groups by GroupID; returns null when no group has that id, so
     * chaining get onto the result would then throw NullPointerException.
     */
    private JsonObject group(int id) {
        for (JsonObject g : server.getState().groups) if (g.get("GroupID").getAsInt() == id) return g;
        return null;
    }

    @Test
    public void theGroupListRefreshesAndANewGroupJoinsIt() throws Exception {
        MainActivity main = openMain("personal", "pp123456");
        GroupFragment groups = groupsTab(main);
        // The account starts with exactly these two groups, in this order.
        assertEquals(Arrays.asList("家人", "晨练小组"), names(groups));
        meanwhile(() -> group(1).addProperty("GroupName", "一家人"));
        waitFor(() -> groups.smart_gr.getState() == RefreshState.None); // a pull while the last one settles is not taken
        // autoRefresh runs the same reload a pull does, after which group 1 must show under the
        // name set on the server meanwhile.
        groups.smart_gr.autoRefresh();
        waitFor(() -> names(groups).contains("一家人"));

        // The title bar action opens a chooser dialog whose build entry starts BuildGroupActivity.
        click(titleAction(groups.titlebar));
        tapInDialog(R.id.tv_gd_build);
        BuildGroupActivity build = open(main, BuildGroupActivity.class);
        // Completing with an empty name is refused with a toast and the screen stays open; only
        // after a name is typed does it finish.
        click(build.findViewById(R.id.tv_bp_complete));
        assertEquals("请输入群名称", latestToast());
        build.edit_bp_group.setText("钓鱼队");
        click(build.findViewById(R.id.tv_bp_complete));
        waitFor(build::isFinishing);
        assertEquals("创建成功", latestToast());
        // Once the build screen's result is handed back to main, the list must show the new group
        // last, after the renamed one.
        returnResult(main, build);
        waitFor(() -> names(groups).equals(Arrays.asList("一家人", "晨练小组", "钓鱼队")));
        // The created group is stored as id 4 with creator user 201.
        assertEquals(201, group(4).get("CreateUserID").getAsInt());
    }

    @Test
    public void aWrongCodeIsRefusedAndAScannedCodeJoinsWithThePickedDevices() throws Exception {
        MainActivity main = openMain("personal", "pp123456");
        GroupFragment groups = groupsTab(main);
        click(titleAction(groups.titlebar));
        tapInDialog(R.id.tv_gd_code);
        AddGroupDialog codeDialog = (AddGroupDialog) ShadowDialog.getLatestDialog();
        // An empty code is refused locally with a toast, before any request.
        click(codeDialog.findViewById(R.id.tv_add_dialog_group));
        assertEquals("请输入加群码", latestToast());
        // A code the server does not know gets the error toast, and no device-picking dialog
        // follows it.
        codeDialog.edit_add_dialog_group.setText("000000");
        click(codeDialog.findViewById(R.id.tv_add_dialog_group));
        waitFor(() -> "加群码错误".equals(latestToast()));
        assertFalse(ShadowDialog.getLatestDialog() instanceof GroupDeviceDialog);

        click(titleAction(groups.titlebar));
        tapInDialog(R.id.tv_gd_sweep);
        CodeScannerActivity scanner = open(main, CodeScannerActivity.class);
        // The scan result is fed straight in through onScanResultForTest, so no camera frame is
        // decoded.
        scanner.mZBarView.onScanResultForTest("350812");
        returnResult(main, scanner);
        // the devices it administers that are not in the group yet
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof GroupDeviceDialog
                && ((GroupDeviceDialog) ShadowDialog.getLatestDialog()).adapter.getData().size() == 2);
        GroupDeviceDialog pick = (GroupDeviceDialog) ShadowDialog.getLatestDialog();
        // Ticks the second of the two offered devices, which the server list below shows to be
        // device 2002.
        tapInRow(pick.rv_list, 1, R.id.check_num);
        click(pick.findViewById(R.id.tv_complete));
        waitFor(() -> names(groups).contains("小区车友"));
        assertEquals("加入成功", latestToast());
        // The picked device is appended after the group's existing 2003 entry, under user 201.
        assertEquals("[{\"ObjectID\":2003,\"UserID\":202},{\"ObjectID\":2002,\"UserID\":201}]", group(3).get("Devices").toString());
    }

    @Test
    public void theGroupMapShowsTheGroupsDevicesStepsThroughThemAndCancelsAnAlarm() throws Exception {
        // Battery is lowered before login, so the map's first load already reads 8 for device
        // 2002.
        meanwhile(() -> server.getState().device(2002).addProperty("Battery", "8"));
        MainActivity main = openMain("personal", "pp123456");
        GroupFragment groups = groupsTab(main);
        tapInRow(groups.rv_gr_list, 0, R.id.line_gr);
        // Builds the map screen from the intent the row tap started; setup drives it to resumed,
        // so the finally block must tear it down.
        ActivityController<GroupMapActivity> controller = Robolectric.buildActivity(GroupMapActivity.class, nextStarted(main)).setup();
        GroupMapActivity map = controller.get();
        try {
            // the refresh timer's first tick loads the devices; the countdown runs
            waitFor(() -> map.aMap.getMarkers().size() == 3);
            TextView location = map.findViewById(R.id.group_location_tv);
            assertEquals("广东省深圳市南山区科技园", location.getText().toString());
            // The previous/next bar is visible because the group has more than one device.
            assertEquals(View.VISIBLE, map.findViewById(R.id.group_next_cl).getVisibility());
            // Waiting for the countdown label to contain 13 shows that the refresh countdown is
            // ticking.
            waitFor(() -> map.group_second_tv.getText().toString().contains("13"));

            // Next moves from the first device to the second, which is device 2002 with its 8 %
            // battery.
            click(map.findViewById(R.id.group_next_btn));
            assertEquals("广东省深圳市南山区深圳湾公园", location.getText().toString());
            // 8 % battery: the blinking low-battery GIF and the warning
            assertTrue(((ImageView) map.findViewById(R.id.ic_group_quantity)).getDrawable() instanceof GifDrawable);
            assertEquals(View.VISIBLE, map.findViewById(R.id.tv_group_alarm).getVisibility());
            // Two steps back from the second device go to the first and then wrap to the last, the
            // third device, 2003.
            click(map.findViewById(R.id.group_before_btn));
            click(map.findViewById(R.id.group_before_btn));
            assertEquals("广东省深圳市龙华区民治大道", location.getText().toString());

            // "all" reloads at once, with what changed meanwhile, the sheet staying on the device
            meanwhile(() -> server.getState().device(2003).addProperty("address", "广东省深圳市龙华区观澜大道"));
            // The current button reloads at once instead of waiting for the timer, and the sheet
            // keeps device 2003 with its new address.
            click(map.findViewById(R.id.tv_group_current));
            waitFor(() -> "广东省深圳市龙华区观澜大道".equals(location.getText().toString()));
            // Next from the third device wraps to the first, 2001, which is the alarming device.
            click(map.findViewById(R.id.group_next_btn));

            // 老爸的手表 is alarming: cancel it once; a second time there is nothing to cancel
            click(map.findViewById(R.id.btn_group_unAlarmBtn));
            // The successful cancel hides the button and sets the server's isalarm for 2001 to
            // "0".
            waitFor(() -> app.getString(R.string.hint_cancel_alarm_success).equals(latestToast()));
            assertEquals(View.GONE, map.findViewById(R.id.btn_group_unAlarmBtn).getVisibility());
            assertEquals("0", server.getState().device(2001).get("isalarm").getAsString());
            // The second attempt finds no alarm on the server, so the error toast is shown.
            click(map.findViewById(R.id.btn_group_unAlarmBtn));
            waitFor(() -> app.getString(R.string.hint_cancel_alarm_error).equals(latestToast()));

            // the tools open their screens for the shown device (the fence screens read it as the map's own button leaves it)
            assertEquals("2001", VehicleMarkerHelper.getCurrentDevice().id);
            // Parallel arrays, five entries each: the tool at index i must start the screen at the
            // same index.
            int[] tools = {R.id.tv_gp_temperature, R.id.tv_group_footprint, R.id.tv_group_electronic, R.id.tv_group_street, R.id.tv_group_time};
            Class<?>[] screens = {TemperatureActivity.class, TrackActivity.class, ElectronicFenceActivity.class, PanormaActivity.class, TimeTrackingActivity.class};
            for (int i = 0; i < tools.length; i++) {
                click(map.findViewById(tools[i]));
                assertEquals(screens[i].getName(), nextStarted(map).getComponent().getClassName());
            }
            click(map.findViewById(R.id.tv_group_phone));
            Intent call = nextStarted(map);
            // The phone tool starts a tel: intent with the shown device's number.
            assertEquals("tel:14400002001", call.getData().toString());
            // shown on the third device, a list of two starts again from the first
            click(map.findViewById(R.id.group_before_btn));
            assertEquals("2003", VehicleMarkerHelper.getCurrentDevice().id);
            // Removes the third entry of group 1's devices, leaving two, while the sheet still
            // shows 2003.
            meanwhile(() -> group(1).getAsJsonArray("Devices").remove(2));
            // Restarting the countdown forces a reload; the shown index no longer exists, so the
            // sheet falls back to 2001.
            map.markerHelper.resetCountdown();
            waitFor(() -> "2001".equals(VehicleMarkerHelper.getCurrentDevice().id));
            // navigation needs the phone's own fix first
            click(map.group_fbtn);
            // Without a location fix for the phone, navigation is refused with a toast and nothing
            // starts.
            assertEquals(app.getString(R.string.device_info_error), latestToast());
            AMapLocation fix = new AMapLocation("gps");
            fix.setLatitude(22.54);
            fix.setLongitude(113.95);
            // Injects a fix, and idling the main looper delivers it before the second tap.
            AMapLocationClient.setTestLocation(fix);
            shadowOf(Looper.getMainLooper()).idle();
            click(map.group_fbtn);
            assertEquals(NaviActivity.class.getName(), nextStarted(map).getComponent().getClassName());
        } finally {
            // The injected fix is cleared and the activity destroyed even if an assertion failed,
            // so later tests start without them.
            AMapLocationClient.setTestLocation(null);
            controller.pause().stop().destroy();
        }
    }

    /** Opens the members screen of the group in the list's row, once its members are in. */
    private static GroupMembersActivity membersOf(MainActivity main, GroupFragment groups, int row) throws Exception {
        tapInRow(groups.rv_gr_list, row, R.id.iv_gr_map);
        GroupMembersActivity members = open(main, GroupMembersActivity.class);
        // groupInfo being set marks the members load as done.
        waitFor(() -> members.groupInfo != null);
        // Gives the list a size and lays it out so that getChildAt and tapInRow find real row
        // views; without this the list has no laid-out children.
        members.rv_gs_list.measure(0, 0);
        members.rv_gs_list.layout(0, 0, 1080, 4000);
        return members;
    }

    private static String text(Activity screen, int id) {
        // Casts whatever view has the id to TextView; an id missing from the screen throws
        // NullPointerException.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void theLeaderRemovesAndAddsDevices() throws Exception {
        MainActivity main = openMain("personal", "pp123456");
        GroupMembersActivity members = membersOf(main, groupsTab(main), 0);
        // Group 1 has three devices; the adapter holds four items because a "+" follows them.
        assertEquals("家人（3）", text(members, R.id.tv_group_member));
        assertEquals(4, members.membersAdapter.getData().size()); // and "+"
        // The leader sees the dissolve action, and its delete action is worded for removing the
        // leader's own devices.
        assertEquals(View.VISIBLE, members.tv_group_dissolution.getVisibility());
        assertEquals("删除管理员设备", members.tv_delete_return.getText().toString());

        // a long press marks the devices for removal; 家里的车's minus takes it out
        members.rv_gs_list.getChildAt(0).performLongClick();
        assertEquals(View.VISIBLE, members.tv_group_right.getVisibility());
        // Row 2's minus removes that device, and the counts on screen and on the server both drop
        // to two.
        tapInRow(members.rv_gs_list, 2, R.id.iv_group_jian);
        waitFor(() -> "家人（2）".equals(text(members, R.id.tv_group_member)));
        assertEquals(2, group(1).getAsJsonArray("Devices").size());

        // "+" offers the leader's devices not in the group
        members.rv_gs_list.getChildAt(2).performClick();
        SelectPeopleActivity select = open(members, SelectPeopleActivity.class);
        // Exactly one of the leader's devices is outside the group and offered.
        waitFor(() -> select.adapter.getData().size() == 1);
        // Completing with nothing picked is refused with a toast and the screen stays open.
        click(select.tv_select_complete);
        assertEquals("选择设备才能添加", latestToast());
        tapInRow(select.rv_select_list, 0, R.id.line_select);
        click(select.tv_select_complete);
        waitFor(select::isFinishing);
        assertEquals("添加成功", latestToast());
        returnResult(members, select);
        waitFor(() -> "家人（3）".equals(text(members, R.id.tv_group_member)));
    }

    @Test
    public void pastFortyFourDevicesTheRestAreUnderAllMembers() throws Exception {
        // Adds 42 devices, ids 5001 to 5042, all under user 201, to group 1's three, for 45 in
        // total.
        JsonArray devices = group(1).getAsJsonArray("Devices");
        for (int id = 5001; id <= 5042; id++) {
            JsonObject d = new JsonObject();
            d.addProperty("id", String.valueOf(id));
            d.addProperty("nickName", "手表" + id);
            server.getState().devices.add(d);
            JsonObject e = new JsonObject();
            e.addProperty("ObjectID", id);
            e.addProperty("UserID", 201);
            devices.add(e);
        }
        MainActivity main = openMain("personal", "pp123456");
        GroupMembersActivity members = membersOf(main, groupsTab(main), 0);
        assertEquals("家人（45）", text(members, R.id.tv_group_member));
        // Only 44 of the 45 devices are shown, plus the "+", so the remaining one can be reached
        // only through the all-members link.
        assertEquals(45, members.membersAdapter.getData().size()); // 44 and "+"
        assertEquals(View.VISIBLE, members.rv_gs_all.getVisibility());

        click(members.rv_gs_all);
        AllMembersActivity all = open(members, AllMembersActivity.class);
        // The full list holds all 45 devices plus the "+", hence 46.
        waitFor(() -> all.memberAdapter.getData().size() == 46);
        assertEquals("家人（45）", all.tv_members_num.getText().toString());
        all.rv_all_members_list.measure(0, 0);
        // A taller layout than the members screen's, so the longer list gets laid-out rows.
        all.rv_all_members_list.layout(0, 0, 1080, 8000);
        all.rv_all_members_list.getChildAt(0).performLongClick();
        tapInRow(all.rv_all_members_list, 0, R.id.iv_group_jian);
        // Removing the first device drops both the heading and the server list to 44.
        waitFor(() -> "家人（44）".equals(all.tv_members_num.getText().toString()));
        assertEquals(44, group(1).getAsJsonArray("Devices").size());
    }

    @Test
    public void theLeaderRenamesSetsTheNoticeRenewsTheJoinCodeAndTheAvatar() throws Exception {
        MainActivity main = openMain("personal", "pp123456");
        GroupFragment groups = groupsTab(main);
        GroupMembersActivity members = membersOf(main, groups, 0);

        click(members.findViewById(R.id.line_member_name));
        ModifyGroupNameActivity rename = open(members, ModifyGroupNameActivity.class);
        // The delete icon clears the field, so the first save is refused as empty.
        click(rename.iv_modify_group_delete);
        click(titleAction(rename.titlebar));
        assertEquals("请输入群昵称", latestToast());
        rename.edit_modify_group_name.setText("我们一家");
        click(titleAction(rename.titlebar));
        waitFor(rename::isFinishing);
        returnResult(members, rename);
        waitFor(() -> "我们一家".equals(text(members, R.id.tv_gs_name)));

        click(members.findViewById(R.id.line_announcement_name));
        GroupAnnouncementActivity notice = open(members, GroupAnnouncementActivity.class);
        assertEquals("周末一起去公园", notice.edit_announcement_name.getText().toString());
        notice.edit_announcement_name.setText("周日早上八点集合");
        // The counter shows the notice's length against its 50-character limit; the new notice is
        // 8 characters.
        assertEquals("8/50", notice.tv_announcement_num.getText().toString());
        click(titleAction(notice.titlebar));
        waitFor(notice::isFinishing);
        assertEquals("修改成功", latestToast());
        returnResult(members, notice);
        waitFor(() -> "周日早上八点集合".equals(text(members, R.id.tv_announcement_name)));

        click(members.findViewById(R.id.line_gs_code));
        GroupQcodeActivity code = open(members, GroupQcodeActivity.class);
        // The QR image decodes to the group's current join code.
        assertEquals("483920", decodeQr(((BitmapDrawable) code.iv_group_code.getDrawable()).getBitmap()));
        click(code.findViewById(R.id.tv_code_update));
        // Renewing stores a new RandomCode on the server, and the label must come to match it.
        waitFor(() -> code.tv_code_id.getText().toString().equals(group(1).get("RandomCode").getAsString()));
        String renewed = group(1).get("RandomCode").getAsString();
        assertFalse("483920".equals(renewed));
        // The QR image is redrawn for the renewed code.
        assertEquals(renewed, decodeQr(((BitmapDrawable) code.iv_group_code.getDrawable()).getBitmap()));

        // the creator changes the group's picture from the list
        tapInRow(groups.rv_gr_list, 0, R.id.iv_gr_icon);
        ModifyGroupImageActivity image = open(main, ModifyGroupImageActivity.class);
        click(titleAction(image.titleBar));
        // -1 is Activity.RESULT_OK, so the pick counts as confirmed and the upload starts.
        pickPhoto(image, -1);
        // String.valueOf turns a missing preference into "null", so the check can be polled before
        // the upload ends without throwing.
        waitFor(() -> String.valueOf(Prefs.getString(app, "GROUP_HEARD")).startsWith("/upload/group/"));
        assertEquals(Prefs.getString(app, "GROUP_HEARD"), group(1).get("GroupPic").getAsString());
    }

    @Test
    public void aMemberWhoIsNotTheLeaderIsRefusedEditsAndLeavesWithItsDevice() throws Exception {
        MainActivity main = openMain("personal", "pp123456");
        GroupFragment groups = groupsTab(main);
        // Row 1 is a group this account does not lead; the icon tap only toasts and starts no
        // screen.
        tapInRow(groups.rv_gr_list, 1, R.id.iv_gr_icon);
        assertEquals("您不是群主或管理员，不能修改群头像", latestToast());
        assertEquals(null, nextStarted(main));

        GroupMembersActivity members = membersOf(main, groups, 1);
        assertEquals(View.GONE, members.tv_group_dissolution.getVisibility());
        assertEquals(View.GONE, members.tv_group_transfer.getVisibility());
        click(members.findViewById(R.id.line_announcement_name));
        assertEquals("您不是群主或管理员，不可编辑", latestToast());

        click(members.findViewById(R.id.line_member_name));
        ModifyGroupNameActivity rename = open(members, ModifyGroupNameActivity.class);
        rename.edit_modify_group_name.setText("我的小组");
        click(titleAction(rename.titlebar));
        // The rename screen opens, but the server refuses the save and the group keeps its old
        // name.
        waitFor(() -> "您不是群主，不能操作".equals(latestToast()));
        assertEquals("晨练小组", group(2).get("GroupName").getAsString());

        click(members.findViewById(R.id.line_gs_code));
        GroupQcodeActivity code = open(members, GroupQcodeActivity.class);
        // Clears earlier toasts so that an identical earlier message cannot satisfy the wait
        // below.
        ShadowToast.reset();
        click(code.findViewById(R.id.tv_code_update));
        waitFor(() -> "您不是群主，不能操作".equals(latestToast()) && !code.isFinishing());
        // The join code stays as it was.
        assertEquals("加群码：719204", code.tv_code_id.getText().toString());

        members.rv_gs_list.getChildAt(1).performClick(); // "+"
        SelectPeopleActivity select = open(members, SelectPeopleActivity.class);
        waitFor(() -> select.adapter.getData().size() == 2);
        tapInRow(select.rv_select_list, 0, R.id.line_select);
        // Reset again for the same reason: this refusal shows the same text as the last one.
        ShadowToast.reset();
        click(select.tv_select_complete);
        waitFor(() -> "您不是群主，不能操作".equals(latestToast()));
        // The refused selection leaves the screen open.
        assertFalse(select.isFinishing());

        // its own one device there: "delete and leave" takes it out and the group off the list
        assertEquals("删除并退出", members.tv_delete_return.getText().toString());
        // With one device of its own in the group, leaving takes it out without asking which.
        click(members.tv_delete_return);
        waitFor(members::isFinishing);
        assertEquals("已退出群", latestToast());
        returnResult(main, members);
        // The left group is gone from the list, leaving only group 1.
        waitFor(() -> names(groups).equals(Arrays.asList("家人")));
    }

    @Test
    public void theLeaderTakesOutSomeDevicesAndHandsTheGroupToAMemberWhoDissolvesIt() throws Exception {
        MainActivity main = openMain("personal", "pp123456");
        GroupFragment groups = groupsTab(main);
        GroupMembersActivity members = membersOf(main, groups, 0);
        // two of its devices are there: it picks which to take out
        click(members.tv_delete_return);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof MultipleChoiceDialog
                && ((MultipleChoiceDialog) ShadowDialog.getLatestDialog()).adapter.getData().size() == 2);
        MultipleChoiceDialog pick = (MultipleChoiceDialog) ShadowDialog.getLatestDialog();
        // Ticks the first of the leader's two devices in the group; the server list below shows it
        // was 2001.
        tapInRow(pick.rv_multiple_list, 0, R.id.check_num);
        click(pick.tv_multiple_complete);
        waitFor(members::isFinishing);
        assertEquals("删除成功", latestToast());
        returnResult(main, members);
        // Only 2001 is removed; the other two entries keep their order.
        assertEquals("[{\"ObjectID\":2002,\"UserID\":201},{\"ObjectID\":2003,\"UserID\":202}]", group(1).get("Devices").toString());

        GroupMembersActivity again = membersOf(main, groups, 0);
        // The transfer dialog offers two candidates to hand the group to.
        click(again.tv_group_transfer);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof SingleChoiceDialog
                && ((SingleChoiceDialog) ShadowDialog.getLatestDialog()).adapter.getData().size() == 2);
        SingleChoiceDialog leader = (SingleChoiceDialog) ShadowDialog.getLatestDialog();
        tapInRow(leader.rv_single_list, 1, R.id.check_num); // 家里的车, 李阿姨's
        click(leader.tv_single_complete);
        waitFor(again::isFinishing);
        assertEquals("转让成功", latestToast());
        // Group 1's creator is now user 202.
        assertEquals(202, group(1).get("CreateUserID").getAsInt());

        // Logging in as the second account, whose list has group 1 in its first row.
        MainActivity other = openMain("personal2", "pp654321");
        GroupFragment herGroups = groupsTab(other);
        GroupMembersActivity hers = membersOf(other, herGroups, 0);
        // As the new leader, this account now sees the dissolve action.
        assertEquals(View.VISIBLE, hers.tv_group_dissolution.getVisibility());
        click(hers.tv_group_dissolution);
        // Confirms the dissolve in the dialog it opens.
        tapInDialog(R.id.tv_dissolution_qr);
        waitFor(hers::isFinishing);
        assertEquals("解散成功", latestToast());
        returnResult(other, hers);
        // The dissolved group leaves this account's list, and the other two stay in order.
        waitFor(() -> names(herGroups).equals(Arrays.asList("晨练小组", "小区车友")));
    }
}
