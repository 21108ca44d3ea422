/*
 * Starts the launcher screen under Robolectric and checks which screen it hands over to. With
 * nothing stored it opens the login screen. With a stored user whose key still works it opens the
 * main screen. Once that stored key is refused it opens the login screen again. restart clears the
 * static preferences handle and the in-memory user between starts, so each start can read only
 * what was persisted.
 */
package com.dorvoro.gps;

import com.dorvoro.gps.entity.UserEntity;
import com.dorvoro.gps.ui.login.LoginPassdActivity;
import com.dorvoro.gps.ui.main.MainActivity;
import com.dorvoro.gps.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.common.UserSession;
import app.util.Prefs;

import static org.junit.Assert.assertEquals;

/** The launcher logs in again with the stored user and server, or opens the login screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest extends AppTestSupport {

    private String startSplash() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Only the target class of the started intent is compared, so the intent's extras are not
        // checked.
        return nextIntent(splash).getComponent().getClassName();
    }

    /** A new start of the app: what is stored survives, the statics do not. */
    private static void restart() {
        Prefs.preferences = null;
        UserSession.user = null;
    }

    @Test
    public void withNothingStoredTheLoginScreenOpens() throws Exception {
        assertEquals(LoginPassdActivity.class.getName(), startSplash());
    }

    @Test
    public void theStoredUserIsLoggedInAgainOnTheStoredServer() throws Exception {
        logIn("personal", "pp123456");

        restart();
        assertEquals(MainActivity.class.getName(), startSplash());
        assertEquals("王小明", Prefs.getString(app, "NAME"));

        // a key the platform no longer accepts sends the user to the login screen
        UserEntity user = UserSession.loadUser();
        // Only the key changes while the stored user and server stay, so the return to the login
        // screen comes from the key alone.
        user.LoginKey = "revoked";
        UserSession.saveUser(user);
        restart();
        assertEquals(LoginPassdActivity.class.getName(), startSplash());
    }
}
