package com.dorvoro.gps;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvoro.gps.entity.DeviceManageEntity;
import com.dorvoro.gps.entity.AlarmNumberEntity;
import com.dorvoro.gps.entity.MemberSetEntity;
import com.dorvoro.gps.ui.me.acvitity.AlarmNumberActivity;
import com.dorvoro.gps.ui.me.acvitity.AlarmNumberSetActivity;
import com.dorvoro.gps.ui.me.acvitity.MemberSetActivity;
import com.dorvoro.gps.ui.contorl.UserListFragment;
import com.dorvoro.gps.ui.main.MainActivity;
import com.dorvoro.gps.ui.monitor.MonitorFragment;
import com.dorvoro.pp.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.util.Prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Issue 11, jobs 37-43: a personal manager's devices on the followed tab and Me → device management. */
@RunWith(RobolectricTestRunner.class)
public class PersonalDevicesTest extends AppTestSupport {

    /** Logs in and opens the main screen (its first-launch device load already done). */
    private MainActivity openMain(String user, String password) throws Exception {
        Prefs.putBoolean(app, "MAIN_FIRST", true);
        return Robolectric.buildActivity(MainActivity.class, logIn(user, password)).setup().get();
    }

    /** The followed tab, opened by its title on the bottom bar, once its list is in. */
    private UserListFragment followedTab(MainActivity main) throws Exception {
        View tab = main.mTl.getTitleView(0);
        while (!tab.hasOnClickListeners()) tab = (View) tab.getParent();
        click(tab);
        UserListFragment list = fragment(main, UserListFragment.class);
        waitFor(() -> !list.smart_user_list.isRefreshing() && !list.deviceAdapter.getData().isEmpty());
        return list;
    }

    private static <T extends Fragment> T fragment(MainActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError(type.getSimpleName() + " not there");
    }

    private static List<String> names(List<DeviceManageEntity> devices) {
        List<String> names = new ArrayList<>();
        for (DeviceManageEntity d : devices) names.add(d.NickName);
        return names;
    }

    /** Taps the view of the given id in the list's row. */
    private static void tapInRow(RecyclerView list, int row, int id) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        click(list.getChildAt(row).findViewById(id));
    }

    /** Opens the screen the activity started last, as the system does. */
    private static <T extends Activity> T open(Activity from, Class<T> type) {
        Intent intent = nextStarted(from);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Hands the finished screen's result back to the one that started it. */
    private static void returnResult(Activity from, Activity finished) {
        assertTrue(finished.isFinishing());
        shadowOf(from).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static void tapInDialog(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(id));
    }

    @Test
    public void theFollowedListRefreshesAndLocatesADeviceOnTheMap() throws Exception {
        MainActivity main = openMain("personal", "pp123456");
        UserListFragment list = followedTab(main);
        assertEquals(Arrays.asList("老爸的手表", "小明", "家里的车"), names(list.deviceAdapter.getData()));

        // a device bound elsewhere in the meantime shows after a pull
        server.getState().bindings.add(binding(201, 2004, 0));
        list.smart_user_list.autoRefresh();
        waitFor(() -> list.deviceAdapter.getData().size() == 4);

        // locate 小明 (row 2): the map tab opens on that device
        tapInRow(list.rv_user_list, 1, R.id.line_top_red);
        assertEquals(2, main.mTl.getCurrentTab());
        MonitorFragment map = fragment(main, MonitorFragment.class);
        assertEquals(Arrays.asList(Arrays.asList(2001), Arrays.asList(2002), Arrays.asList(2003), Arrays.asList(2004)), map.deviceIdGroups);
        assertEquals(1, map.currentIndex);
    }

    @Test
    public void unbindingADeviceTakesItOffTheList() throws Exception {
        MainActivity main = openMain("personal", "pp123456");
        UserListFragment list = followedTab(main);
        // 家里的车 is followed, not administered: the dialog offers no admin hand-over
        tapInRow(list.rv_user_list, 2, R.id.tv_unbound_device);
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.tv_set_commit).getVisibility());
        tapInDialog(R.id.tv_set_delete_commit);
        waitFor(() -> list.deviceAdapter.getData().size() == 2);
        assertEquals(Arrays.asList("老爸的手表", "小明"), names(list.deviceAdapter.getData()));
        assertEquals("解绑成功", latestToast());
    }

    /** The member rows of the device's member screen: nickname and admin flag. */
    private static List<String> members(MemberSetActivity screen) {
        List<String> rows = new ArrayList<>();
        for (MemberSetEntity m : screen.memberAdapter.getData()) rows.add(m.NickName + " " + m.isAdmin);
        return rows;
    }

    /** Expands the row and taps one of its actions. */
    private static void rowAction(RecyclerView list, int row, int id) {
        tapInRow(list, row, R.id.line_updown);
        tapInRow(list, row, id);
    }

    @Test
    public void theAdminMakesAnotherMemberAdminOrRemovesOne() throws Exception {
        MainActivity main = openMain("personal", "pp123456");
        UserListFragment list = followedTab(main);
        rowAction(list.rv_user_list, 0, R.id.tv_management);
        MemberSetActivity members = open(main, MemberSetActivity.class);
        waitFor(() -> members.memberAdapter.getData().size() == 2);
        assertEquals(Arrays.asList("王小明 1", "李阿姨 0"), members(members));

        // 李阿姨's arrow: the action sheet, "remove"
        tapInRow(members.rv_member_set, 1, R.id.iv_down_up);
        tapInDialog(R.id.tv_delete);
        waitFor(() -> members.memberAdapter.getData().size() == 1);
        assertEquals("删除成功", latestToast());
        assertEquals(null, bindingOf(202, 2001));

        // on 小明's members, 李阿姨 is made admin: the screen closes and the list shows the change
        server.getState().bindings.add(binding(202, 2002, 0));
        rowAction(list.rv_user_list, 1, R.id.tv_management);
        MemberSetActivity second = open(main, MemberSetActivity.class);
        waitFor(() -> second.memberAdapter.getData().size() == 2);
        tapInRow(second.rv_member_set, 1, R.id.iv_down_up);
        tapInDialog(R.id.tv_set_administrators);
        tapInDialog(R.id.tv_member_qr);
        waitFor(second::isFinishing);
        assertEquals("设置成功", latestToast());
        returnResult(main, second);
        waitFor(() -> list.deviceAdapter.getData().get(1).isAdmin == 0);
        assertEquals(1, bindingOf(202, 2002).get("isAdmin").getAsInt());
    }

    @Test
    public void anAdminUnbindsAfterHandingTheAdminRoleOver() throws Exception {
        MainActivity main = openMain("personal", "pp123456");
        UserListFragment list = followedTab(main);
        tapInRow(list.rv_user_list, 0, R.id.tv_unbound_device);
        tapInDialog(R.id.tv_set_commit);
        MemberSetActivity members = open(main, MemberSetActivity.class);
        assertEquals(1, members.unbindFlag);
        waitFor(() -> members.memberAdapter.getData().size() == 2);
        tapInRow(members.rv_member_set, 1, R.id.iv_down_up);
        tapInDialog(R.id.tv_set_administrators);
        tapInDialog(R.id.tv_member_qr);
        waitFor(members::isFinishing);
        assertEquals("解绑成功", latestToast());
        returnResult(main, members);
        waitFor(() -> list.deviceAdapter.getData().size() == 2);
        assertEquals(Arrays.asList("小明", "家里的车"), names(list.deviceAdapter.getData()));
        assertEquals(1, bindingOf(202, 2001).get("isAdmin").getAsInt());
    }

    private JsonObject bindingOf(int userId, int objectId) {
        for (JsonObject b : server.getState().bindings) {
            if (b.get("UserID").getAsInt() == userId && b.get("ObjectID").getAsInt() == objectId) return b;
        }
        return null;
    }

    private static JsonObject binding(int userId, int objectId, int isAdmin) {
        JsonObject b = new JsonObject();
        b.addProperty("UserID", userId);
        b.addProperty("ObjectID", objectId);
        b.addProperty("isAdmin", isAdmin);
        return b;
    }

    private static List<String> numbers(AlarmNumberSetActivity screen) {
        List<String> rows = new ArrayList<>();
        for (AlarmNumberEntity n : screen.adapter.getData()) rows.add(n.NickName + " " + n.Mobile);
        return rows;
    }

    @Test
    public void theAdminAddsEditsAndDeletesAlarmContacts() throws Exception {
        MainActivity main = openMain("personal", "pp123456");
        UserListFragment list = followedTab(main);
        rowAction(list.rv_user_list, 0, R.id.tv_phone_set);
        AlarmNumberSetActivity contacts = open(main, AlarmNumberSetActivity.class);
        waitFor(() -> contacts.adapter.getData().size() == 2);
        assertEquals(Arrays.asList("王小明 13900000002", "社区医生 13700000008"), numbers(contacts));

        // add
        click(contacts.tv_ar_set_add);
        AlarmNumberActivity add = open(contacts, AlarmNumberActivity.class);
        add.edit_alarm_name.setText("女儿");
        add.edit_alarm_mobile.setText("123");
        click(add.iv_alarm_commit);
        assertEquals(app.getString(R.string.login_mobile_hint2), latestToast());
        add.edit_alarm_mobile.setText("13600000009");
        click(add.iv_alarm_commit);
        waitFor(add::isFinishing);
        returnResult(contacts, add);
        waitFor(() -> contacts.adapter.getData().size() == 3);
        assertEquals("女儿 13600000009", numbers(contacts).get(2));

        // edit the second one
        tapInRow(contacts.rv_ar_set_list, 1, R.id.iv_alarm_edit);
        AlarmNumberActivity edit = open(contacts, AlarmNumberActivity.class);
        assertEquals("社区医生", edit.edit_alarm_name.getText().toString());
        edit.edit_alarm_mobile.setText("13700000010");
        click(edit.iv_alarm_commit);
        waitFor(edit::isFinishing);
        assertEquals("修改成功", latestToast());
        returnResult(contacts, edit);
        waitFor(() -> numbers(contacts).contains("社区医生 13700000010"));

        // delete the first one
        tapInRow(contacts.rv_ar_set_list, 0, R.id.alarm_delete_ll);
        waitFor(() -> contacts.adapter.getData().size() == 2);
        assertEquals(Arrays.asList("社区医生 13700000010", "女儿 13600000009"), numbers(contacts));
        assertEquals(2, server.getState().notices.size());
    }
}
