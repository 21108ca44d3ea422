/*
 * Robolectric tests that start screens directly, each built with setup() and driven through its
 * public fields and the inherited helpers click, latestToast, waitFor and logIn. The server-list
 * test captures the "+" button's start-for-result request, builds the add form from that same
 * intent, then passes the form's result intent back with receiveResult. The list's growth is then
 * checked both in its adapter and in the "server_list" entry in Prefs. The other tests compare
 * what each screen sends or shows against the test server's recorded account state and the user
 * session.
 */
package com.dorvoro.gps;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dorvoro.gps.entity.ServerEntity;
import com.dorvoro.gps.ui.login.LoginPassdActivity;
import com.dorvoro.gps.ui.login.TideActivity;
import com.dorvoro.gps.ui.main.MainActivity;
import com.dorvoro.gps.ui.me.acvitity.DeviceSuccessActivity;
import com.dorvoro.gps.ui.me.acvitity.MemberListActivity;
import com.dorvoro.gps.ui.me.acvitity.MemberManageActivity;
import com.dorvoro.gps.ui.me.pwd.UpdatePwdActivity;
import com.dorvoro.gps.ui.server.ServerActivity;
import com.dorvoro.gps.ui.server.ServerAddActivity;
import com.dorvoro.pp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

import app.common.UserSession;
import app.util.Prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The server list, the bind form and the other screens nothing in the app opens: started as their own, each works as its code says. */
@RunWith(RobolectricTestRunner.class)
public class UnreachedScreensTest extends AppTestSupport {

    /**
     * Casts the found view to TextView, so the id must belong to a TextView present in the
     * activity's layout.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void anAddedServerJoinsTheListKeptInPrefsAndATapPicksIt() throws Exception {
        ServerActivity servers = Robolectric.buildActivity(ServerActivity.class).setup().get();
        assertEquals(1, servers.adapter.getData().size()); // the default entry, until one is added
        click(titleAction(servers.mTitleBar)); // the title bar's "+"
        // Reads the start request the "+" click recorded; its intent and request code 2001 are
        // reused below to open the form and return its result.
        ShadowActivity.IntentForResult request = shadowOf(servers).getNextStartedActivityForResult();
        assertEquals(2001, request.requestCode);

        ServerAddActivity add = Robolectric.buildActivity(ServerAddActivity.class, request.intent).setup().get();
        click(add.mSubmitBtn);
        // An empty name is checked before the address and stops the submit with this toast, so the
        // form must not finish here.
        assertEquals("请输入服务器名称", latestToast());
        add.mNameEt.setText("本机");
        add.mAddressEt.setText(server.serverSetting());
        click(add.mSubmitBtn);
        assertTrue(add.isFinishing());
        // Hands the form's result back as if the platform delivered it; without this call the list
        // would still hold only the default entry.
        shadowOf(servers).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(add).getResultIntent());
        assertEquals(2, servers.mRv.getAdapter().getItemCount());
        List<ServerEntity> kept = Prefs.getObject(app, "server_list");
        // The new server is read at index 1 because the default entry stays at index 0 and the
        // added one is appended after it.
        assertEquals(server.serverSetting(), kept.get(1).host);

        // Rows are laid out after the adapter changes, so the test waits until both exist before
        // tapping the second one.
        waitFor(() -> servers.mRv.getChildCount() == 2);
        click(servers.mRv.getChildAt(1));
        assertEquals(server.serverSetting(), shadowOf(servers).getResultIntent().getStringExtra("SERVER"));
    }

    @Test
    public void theBindFormBindsTheMobileItIsGivenToTheAccountAndLogsIn() throws Exception {
        // the login screen, which waits for this one's result, sets the server address
        Robolectric.buildActivity(LoginPassdActivity.class).setup();
        // its button waits for both fields
        Intent bind = new Intent().putExtra("mobile", "13700000009");
        // The mobile number comes only from this extra, and the test later expects it stored on
        // the bound account.
        TideActivity tide = Robolectric.buildActivity(TideActivity.class, bind).setup().get();
        assertFalse(tide.mTideBtn.isEnabled());
        tide.mAccountEt.setText("868120000003001");
        tide.mPwdEt.setText("123456");
        assertTrue(tide.mTideBtn.isEnabled());
        click(tide.mTideBtn);
        assertEquals(MainActivity.class.getName(), nextIntent(tide).getComponent().getClassName());
        // Shows the bind request reached the test server: the account found by this login now
        // holds the mobile from the extra.
        assertEquals("13700000009", server.getState().accountByLogin("868120000003001").get("Mobile").getAsString());
        assertEquals("868120000003001", UserSession.loadUser().userName);
    }

    @Test
    public void theOtherScreensOpenOnWhatTheirCodeFillsIn() throws Exception {
        // The password and member screens below need a logged-in session, so it is set up before
        // they are built.
        logIn("fleet", "fleet123");
        // the password form refuses a repeat that differs before anything is sent; the platform, a wrong old password
        UpdatePwdActivity pwd = Robolectric.buildActivity(UpdatePwdActivity.class).setup().get();
        pwd.mOldPwdEt.setText("fleet123");
        pwd.mNewPwdEt.setText("new12345");
        pwd.mCheckPwdEt.setText("new54321");
        click(pwd.mSubmitBtn);
        assertEquals("两次输入的新密码不一致", latestToast());
        Thread.sleep(1600); // the toast helper drops a toast within 1.5 s of the last
        // Repeats the new password correctly but gives a wrong old one, so the refusal comes back
        // asynchronously from the server and is waited for.
        pwd.mOldPwdEt.setText("fleet321");
        pwd.mCheckPwdEt.setText("new12345");
        click(pwd.mSubmitBtn);
        waitFor(() -> "原密码错误".equals(latestToast()));
        pwd.mOldPwdEt.setText("fleet123");
        click(pwd.mSubmitBtn);
        waitFor(pwd::isFinishing);
        // The server only changes the stored password after the correct old password is sent, and
        // the form finishes afterwards.
        assertEquals("new12345", server.getState().accountByLogin("fleet").get("Password").getAsString());

        // the contacts prototype: its sample sections; a member's tap shows the name
        MemberManageActivity members = Robolectric.buildActivity(MemberManageActivity.class).setup().get();
        assertEquals(5, members.titleAdapter.getData().size());
        waitFor(() -> members.rv_member_list.getChildCount() > 0);
        ViewGroup section = (ViewGroup) members.rv_member_list.getChildAt(0);
        assertEquals("其他联系人0", ((TextView) section.findViewById(R.id.tv_member_title)).getText().toString());
        // Taps the second member row inside the first section's own inner list; its toast shows
        // that member's sample name.
        click(((ViewGroup) section.findViewById(R.id.rv_member_list)).getChildAt(1));
        assertEquals("骑行的泰迪1", latestToast());

        // the member tree prototype: its sample nodes once the account's hold has loaded
        MemberListActivity tree = Robolectric.buildActivity(MemberListActivity.class).setup().get();
        // The tree fills only after a load completes, so the test waits until both sample nodes
        // are in the adapter.
        waitFor(() -> tree.nodeAdapter.getCount() == 2);
        assertEquals("佩奇的小猪", tree.nodeAdapter.getItem(0).getName());
        assertEquals("宝安分队", tree.nodeAdapter.getItem(1).getName());

        DeviceSuccessActivity done = Robolectric.buildActivity(DeviceSuccessActivity.class).setup().get();
        assertEquals("完成", text(done, R.id.tv_success_finish));
        click(done.findViewById(R.id.tv_success_finish));
        assertTrue(done.isFinishing());
    }
}
