/*
 * Drives LoginPassdActivity the way a user does: the account tab, the password row on the phone
 * tab and the SMS code flow. Each test checks the activity started next or the toast shown, and
 * what ends up in Prefs and UserSession. open() builds a fresh activity for every attempt.
 * accountLogin turns the outcome of an account-tab submission into one string, so refusal messages
 * and successful starts are asserted in the same way.
 */
package com.dorvoro.gps;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.dorvoro.gps.ui.login.CodeLoginActivity;
import com.dorvoro.gps.ui.login.LoginPassdActivity;
import com.dorvoro.gps.ui.main.MainActivity;
import com.dorvoro.pp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import app.api.ServerConfig;
import app.common.UserSession;
import app.util.Prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The login screen, as a user drives it, against the platform stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends AppTestSupport {

    private LoginPassdActivity open() {
        // setup() runs the activity through create, start and resume, so its views and listeners
        // are ready for taps.
        return Robolectric.buildActivity(LoginPassdActivity.class).setup().get();
    }

    private static void type(LoginPassdActivity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static void click(LoginPassdActivity a, int id) {
        click(a.findViewById(id));
    }

    /** Logs in on the account tab; returns the started activity's class name, or the toast shown. */
    private String accountLogin(String user, String password) throws Exception {
        LoginPassdActivity a = open();
        // Clearing the toasts means latestToast cannot return a message left by an earlier attempt
        // in the same test.
        org.robolectric.shadows.ShadowToast.reset();
        // the app's toast util drops a toast that comes within 1.5 s of the last one
        Thread.sleep(1600);
        submitAccountLogin(a, user, password);
        // An array is used because the lambda can only capture effectively final locals, and it
        // has to pass its result out.
        final String[] result = new String[1];
        waitFor(() -> {
            Intent next = nextStarted(a);
            // A started activity wins over a toast; the loop only ends once one of them is
            // present.
            if (next != null) result[0] = next.getComponent().getClassName();
            else result[0] = latestToast();
            return result[0] != null;
        });
        return result[0];
    }

    @Test
    public void passwordLoginOnTheAccountTabOpensTheMainScreen() throws Exception {
        assertEquals(MainActivity.class.getName(), accountLogin("fleet", "fleet123"));
        // what the splash reads back on the next start
        assertEquals("fleet", Prefs.getString(app, "LOGIN_MOBILE"));
        // The server setting is stored too, so the next start talks to the same platform.
        assertEquals(server.serverSetting(), Prefs.getString(app, "SERVER"));
        // Clearing the in-memory user makes loadUser read back what was persisted.
        UserSession.user = null;
        // The account tab gives type "0"; the phone tab gives type "1".
        assertEquals("0", UserSession.loadUser().Type);
        assertNotNull(UserSession.loadUser().LoginKey);
        // the request log holds neither the password nor the login key
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // Every log line is checked, so neither secret may appear in any of them.
            assertFalse(item.msg, item.msg.contains("fleet123") || item.msg.contains(UserSession.loadUser().LoginKey));
        }
    }

    @Test
    public void eachRefusalTheCodeTellsApartShowsItsMessage() throws Exception {
        // Each call opens a new screen and waits past the toast gap, so six refusals in a row each
        // show their own message.
        assertEquals("没有分配权限", accountLogin("norole", "norole123"));
        assertEquals("帐号过期", accountLogin("expired", "expired123"));
        assertEquals("用户过期", accountLogin("olduser", "olduser123"));
        assertEquals("帐号不存在", accountLogin("nobody", "x"));
        assertEquals("密码错误", accountLogin("fleet", "wrong"));
        assertEquals("帐号已被删除", accountLogin("deleted", "deleted123"));
        // No refusal leaves a saved user behind.
        assertNull(UserSession.loadUser());
    }

    @Test
    public void passwordLoginOnThePhoneTab() throws Exception {
        LoginPassdActivity a = open();
        click(a, R.id.tv_code_psd); // the personal password row instead of the code row
        assertEquals(View.VISIBLE, a.findViewById(R.id.line_personal_pds).getVisibility());
        type(a, R.id.edit_login_mobil, "13900000002");
        type(a, R.id.edit_personal_pds, "pp123456");
        click(a, R.id.check_user);
        click(a, R.id.tv_login);
        assertEquals(MainActivity.class.getName(), nextIntent(a).getComponent().getClassName());
        assertEquals("1", UserSession.loadUser().Type);
    }

    @Test
    public void smsCodeLoginWithItsCountdown() throws Exception {
        LoginPassdActivity a = open();
        type(a, R.id.edit_login_mobil, "13900000002");
        click(a, R.id.tv_code_btn);
        waitFor(() -> server.issuedVCode("13900000002") != null);
        // Waits until the button's text has left its idle label, meaning the countdown has
        // started.
        waitFor(() -> !a.getString(R.string.login_code).equals(text(a, R.id.tv_code_btn)));
        // The first tick may or may not have happened; replacing 59 with 60 makes both "60秒后重发"
        // and "59秒后重发" match.
        assertEquals("60秒后重发", text(a, R.id.tv_code_btn).replace("59", "60"));
        // Picks whichever of the two codes differs from the one issued, so this code is always
        // wrong.
        type(a, R.id.edit_yz_code, "000000".equals(server.issuedVCode("13900000002")) ? "111111" : "000000");
        click(a, R.id.check_user);
        click(a, R.id.tv_login);
        waitFor(() -> "验证码错误".equals(latestToast()));
        // The same screen then accepts the issued code without asking for a new one.
        type(a, R.id.edit_yz_code, server.issuedVCode("13900000002"));
        click(a, R.id.tv_login);
        assertEquals(MainActivity.class.getName(), nextIntent(a).getComponent().getClassName());
        assertEquals("13900000002", UserSession.loadUser().mobile);
    }

    @Test
    public void anUnknownMobileGoesOnToRegistration() throws Exception {
        LoginPassdActivity a = open();
        type(a, R.id.edit_login_mobil, "13700000009");
        click(a, R.id.tv_code_btn);
        waitFor(() -> server.issuedVCode("13700000009") != null);
        type(a, R.id.edit_yz_code, server.issuedVCode("13700000009"));
        click(a, R.id.check_user);
        click(a, R.id.tv_login);
        // A mobile with no account is sent on to the code login screen for registration instead of
        // the main screen.
        assertEquals(CodeLoginActivity.class.getName(), nextIntent(a).getComponent().getClassName());
    }

    @Test
    public void emptyFieldsAndAnUntickedAgreementSendNothing() throws Exception {
        LoginPassdActivity a = open();
        click(a, R.id.tv_login);
        // With the agreement unticked, the login button only opens the agreement dialog.
        assertTrue(ShadowDialog.getLatestDialog() instanceof com.dorvoro.gps.ui.dialog.LoginDialog);
        click(a, R.id.check_user);
        click(a, R.id.tv_login);
        assertEquals("请输入手机号码", latestToast());
        type(a, R.id.edit_login_mobil, "13900000002");
        click(a, R.id.tv_login);
        assertEquals("请输入验证码", latestToast());
        // the clear button shows with text and empties the field
        assertEquals(View.VISIBLE, a.findViewById(R.id.ic_mobil_clean).getVisibility());
        click(a, R.id.ic_mobil_clean);
        assertEquals("", text(a, R.id.edit_login_mobil));
        assertEquals(View.GONE, a.findViewById(R.id.ic_mobil_clean).getVisibility());
        // No code was asked for, so the platform never issued one.
        assertNull(server.issuedVCode("13900000002"));
        assertNull(nextStarted(a));
        // The base URL stays on the platform the tests run against.
        assertEquals(server.baseUrl(), ServerConfig.getBaseUrl());
    }

    /**
     * Reads a TextView's text by id, as the screen shows it.
     */
    private static String text(LoginPassdActivity a, int id) {
        return ((android.widget.TextView) a.findViewById(id)).getText().toString();
    }
}
