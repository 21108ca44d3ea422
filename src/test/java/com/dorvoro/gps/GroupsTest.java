package com.dorvoro.gps;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvoro.gps.entity.GroupEntity;
import com.dorvoro.gps.ui.details.device.CodeScannerActivity;
import com.dorvoro.gps.ui.dialog.AddGroupDialog;
import com.dorvoro.gps.ui.dialog.GroupDeviceDialog;
import com.dorvoro.gps.ui.group.BuildGroupActivity;
import com.dorvoro.gps.ui.group.GroupFragment;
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
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import pl.droidsonroids.gif.GifDrawable;

import static com.dorvoro.gps.PersonalDevicesTest.open;
import static com.dorvoro.gps.PersonalDevicesTest.openMain;
import static com.dorvoro.gps.PersonalDevicesTest.returnResult;
import static com.dorvoro.gps.PersonalDevicesTest.selectTab;
import static com.dorvoro.gps.PersonalDevicesTest.tapInDialog;
import static com.dorvoro.gps.PersonalDevicesTest.tapInRow;
import static com.dorvoro.gps.PersonalDevicesTest.tapTitleAction;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Issue 11, jobs 44-48: a personal manager's groups. */
@RunWith(RobolectricTestRunner.class)
public class GroupsTest extends AppTestSupport {

    private static GroupFragment groupsTab(MainActivity main) throws Exception {
        GroupFragment groups = selectTab(main, 1, GroupFragment.class);
        waitFor(() -> !groups.smart_gr.isRefreshing() && !groups.groupAdapter.getData().isEmpty());
        return groups;
    }

    private static List<String> names(GroupFragment groups) {
        List<String> names = new ArrayList<>();
        for (GroupEntity g : groups.groupAdapter.getData()) names.add(g.GroupName);
        return names;
    }

    private JsonObject group(int id) {
        for (JsonObject g : server.getState().groups) if (g.get("GroupID").getAsInt() == id) return g;
        return null;
    }

    @Test
    public void theGroupListRefreshesAndANewGroupJoinsIt() throws Exception {
        MainActivity main = openMain("personal", "pp123456");
        GroupFragment groups = groupsTab(main);
        assertEquals(Arrays.asList("家人", "晨练小组"), names(groups));
        group(1).addProperty("GroupName", "一家人");
        groups.smart_gr.autoRefresh();
        waitFor(() -> names(groups).contains("一家人"));

        tapTitleAction(groups.titlebar);
        tapInDialog(R.id.tv_gd_build);
        BuildGroupActivity build = open(main, BuildGroupActivity.class);
        click(build.findViewById(R.id.tv_bp_complete));
        assertEquals("请输入群名称", latestToast());
        build.edit_bp_group.setText("钓鱼队");
        click(build.findViewById(R.id.tv_bp_complete));
        waitFor(build::isFinishing);
        assertEquals("创建成功", latestToast());
        returnResult(main, build);
        waitFor(() -> names(groups).equals(Arrays.asList("一家人", "晨练小组", "钓鱼队")));
        assertEquals(201, group(4).get("CreateUserID").getAsInt());
    }

    @Test
    public void aWrongCodeIsRefusedAndAScannedCodeJoinsWithThePickedDevices() throws Exception {
        MainActivity main = openMain("personal", "pp123456");
        GroupFragment groups = groupsTab(main);
        tapTitleAction(groups.titlebar);
        tapInDialog(R.id.tv_gd_code);
        AddGroupDialog codeDialog = (AddGroupDialog) ShadowDialog.getLatestDialog();
        click(codeDialog.findViewById(R.id.tv_add_dialog_group));
        assertEquals("请输入加群码", latestToast());
        codeDialog.edit_add_dialog_group.setText("000000");
        click(codeDialog.findViewById(R.id.tv_add_dialog_group));
        waitFor(() -> "加群码错误".equals(latestToast()));
        assertFalse(ShadowDialog.getLatestDialog() instanceof GroupDeviceDialog);

        tapTitleAction(groups.titlebar);
        tapInDialog(R.id.tv_gd_sweep);
        CodeScannerActivity scanner = open(main, CodeScannerActivity.class);
        scanner.mZBarView.onScanResultForTest("350812");
        returnResult(main, scanner);
        // the devices it administers that are not in the group yet
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof GroupDeviceDialog
                && ((GroupDeviceDialog) ShadowDialog.getLatestDialog()).adapter.getData().size() == 2);
        GroupDeviceDialog pick = (GroupDeviceDialog) ShadowDialog.getLatestDialog();
        tapInRow(pick.rv_list, 1, R.id.check_num);
        click(pick.findViewById(R.id.tv_complete));
        waitFor(() -> names(groups).contains("小区车友"));
        assertEquals("加入成功", latestToast());
        assertEquals("[{\"ObjectID\":2003,\"UserID\":202},{\"ObjectID\":2002,\"UserID\":201}]", group(3).get("Devices").toString());
    }

    @Test
    public void theGroupMapShowsTheGroupsDevicesStepsThroughThemAndCancelsAnAlarm() throws Exception {
        server.getState().device(2002).addProperty("Battery", "8");
        MainActivity main = openMain("personal", "pp123456");
        GroupFragment groups = groupsTab(main);
        tapInRow(groups.rv_gr_list, 0, R.id.line_gr);
        ActivityController<GroupMapActivity> controller = Robolectric.buildActivity(GroupMapActivity.class, nextStarted(main)).setup();
        GroupMapActivity map = controller.get();
        try {
            // the refresh timer's first tick loads the devices; the countdown runs
            waitFor(() -> map.aMap.getMarkers().size() == 3);
            TextView location = map.findViewById(R.id.group_location_tv);
            assertEquals("广东省深圳市南山区科技园", location.getText().toString());
            assertEquals(View.VISIBLE, map.findViewById(R.id.group_next_cl).getVisibility());
            waitFor(() -> map.group_second_tv.getText().toString().contains("13"));

            click(map.findViewById(R.id.group_next_btn));
            assertEquals("广东省深圳市南山区深圳湾公园", location.getText().toString());
            // 8 % battery: the blinking low-battery GIF and the warning
            assertTrue(((ImageView) map.findViewById(R.id.ic_group_quantity)).getDrawable() instanceof GifDrawable);
            assertEquals(View.VISIBLE, map.findViewById(R.id.tv_group_alarm).getVisibility());
            click(map.findViewById(R.id.group_before_btn));
            click(map.findViewById(R.id.group_before_btn));
            assertEquals("广东省深圳市龙华区民治大道", location.getText().toString());

            // "all" reloads at once, with what changed meanwhile, the sheet staying on the device
            server.getState().device(2003).addProperty("address", "广东省深圳市龙华区观澜大道");
            click(map.findViewById(R.id.tv_group_current));
            waitFor(() -> "广东省深圳市龙华区观澜大道".equals(location.getText().toString()));
            click(map.findViewById(R.id.group_next_btn));

            // 老爸的手表 is alarming: cancel it once; a second time there is nothing to cancel
            click(map.findViewById(R.id.btn_group_unAlarmBtn));
            waitFor(() -> app.getString(R.string.hint_cancel_alarm_success).equals(latestToast()));
            assertEquals(View.GONE, map.findViewById(R.id.btn_group_unAlarmBtn).getVisibility());
            assertEquals("0", server.getState().device(2001).get("isalarm").getAsString());
            click(map.findViewById(R.id.btn_group_unAlarmBtn));
            waitFor(() -> app.getString(R.string.hint_cancel_alarm_error).equals(latestToast()));

            // the tools open their screens for the shown device
            int[] tools = {R.id.tv_gp_temperature, R.id.tv_group_footprint, R.id.tv_group_electronic, R.id.tv_group_street, R.id.tv_group_time};
            Class<?>[] screens = {TemperatureActivity.class, TrackActivity.class, ElectronicFenceActivity.class, PanormaActivity.class, TimeTrackingActivity.class};
            for (int i = 0; i < tools.length; i++) {
                click(map.findViewById(tools[i]));
                assertEquals(screens[i].getName(), nextStarted(map).getComponent().getClassName());
            }
            click(map.findViewById(R.id.tv_group_phone));
            Intent call = nextStarted(map);
            assertEquals("tel:14400002001", call.getData().toString());
            // navigation needs the phone's own fix first
            click(map.group_fbtn);
            assertEquals(app.getString(R.string.device_info_error), latestToast());
            AMapLocation fix = new AMapLocation("gps");
            fix.setLatitude(22.54);
            fix.setLongitude(113.95);
            AMapLocationClient.setTestLocation(fix);
            shadowOf(Looper.getMainLooper()).idle();
            click(map.group_fbtn);
            assertEquals(NaviActivity.class.getName(), nextStarted(map).getComponent().getClassName());
        } finally {
            AMapLocationClient.setTestLocation(null);
            controller.pause().stop().destroy();
        }
    }
}
