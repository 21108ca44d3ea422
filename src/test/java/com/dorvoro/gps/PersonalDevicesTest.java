/*
 * Exercises a personal manager's device flows from end to end. These are the followed list on the
 * first tab, member and admin changes, alarm contacts, binding a new device with a photo, sharing
 * by invite QR, and editing a device. Screens are opened from one another through open.
 * returnResult replays a finished screen's result code and intent into the screen that started it,
 * then drains the main looper so the starter's follow-up work runs. Server bindings are rows with
 * UserID, ObjectID and isAdmin, read by bindingOf and built by binding. Row taps lay a
 * RecyclerView out first, because an unlaid list has no children.
 */
package com.dorvoro.gps;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvoro.gps.entity.DeviceManageEntity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.dorvoro.gps.entity.AlarmNumberEntity;
import com.dorvoro.gps.ui.details.device.CodeScannerActivity;
import com.dorvoro.gps.ui.dialog.DeviceDialog;
import com.dorvoro.gps.ui.me.MeFragment;
import com.dorvoro.gps.ui.me.acvitity.AddDeviceActivity;
import com.dorvoro.gps.ui.me.acvitity.AddMemberActivity;
import com.dorvoro.gps.ui.me.acvitity.DeviceManageActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.dorvoro.gps.entity.MemberSetEntity;
import com.dorvoro.gps.ui.me.acvitity.AlarmNumberActivity;
import com.dorvoro.gps.ui.me.acvitity.AlarmNumberSetActivity;
import com.dorvoro.gps.ui.me.acvitity.MemberSetActivity;
import com.dorvoro.gps.ui.me.acvitity.ModifyDeviceActivity;
import com.dorvoro.gps.ui.contorl.UserListFragment;
import com.dorvoro.gps.ui.main.MainActivity;
import com.dorvoro.gps.ui.monitor.MonitorFragment;
import com.dorvoro.pp.R;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Arrays;
import java.util.List;

import app.common.UserSession;
import app.util.Prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A personal manager's devices on the followed tab and Me → device management. */
@RunWith(RobolectricTestRunner.class)
public class PersonalDevicesTest extends AppTestSupport {

    /** Logs in and opens the main screen (its first-launch device load already done). */
    static MainActivity openMain(String user, String password) throws Exception {
        // Presets the flag that MainScreenTest finds set after the first-launch load, before the
        // main screen starts.
        Prefs.putBoolean(RuntimeEnvironment.getApplication(), "MAIN_FIRST", true);
        return startMain(user, password).get();
    }

    /**
     * The followed tab, once its list is in: the tab loads it when the main screen starts, and again
     * each time it is shown.
     */
    private static UserListFragment followedTab(MainActivity main) throws Exception {
        UserListFragment list = fragment(main, UserListFragment.class);
        // First waits out the start-up load: no refresh running and at least one row.
        waitFor(() -> !list.smart_user_list.isRefreshing() && !list.deviceAdapter.getData().isEmpty());
        List<DeviceManageEntity> first = list.deviceAdapter.getData();
        selectTab(main, 0, UserListFragment.class);
        // Compares by identity, so the wait ends only once the adapter holds a new list from the
        // reload that showing the tab triggers, even if its contents are the same.
        waitFor(() -> list.deviceAdapter.getData() != first);
        return list;
    }

    private static List<String> names(List<DeviceManageEntity> devices) {
        List<String> names = new ArrayList<>();
        for (DeviceManageEntity d : devices) names.add(d.NickName);
        return names;
    }

    /** Taps the view of the given id in the list's row. */
    static void tapInRow(RecyclerView list, int row, int id) {
        // Measuring and laying out at a fixed 1080 by 4000 creates the child views. The row index
        // is a child index, which matches the adapter position only while every row fits, as the
        // few rows here do.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        click(list.getChildAt(row).findViewById(id));
    }

    /** Hands the finished screen's result back to the one that started it. */
    static void returnResult(Activity from, Activity finished) {
        // The child screen must already have called finish; its starting intent is what lets the
        // starter match the result to its request.
        assertTrue(finished.isFinishing());
        shadowOf(from).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        // Runs whatever the starter posted in response, such as a reload, before the caller starts
        // waiting.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    static void tapInDialog(int id) {
        // The id must belong to the most recently shown dialog, because only that one is searched.
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(id));
    }

    @Test
    public void theFollowedListRefreshesAndLocatesADeviceOnTheMap() throws Exception {
        MainActivity main = openMain("personal", "pp123456");
        UserListFragment list = followedTab(main);
        assertEquals(Arrays.asList("老爸的手表", "小明", "家里的车"), names(list.deviceAdapter.getData()));

        // a device bound elsewhere in the meantime shows after a pull
        meanwhile(() -> server.getState().bindings.add(binding(201, 2004, 0)));
        waitFor(() -> list.smart_user_list.getState() == RefreshState.None); // a pull while the last one settles is not taken
        // Starts the pull from code, the same path a swipe would take.
        list.smart_user_list.autoRefresh();
        waitFor(() -> list.deviceAdapter.getData().size() == 4);

        // locate 小明 (row 2): the map tab opens on that device
        tapInRow(list.rv_user_list, 1, R.id.line_top_red);
        assertEquals(2, main.mTl.getCurrentTab());
        MonitorFragment map = fragment(main, MonitorFragment.class);
        // The pulled device 2004 is now a fourth group, and currentIndex 1 points at the group of
        // the second row.
        assertEquals(Arrays.asList(Arrays.asList(2001), Arrays.asList(2002), Arrays.asList(2003), Arrays.asList(2004)), map.deviceIdGroups);
        assertEquals(1, map.currentIndex);
    }

    @Test
    public void unbindingADeviceTakesItOffTheList() throws Exception {
        MainActivity main = openMain("personal", "pp123456");
        UserListFragment list = followedTab(main);
        // 家里的车 is followed, not administered: the dialog offers no admin hand-over
        tapInRow(list.rv_user_list, 2, R.id.tv_unbound_device);
        // The hidden tv_set_commit is the hand-over choice that an admin row gets in the next
        // unbind test.
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.tv_set_commit).getVisibility());
        tapInDialog(R.id.tv_set_delete_commit);
        waitFor(() -> list.deviceAdapter.getData().size() == 2);
        assertEquals(Arrays.asList("老爸的手表", "小明"), names(list.deviceAdapter.getData()));
        assertEquals("解绑成功", latestToast());
    }

    /** The member rows of the device's member screen: nickname and admin flag. */
    private static List<String> members(MemberSetActivity screen) {
        List<String> rows = new ArrayList<>();
        // isAdmin prints as a number, so the admin's row reads as its nickname followed by 1 and a
        // plain member's by 0.
        for (MemberSetEntity m : screen.memberAdapter.getData()) rows.add(m.NickName + " " + m.isAdmin);
        return rows;
    }

    /** Expands the row and taps one of its actions. */
    private static void rowAction(RecyclerView list, int row, int id) {
        // Each tapInRow lays the list out again, so the action views revealed by the first tap
        // exist as children for the second.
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
        // The removal also reaches the server: the binding of user 202 to 2001 is gone, as the
        // assertion at 462 shows.
        tapInDialog(R.id.tv_delete);
        waitFor(() -> members.memberAdapter.getData().size() == 1);
        assertEquals("删除成功", latestToast());
        assertEquals(null, bindingOf(202, 2001));

        // on 小明's members, 李阿姨 is made admin: the screen closes and the list shows the change
        meanwhile(() -> server.getState().bindings.add(binding(202, 2002, 0)));
        rowAction(list.rv_user_list, 1, R.id.tv_management);
        MemberSetActivity second = open(main, MemberSetActivity.class);
        waitFor(() -> second.memberAdapter.getData().size() == 2);
        tapInRow(second.rv_member_set, 1, R.id.iv_down_up);
        // The two taps in the latest dialog, in this order, carry out the hand-over, after which
        // the member screen finishes itself.
        tapInDialog(R.id.tv_set_administrators);
        tapInDialog(R.id.tv_member_qr);
        waitFor(second::isFinishing);
        assertEquals("设置成功", latestToast());
        returnResult(main, second);
        // After the result comes back, the list reloads and the account is no longer admin of row
        // 1, while the server marks user 202 as admin.
        waitFor(() -> list.deviceAdapter.getData().get(1).isAdmin == 0);
        assertEquals(1, bindingOf(202, 2002).get("isAdmin").getAsInt());
    }

    @Test
    public void anAdminUnbindsAfterHandingTheAdminRoleOver() throws Exception {
        MainActivity main = openMain("personal", "pp123456");
        UserListFragment list = followedTab(main);
        tapInRow(list.rv_user_list, 0, R.id.tv_unbound_device);
        // On an admin row, the unbind dialog shows the hand-over choice, which leads to the member
        // screen.
        tapInDialog(R.id.tv_set_commit);
        MemberSetActivity members = open(main, MemberSetActivity.class);
        // unbindFlag 1 means the member screen was opened for unbinding, so finishing the
        // hand-over also unbinds; the toast then reports an unbind.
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

    /**
     * Linear scan for the first row matching both ids; returns null when there is none, which the
     * removal test relies on.
     */
    private JsonObject bindingOf(int userId, int objectId) {
        for (JsonObject b : server.getState().bindings) {
            if (b.get("UserID").getAsInt() == userId && b.get("ObjectID").getAsInt() == objectId) return b;
        }
        return null;
    }

    /**
     * Builds a row with the same three fields the server's binding rows carry, for adding through
     * meanwhile.
     */
    private static JsonObject binding(int userId, int objectId, int isAdmin) {
        JsonObject b = new JsonObject();
        b.addProperty("UserID", userId);
        b.addProperty("ObjectID", objectId);
        b.addProperty("isAdmin", isAdmin);
        return b;
    }

    private static List<String> numbers(AlarmNumberSetActivity screen) {
        List<String> rows = new ArrayList<>();
        // Each row reads as the contact's name and mobile number joined by a space.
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
        // A three-digit number is refused with the mobile-number hint from the string resources. A
        // valid number then lets the screen finish.
        add.edit_alarm_mobile.setText("123");
        click(add.iv_alarm_commit);
        assertEquals(app.getString(R.string.login_mobile_hint2), latestToast());
        add.edit_alarm_mobile.setText("13600000009");
        click(add.iv_alarm_commit);
        waitFor(add::isFinishing);
        returnResult(contacts, add);
        waitFor(() -> contacts.adapter.getData().size() == 3);
        // The new contact is appended as the third row.
        assertEquals("女儿 13600000009", numbers(contacts).get(2));

        // edit the second one
        tapInRow(contacts.rv_ar_set_list, 1, R.id.iv_alarm_edit);
        AlarmNumberActivity edit = open(contacts, AlarmNumberActivity.class);
        // The edit screen opens with the chosen row's values filled in.
        assertEquals("社区医生", edit.edit_alarm_name.getText().toString());
        edit.edit_alarm_mobile.setText("13700000010");
        click(edit.iv_alarm_commit);
        waitFor(edit::isFinishing);
        assertEquals("修改成功", latestToast());
        returnResult(contacts, edit);
        // Waits for the edited number to show up in any row, without asserting the order yet.
        waitFor(() -> numbers(contacts).contains("社区医生 13700000010"));

        // delete the first one
        tapInRow(contacts.rv_ar_set_list, 0, R.id.alarm_delete_ll);
        waitFor(() -> contacts.adapter.getData().size() == 2);
        assertEquals(Arrays.asList("社区医生 13700000010", "女儿 13600000009"), numbers(contacts));
        // The server's notices list ends with two entries after these changes.
        assertEquals(2, server.getState().notices.size());
    }

    @Test
    public void aMemberWhoIsNoAdminSeesTheAlarmContactsWithoutTheAddButton() throws Exception {
        MainActivity main = openMain("personal2", "pp654321");
        UserListFragment list = followedTab(main);
        List<DeviceManageEntity> devices = list.deviceAdapter.getData();
        int row = 0;
        while (devices.get(row).isAdmin != 0) row++;
        rowAction(list.rv_user_list, row, R.id.tv_phone_set);
        AlarmNumberSetActivity contacts = open(main, AlarmNumberSetActivity.class);
        waitFor(() -> contacts.adapter.getData().size() == 2);
        // Without the admin role, the contacts are listed but the add button is hidden.
        assertEquals(View.GONE, contacts.tv_ar_set_add.getVisibility());
    }

    /** Taps the photo view (-1: none, the chooser is open), then picks an image file in the picker, as it hands it back. */
    static void pickPhoto(Activity screen, int photoView) throws Exception {
        // Passing -1 skips the tap when the photo chooser is already open.
        if (photoView != -1) click(screen.findViewById(photoView));
        tapInDialog(R.id.photo_album_tv);
        // Choosing the album must start a screen from the picture library's package.
        assertTrue(nextStarted(screen).getComponent().getClassName().startsWith("com.luck.picture.lib."));
        File file = File.createTempFile("photo", ".png");
        // The temporary file gets a few fixed bytes, so it exists with content when the screen
        // reads it.
        Files.write(file.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        // Both the path and the compressed path point at the same file, so whichever one the
        // screen reads is found.
        media.setCompressPath(file.getPath());
        // Calls the picker's static result listener directly with a mutable list, in place of the
        // picker returning.
        PictureSelectionConfig.listener.onResult(new ArrayList<>(Collections.singletonList(media)));
    }

    @Test
    public void aNewDeviceIsBoundFromMeWithTypeNicknameAndPhoto() throws Exception {
        MainActivity main = openMain("personal", "pp123456");
        // Tab 4 is Me, where the device management entry is.
        click(selectTab(main, 4, MeFragment.class).iv_me_device_management);
        DeviceManageActivity manage = open(main, DeviceManageActivity.class);
        waitFor(() -> manage.adapter.getData().size() == 3);
        // The title bar's action on the management screen opens the add-device screen.
        click(titleAction(manage.titlebar));
        AddDeviceActivity add = open(manage, AddDeviceActivity.class);

        // an empty, then an unknown device ID
        click(add.findViewById(R.id.tv_obtain_sim));
        assertEquals("请输入设备ID", latestToast());
        add.edit_ae_id.setText("868120000009999");
        Thread.sleep(1500); // the picker's toast shows one message per 1.5 s
        click(add.findViewById(R.id.tv_obtain_sim));
        waitFor(() -> "设备不存在".equals(latestToast()));

        // the typed ID is looked up by itself once typing stops
        add.edit_ae_id.setText("868120000002004");
        // The lookup fills in the device's SIM and reveals the photo row.
        waitFor(() -> "14400002004".equals(add.tv_ae_sim.getText().toString()));
        assertEquals(View.VISIBLE, add.line_photo_yout.getVisibility());
        click(add.ft_yout.getChildAt(2)); // 老人
        // Type chips map to their index plus one, so chip 2 gives userType 3. The edit test shows
        // the same with chip 0 giving OwnerTypeID 1.
        assertEquals(3, add.userType);
        add.edit_ae_name.setText("奶奶");
        Thread.sleep(1500); // the picker's toast shows one message per 1.5 s
        click(add.findViewById(R.id.edit_ae_commit));
        // A nickname without a photo is refused.
        assertEquals("请上传头像", latestToast());
        pickPhoto(add, R.id.iv_photo_icon);
        // photoUrl is set once the picked file has been uploaded.
        waitFor(() -> add.photoUrl != null);
        click(add.findViewById(R.id.edit_ae_commit));
        waitFor(add::isFinishing);
        assertEquals("绑定成功", latestToast());

        returnResult(manage, add);
        waitFor(() -> manage.adapter.getData().size() == 4);
        DeviceManageEntity added = manage.adapter.getData().get(3);
        // The binder becomes admin of the new device, with type 3.
        assertEquals("奶奶 3 1", added.NickName + " " + added.OwnerTypeID + " " + added.isAdmin);
        // The device's head image URL is a key in the server's stored files, so the upload reached
        // the server.
        assertTrue(server.getState().files.containsKey(added.HeadImgUrl));
    }

    @Test
    public void theInviteQrScannedByAnotherUserSharesTheDeviceBothWays() throws Exception {
        // Drops user 201's binding to device 2003, so that device can come back through the invite
        // at the end.
        meanwhile(() -> server.getState().bindings.remove(bindingOf(201, 2003)));
        MainActivity main = openMain("personal", "pp123456");
        UserListFragment list = followedTab(main);
        rowAction(list.rv_user_list, 1, R.id.iv_device_qr);
        AddMemberActivity invite = open(main, AddMemberActivity.class);
        String code = decodeQr(((BitmapDrawable) invite.iv_qr_code.getDrawable()).getBitmap());
        // The code joins the inviter's login key and the device number with a bar.
        assertEquals(UserSession.loadUser().LoginKey + "|868120000002002", code);

        // 李阿姨 scans it in her own add-device screen
        MainActivity other = openMain("personal2", "pp654321");
        UserListFragment herList = followedTab(other);
        click(titleAction(herList.titlebar));
        AddDeviceActivity add = open(other, AddDeviceActivity.class);
        click(add.findViewById(R.id.edit_ae_scanning));
        CodeScannerActivity scanner = open(add, CodeScannerActivity.class);
        // Feeds the decoded text into the scanner as if the camera had read it.
        scanner.mZBarView.onScanResultForTest(code);
        returnResult(add, scanner);
        // The scanned device's nickname is filled in from the lookup.
        waitFor(() -> "小明".equals(add.edit_ae_name.getText().toString()));
        assertEquals(View.GONE, add.line_ae_sim.getVisibility()); // it has an admin already: follow it
        click(add.findViewById(R.id.edit_ae_commit));

        // she administers a device herself: the dialog offers it back to the inviter
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof DeviceDialog
                && ((DeviceDialog) ShadowDialog.getLatestDialog()).adapter.getData().size() == 1);
        DeviceDialog dialog = (DeviceDialog) ShadowDialog.getLatestDialog();
        // The dialog's list needs a layout pass before its first row exists as a child.
        dialog.rv_list.measure(0, 0);
        dialog.rv_list.layout(0, 0, 1080, 1000);
        // Ticks the one device offered, then completes, so that device is shared with the inviter.
        click(dialog.rv_list.getChildAt(0).findViewById(R.id.check_num));
        click(dialog.findViewById(R.id.tv_complete));
        waitFor(add::isFinishing);
        returnResult(other, add);
        waitFor(() -> herList.deviceAdapter.getData().size() == 3);
        // The device shared by the invite is appended last to her list.
        assertEquals(Arrays.asList("老爸的手表", "家里的车", "小明"), names(herList.deviceAdapter.getData()));
        // The inviter follows device 2003 again, without admin rights.
        assertEquals(0, bindingOf(201, 2003).get("isAdmin").getAsInt());
    }

    /**
     * Copies the bitmap's ARGB pixels into a luminance source, binarizes them and decodes them
     * with ZXing's QRCodeReader. decode throws if no readable code is found, which fails the test.
     */
    static String decodeQr(Bitmap bitmap) throws Exception {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }

    @Test
    public void theAdminEditsADevicesNicknameTypeSimAndPhoto() throws Exception {
        MainActivity main = openMain("personal", "pp123456");
        UserListFragment list = followedTab(main);
        rowAction(list.rv_user_list, 1, R.id.tv_de_manage_update);
        ModifyDeviceActivity edit = open(main, ModifyDeviceActivity.class);
        // The edit screen opens with the device's current SIM filled in.
        assertEquals("14400002002", edit.edit_modify_sim.getText().toString());
        assertEquals(4, edit.selectedType); // 儿童, as listed

        edit.edit_modify_name.setText("");
        click(edit.findViewById(R.id.edit_modify_commit));
        // Committing with an empty nickname is refused.
        assertEquals("请输入昵称", latestToast());
        edit.edit_modify_name.setText("小明明");
        edit.edit_modify_sim.setText("14400009999");
        click(edit.ft_modify_yout.getChildAt(0)); // 运动
        pickPhoto(edit, R.id.iv_modify_photo);
        // The new photo's URL is taken from the upload and starts with the device upload path.
        waitFor(() -> edit.headImgUrl.startsWith("/upload/device/"));
        click(edit.findViewById(R.id.edit_modify_commit));
        waitFor(edit::isFinishing);
        assertEquals("修改成功", latestToast());

        returnResult(main, edit);
        waitFor(() -> "小明明".equals(list.deviceAdapter.getData().get(1).NickName));
        DeviceManageEntity changed = list.deviceAdapter.getData().get(1);
        // Chip 0 gives OwnerTypeID 1. SIM, type and photo all appear on the reloaded row.
        assertEquals("14400009999 1 " + edit.headImgUrl, changed.SIM + " " + changed.OwnerTypeID + " " + changed.HeadImgUrl);
    }
}
