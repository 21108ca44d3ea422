/*
 * Drives the account screens end to end under Robolectric: each test builds real activities, types
 * into their fields, clicks their views and checks the next started intent, the latest toast, the
 * saved session or the test server's state. next() asserts the class of the started screen and
 * opens it with the same intent, so extras the app adds reach the following screen as they would
 * on a device. Toast checks first wait out the toast drop window and reset the shadow, so the
 * toast read back belongs to the action under test. Tests that open the main screen keep its
 * controller in main, and closeMain destroys it after each test.
 */
package com.dorvoro.gps;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dorvoro.gps.ui.about.AboutActivity;
import com.dorvoro.gps.ui.login.CodeLoginActivity;
import com.dorvoro.gps.ui.login.LoginPassdActivity;
import com.dorvoro.gps.ui.login.RegisterActivity;
import com.dorvoro.gps.ui.main.MainActivity;
import com.dorvoro.gps.ui.me.MeFragment;
import com.dorvoro.gps.ui.me.acvitity.ChangePasswordActivity;
import com.dorvoro.gps.ui.me.acvitity.CollectionFootprintsActivity;
import com.dorvoro.gps.ui.me.acvitity.DeviceManageActivity;
import com.dorvoro.gps.ui.me.acvitity.ModifyInformationActivity;
import com.dorvoro.gps.ui.me.acvitity.PersonalInformationActivity;
import com.dorvoro.gps.ui.me.acvitity.PersonalPhotoActivity;
import com.dorvoro.gps.ui.me.acvitity.UpdatePasswordActivity;
import com.dorvoro.gps.ui.monitor.MonitorFragment;
import com.dorvoro.gps.ui.pwd.ForgetPwdActivity;
import com.dorvoro.gps.ui.pwd.InputAccountFragment;
import com.dorvoro.gps.ui.pwd.InputPwdFragment;
import com.dorvoro.gps.ui.pwd.SendVCodeFragment;
import com.dorvoro.gps.ui.splash.SplashActivity;
import com.dorvoro.gps.ui.web.WebActivity;
import com.dorvoro.pp.R;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Collections;

import app.common.AvatarUtils;
import app.common.UserSession;
import app.main.MainPresenter;
import app.net.NetClient;
import app.util.Prefs;
import cn.jpush.android.api.JPushInterface;
import okhttp3.Dispatcher;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Register, the agreement pages, password reset and change, logout, profile, about, updates. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest extends AppTestSupport {

    /**
     * The cast throws ClassCastException for anything but an EditText. setText runs the field's
     * text watchers at once, so buttons enabled by typing are updated before the next line.
     */
    private static void type(View field, String text) {
        ((EditText) field).setText(text);
    }

    /** The view under root showing the text, or null. */
    private static View withText(View root, String text) {
        // Depth-first, pre-order search: the root is checked before its children, and the first
        // match in child order wins. The text must equal the whole shown string exactly, and any
        // TextView subclass such as a Button can match.
        if (root instanceof TextView && text.equals(text(root))) return root;
        // For a root that is not a ViewGroup the loop condition fails at once and the method
        // returns null.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The class of the screen the activity started next; waits for it. */
    private static String started(Activity from) throws Exception {
        // getComponent() is null for an implicit intent, which would make this throw
        // NullPointerException. The helper therefore fits only explicit screen starts.
        return nextIntent(from).getComponent().getClassName();
    }

    /** The screen the activity started next, opened as Android does. */
    private static <T extends Activity> T next(Activity from, Class<T> type) throws Exception {
        Intent intent = nextIntent(from);
        // The class is checked before building, so a wrong screen fails here with both class names
        // instead of building the wrong activity.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup() takes the new activity through create, start and resume with the given intent,
        // so getIntent() returns the caller's extras.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Set by the tests that open the main screen, so that closeMain can tear it down. It stays
     * null in the other tests.
     */
    private ActivityController<MainActivity> main;

    @After
    public void closeMain() {
        // stops the map's refresh timers before the next test
        if (main != null) main.pause().stop().destroy();
    }

    /** Logs in and opens the Me tab of the main screen (the last tab). */
    private MeFragment openMe(String user, String password) throws Exception {
        main = startMain(user, password);
        // The Me tab is the last tab; for example, with four tabs the index is 3.
        return selectTab(main.get(), main.get().mTl.getTabCount() - 1, MeFragment.class);
    }

    /** The toast shown next (the app's and the picture library's toast helpers drop one within 1.5 s of the last). */
    private static String toastAfter(Runnable action) throws Exception {
        // 1600 ms is just longer than the 1.5 s window, leaving 100 ms of margin, so the toast the
        // action raises is not dropped.
        Thread.sleep(1600);
        // Clears earlier toasts, so a non-null latestToast can only come from the action below.
        org.robolectric.shadows.ShadowToast.reset();
        action.run();
        waitFor(() -> latestToast() != null);
        return latestToast();
    }

    /** True if the stand-in accepts the password for the user: the login screen opens the main screen. */
    private static boolean logsIn(String user, String password) throws Exception {
        // A fresh login screen each time, so state left by an earlier check cannot change the
        // result.
        LoginPassdActivity login = Robolectric.buildActivity(LoginPassdActivity.class).setup().get();
        Thread.sleep(1600); // a refusal is a toast, dropped within 1.5 s of the last one
        org.robolectric.shadows.ShadowToast.reset();
        submitAccountLogin(login, user, password);
        final Intent[] next = new Intent[1];
        // The one-element array lets the lambda store the intent it found, since a lambda can only
        // capture effectively final locals. The wait ends on either outcome: a started screen or a
        // refusal toast.
        waitFor(() -> (next[0] = nextStarted(login)) != null || latestToast() != null);
        // A refusal leaves next[0] null and gives false. A screen other than MainActivity also
        // gives false.
        return next[0] != null && MainActivity.class.getName().equals(next[0].getComponent().getClassName());
    }

    /** The register screen, reached from the login screen's link as a user does. */
    private static CodeLoginActivity openCodeLogin() throws Exception {
        LoginPassdActivity login = Robolectric.buildActivity(LoginPassdActivity.class).setup().get();
        // Reaches the register screen through the login screen's link, so the test follows the
        // same intent a user's tap creates.
        click(login.findViewById(R.id.tv_login_register));
        return next(login, CodeLoginActivity.class);
    }

    // ---- register ----

    @Test
    public void aNewUserRegistersFromTheLoginScreenAndLogsInAgainLater() throws Exception {
        CodeLoginActivity code = openCodeLogin();
        type(code.edit_code_mobil, "13700000010");
        click(code.tv_code_send);
        // The typed code is the one the server recorded as issued for this number, so the test
        // must wait until the send request has arrived.
        waitFor(() -> server.issuedVCode("13700000010") != null);
        type(code.edit_code_code, server.issuedVCode("13700000010"));
        click(code.tv_code_next);
        RegisterActivity register = next(code, RegisterActivity.class);
        // Moving on to registration also closes the code screen, so back navigation does not
        // return to it.
        assertTrue(code.isFinishing());
        type(register.edit_register_psd, "secret77");
        type(register.edit_register_qrpsd, "secret77");
        click(register.tv_register_qr);
        assertEquals(MainActivity.class.getName(), started(register));
        assertEquals("13700000010", UserSession.loadUser().mobile);
        // The saved session holds the registered mobile and the Type value "1".
        assertEquals("1", UserSession.loadUser().Type);

        // the stand-in keeps the account
        assertTrue(logsIn("13700000010", "secret77"));
        assertFalse(logsIn("13700000010", "wrong"));
    }

    @Test
    public void registrationRefusesARegisteredPhoneAWrongCodeAndUnequalPasswords() throws Exception {
        CodeLoginActivity code = openCodeLogin();
        type(code.edit_code_mobil, "13900000002");
        // A number the server already has is refused, and no code is issued for it.
        assertEquals("该手机号码已注册", toastAfter(() -> click(code.tv_code_send)));
        assertNull(server.issuedVCode("13900000002"));
        // the 4001 stays: the next send is refused on the screen, until the number is corrected
        assertEquals("该手机号码已注册", toastAfter(() -> click(code.tv_code_send)));
        // Once the number is changed, a send succeeds, which shows that the refusal was tied to
        // the number.
        type(code.edit_code_mobil, "13700000012");
        click(code.tv_code_send);
        waitFor(() -> server.issuedVCode("13700000012") != null);

        // Built directly with a "mobile" extra to check that the screen pre-fills its number field
        // from the intent.
        CodeLoginActivity fresh = Robolectric.buildActivity(CodeLoginActivity.class,
                new Intent().putExtra("mobile", "13700000011")).setup().get();
        assertEquals("13700000011", text(fresh.edit_code_mobil));
        // With the code field still empty, "next" is refused before any code has been sent.
        assertEquals("验证码不能为空", toastAfter(() -> click(fresh.tv_code_next)));
        click(fresh.tv_code_send);
        waitFor(() -> "验证码已发送".equals(latestToast()));
        // Worked example: if the server issued "000000" the test types "111111", otherwise it
        // types "000000", so the typed code always differs from the issued one.
        type(fresh.edit_code_code, "000000".equals(server.issuedVCode("13700000011")) ? "111111" : "000000");
        assertEquals("验证码错误", toastAfter(() -> click(fresh.tv_code_next)));
        // After a wrong code no next screen has been started.
        assertNull(nextStarted(fresh));

        // RegisterActivity is opened with a valid mobile and code as extras, so only its own
        // password checks are exercised.
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class,
                new Intent().putExtra("mobile", "13700000011").putExtra("code", server.issuedVCode("13700000011"))).setup().get();
        // Both password fields are empty here, so this is the first refusal.
        assertEquals("请输入密码", toastAfter(() -> click(register.tv_register_qr)));
        type(register.edit_register_psd, "secret77");
        type(register.edit_register_qrpsd, "secret78");
        assertEquals("两次密码输入不一致", toastAfter(() -> click(register.tv_register_qr)));
        // None of the refused attempts created an account on the server.
        assertNull(server.getState().accountByMobile("13700000011"));
    }

    // ---- the agreement pages ----

    @Test
    public void theAgreementLinksShowTheLocalPages() throws Exception {
        LoginPassdActivity login = Robolectric.buildActivity(LoginPassdActivity.class).setup().get();
        click(login.findViewById(R.id.tv_register_agreement));
        WebActivity privacy = next(login, WebActivity.class);
        // The privacy link loads a bundled asset page into the WebView, not a remote page.
        assertEquals("file:///android_asset/privacy.html", shadowOf((android.webkit.WebView) privacy.mWebView.getView()).getLastLoadedUrl());
        assertTrue(withText(privacy.mTitleBar, "隐私政策") != null);
        // Reads the asset itself, so the test knows the page that was loaded really holds the
        // privacy heading.
        assertTrue(asset("privacy.html").contains("<h2>隐私政策</h2>"));

        CodeLoginActivity code = openCodeLogin();
        // On the code screen the user-agreement link opens the other bundled page in the same
        // WebActivity.
        click(code.findViewById(R.id.tv_code_user));
        WebActivity user = next(code, WebActivity.class);
        assertEquals("file:///android_asset/user.html", shadowOf((android.webkit.WebView) user.mWebView.getView()).getLastLoadedUrl());
        assertTrue(asset("user.html").contains("<h2>用户协议</h2>"));
    }

    // ---- reset a forgotten password by SMS ----

    /** The page the password-reset screen's navigation graph shows. */
    private static Fragment shown(ForgetPwdActivity forget) {
        // The navigation host fragment of the reset screen. If the layout lacked it, host would be
        // null and the next line would throw.
        Fragment host = forget.getSupportFragmentManager().findFragmentById(R.id.nav_forget_password_fragment);
        // The navigation component marks the destination it shows as the primary navigation
        // fragment of the host's child manager, so this returns the current page.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void aForgottenPasswordIsResetBySmsFromMeAndOnlyTheNewOneLogsIn() throws Exception {
        // The same Me row leads to different screens per account: this account reaches the SMS
        // reset, and the tests below reach the change and update screens.
        MeFragment me = openMe("fleet", "fleet123");
        click(me.getView().findViewById(R.id.iv_update_password));
        ForgetPwdActivity forget = next(me.getActivity(), ForgetPwdActivity.class);
        InputAccountFragment account = (InputAccountFragment) shown(forget);
        type(account.mNumberEt, "13900000002");
        // The button is enabled as soon as a number is typed, so the refusal below comes from the
        // server and not from the field.
        assertTrue(account.mNextBtn.isEnabled());
        // A number not bound to this account is refused, and the page stays on the account step.
        assertEquals("该手机号码并未绑定此账号", toastAfter(() -> click(account.mNextBtn)));
        type(account.mNumberEt, "13800000001");
        click(account.mNextBtn);
        // Navigation to the code page is asynchronous, so the test waits for the page instead of
        // reading it at once.
        waitFor(() -> shown(forget) instanceof SendVCodeFragment);

        SendVCodeFragment vcode = (SendVCodeFragment) shown(forget);
        assertEquals("13800000001", text(vcode.mVCodeNumberTv));
        click(vcode.mVCodeSendTv);
        waitFor(() -> "验证码已发送".equals(latestToast()));
        // The send button stays disabled after a send, so another send cannot be started straight
        // away.
        assertFalse(vcode.mVCodeSendTv.isEnabled());
        // The same rule as at registration: the typed code is always different from the issued
        // one.
        type(vcode.mVCodeEt, "000000".equals(server.issuedVCode("13800000001")) ? "111111" : "000000");
        assertEquals("验证码错误", toastAfter(() -> click(vcode.mNextBtn)));
        type(vcode.mVCodeEt, server.issuedVCode("13800000001"));
        click(vcode.mNextBtn);
        waitFor(() -> shown(forget) instanceof InputPwdFragment);

        InputPwdFragment pwd = (InputPwdFragment) shown(forget);
        type(pwd.mNewPwdEt, "newpass1");
        // Submit stays disabled while the second password field is empty.
        assertFalse(pwd.mSubmitBtn.isEnabled());
        type(pwd.mNewPwdEt2, "newpass2");
        assertEquals("两次输入的密码不一致", toastAfter(() -> click(pwd.mSubmitBtn)));
        type(pwd.mNewPwdEt2, "newpass1");
        click(pwd.mSubmitBtn);
        // A successful reset returns to the login screen and clears the saved session, so the user
        // must log in again.
        assertEquals(LoginPassdActivity.class.getName(), started(forget));
        assertNull(UserSession.loadUser());
        // Only the new password logs in, and the old one is refused.
        assertTrue(logsIn("fleet", "newpass1"));
        assertFalse(logsIn("fleet", "fleet123"));
    }

    // ---- change the password while logged in ----

    @Test
    public void withoutABoundMobileThePasswordIsChangedOnItsScreenButNotToTheSameOne() throws Exception {
        // This account reaches ChangePasswordActivity from the same row. No old password is typed
        // on this screen; the server compares the new password with the current one.
        MeFragment me = openMe("viewer", "viewer123");
        click(me.getView().findViewById(R.id.iv_update_password));
        ChangePasswordActivity change = next(me.getActivity(), ChangePasswordActivity.class);
        type(change.mNewPwdEt, "viewer123");
        // One filled field is not enough to enable submit.
        assertFalse(change.mSubmitBtn.isEnabled());
        type(change.mNewPwdEt2, "viewer124");
        assertEquals("两次密码不一致", toastAfter(() -> click(change.mSubmitBtn)));
        type(change.mNewPwdEt2, "viewer123");
        // Equal new passwords that match the current one are refused by the server's check.
        assertEquals("新密码不能和旧密码相同", toastAfter(() -> click(change.mSubmitBtn)));
        type(change.mNewPwdEt, "fresh999");
        type(change.mNewPwdEt2, "fresh999");
        assertEquals("密码修改成功", toastAfter(() -> click(change.mSubmitBtn)));
        // Success signs the user out: the login screen opens and the session is cleared.
        assertEquals(LoginPassdActivity.class.getName(), started(change));
        assertNull(UserSession.loadUser());
        assertTrue(logsIn("viewer", "fresh999"));
        assertFalse(logsIn("viewer", "viewer123"));
    }

    @Test
    public void anAccountOfTypeTwoSetsItsPasswordOnTheUpdateScreen() throws Exception {
        // This account reaches UpdatePasswordActivity; the test types only into pwd_old_et and
        // enter_pwd_old_et.
        MeFragment me = openMe("owner", "owner123");
        click(me.getView().findViewById(R.id.iv_update_password));
        UpdatePasswordActivity update = next(me.getActivity(), UpdatePasswordActivity.class);
        type(update.pwd_old_et, "owner456");
        // With enter_pwd_old_et still empty the commit is refused.
        assertEquals("请再次输入确认密码", toastAfter(() -> click(update.findViewById(R.id.edit_update_commit))));
        type(update.enter_pwd_old_et, "owner456");
        assertEquals("密码修改成功", toastAfter(() -> click(update.findViewById(R.id.edit_update_commit))));
        assertEquals(LoginPassdActivity.class.getName(), started(update));
        // Both logins are checked, so the test knows the password really changed on the server.
        assertTrue(logsIn("owner", "owner456"));
        assertFalse(logsIn("owner", "owner123"));
    }

    // ---- log out ----

    @Test
    public void loggingOutFromMeOrTheMapEndsTheSessionAndTheSplashShowsTheLoginScreen() throws Exception {
        MeFragment me = openMe("fleet", "fleet123");
        // Waits until login has stored a RegistrationId, so that clearing it on logout can be
        // seen.
        waitFor(() -> server.getState().accountByLogin("fleet").has("RegistrationId"));
        click(me.getView().findViewById(R.id.logout_btn));
        assertEquals(LoginPassdActivity.class.getName(), started(me.getActivity()));
        // Logout sets the RegistrationId to an empty string; the field is not removed.
        assertEquals("", server.getState().accountByLogin("fleet").get("RegistrationId").getAsString());
        assertTrue(JPushInterface.isPushStopped(app));
        assertNull(UserSession.loadUser());
        // the next start of the app
        Prefs.preferences = null;
        UserSession.user = null;
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(LoginPassdActivity.class.getName(), started(splash));

        // a user without the manager role: the map's exit button
        main.pause().stop().destroy();
        main = startMain("868120000003001", "123456");
        MainActivity map = main.get();
        // Logging in again restarts push, which the earlier logout had stopped.
        assertFalse(JPushInterface.isPushStopped(app));
        // The map's MonitorFragment is the first fragment of the main screen.
        MonitorFragment monitor = (MonitorFragment) map.getSupportFragmentManager().getFragments().get(0);
        click(monitor.mExitBtn);
        assertEquals(LoginPassdActivity.class.getName(), started(map));
        // The map's exit clears the RegistrationId and the session in the same way as the Me
        // logout.
        assertEquals("", server.getState().accountByLogin("868120000003001").get("RegistrationId").getAsString());
        assertNull(UserSession.loadUser());
    }

    // ---- the profile ----

    @Test
    public void theProfileTakesAPickedAvatarAndANewNicknameThatMeShows() throws Exception {
        MeFragment me = openMe("fleet", "fleet123");
        click(me.iv_me_icon);
        PersonalInformationActivity info = next(me.getActivity(), PersonalInformationActivity.class);
        assertEquals("车队管理员", text(info.tv_personal_name));

        click(info.findViewById(R.id.line_photo));
        PersonalPhotoActivity photo = next(info, PersonalPhotoActivity.class);
        click(titleAction(photo.titleBar)); // the title bar's picture action
        // The picture action shows the portrait dialog, read here as the latest dialog.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof com.dorvoro.gps.ui.dialog.ProtraitDialog);
        click(sheet.findViewById(R.id.photo_album_tv));
        // Choosing the album closes the sheet before the picker screen starts.
        assertFalse(sheet.isShowing());
        // The picker is an activity of the picture library, so only its package prefix is checked.
        assertTrue(started(photo).startsWith("com.luck.picture.lib."));
        // the picture the user picked and cropped, as the picker hands it back
        File picture = File.createTempFile("avatar", ".png");
        // Arbitrary bytes written to a .png temp file; the upload is later compared with them byte
        // for byte.
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 0, 1, 2, 3};
        Files.write(picture.toPath(), bytes);
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        // Calls the picker's result listener directly, with a LocalMedia entry that points at the
        // temp file, as if the user had picked it.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        // The wait ends once the HEARD preference no longer holds the account's previous head
        // path.
        waitFor(() -> !"/upload/head/101.png".equals(Prefs.getString(app, "HEARD")));
        String url = Prefs.getString(app, "HEARD");
        // The saved path and the server's HeadImgUrl must be the same value.
        assertEquals(url, server.getState().accountByLogin("fleet").get("HeadImgUrl").getAsString());
        // Downloads the file from its full URL, so the test knows the uploaded bytes arrived
        // intact.
        try (InputStream in = new URL(AvatarUtils.fullUrl(url)).openStream()) {
            assertArrayEquals(bytes, in.readAllBytes());
        }

        click(info.findViewById(R.id.line_name));
        ModifyInformationActivity modify = next(info, ModifyInformationActivity.class);
        assertEquals("车队管理员", text(modify.edit_modify));
        type(modify.edit_modify, "调度员老王");
        // The save action has no id to look it up by, so it is found by its shown text.
        click(withText(modify.titlebar, "保存"));
        // The screen finishes after a successful save, so the wait also waits for the server
        // update.
        waitFor(modify::isFinishing);
        // The new nickname reached the server.
        assertEquals("调度员老王", server.getState().accountByLogin("fleet").get("NickName").getAsString());
        main.pause().resume(); // back on the Me tab
        // The Me tab shows the new nickname after the main screen has been paused and resumed.
        assertEquals("调度员老王", text(me.iv_me_name));
    }

    // ---- the about page and the Me tab's rows ----

    @Test
    public void meRowsOpenTheirScreensAndAboutShowsTheVersion() throws Exception {
        MeFragment me = openMe("owner", "owner123");
        click(me.iv_me_device_management);
        // Each row click starts its own screen; the test checks only the class that was started.
        assertEquals(DeviceManageActivity.class.getName(), started(me.getActivity()));
        click(me.iv_me_device_tracks);
        assertEquals(CollectionFootprintsActivity.class.getName(), started(me.getActivity()));
        click(me.iv_me_name);
        assertEquals(PersonalInformationActivity.class.getName(), started(me.getActivity()));
        click(me.getView().findViewById(R.id.iv_me_above));
        AboutActivity about = next(me.getActivity(), AboutActivity.class);
        // The about screen shows the version prefixed with its label.
        assertEquals("版本号：1.0.0", text(about.mVersionTv));
    }

    // ---- the update check ----

    @Test
    public void theUpdateCheckOffersNothingWhenTheServerHasTheAppsOwnVersion() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The shadow reports a connected Wi-Fi network, so code that checks connectivity sees one.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // The server's update entry is given the app's own versionCode, so there is no newer
        // version to offer.
        meanwhile(() -> server.getState().update.addProperty("versionCode", MainPresenter.getVersionCode(app)));
        main = startMain("fleet", "fleet123");
        Dispatcher calls = NetClient.getInstance().getOkHttpClient().dispatcher();
        // Waits until OkHttp has no running or queued calls, so every request started at launch
        // has finished.
        waitFor(() -> calls.runningCallsCount() + calls.queuedCallsCount() == 0);
        // Runs callbacks posted to the main looper, so a dialog posted after a response would
        // already exist.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    /**
     * Reads a whole bundled asset as a UTF-8 string. try-with-resources closes the stream even
     * when the read fails.
     */
    private String asset(String name) throws Exception {
        try (InputStream in = app.getAssets().open(name)) {
            return new String(in.readAllBytes(), "UTF-8");
        }
    }
}
