package com.dorvoro.gps;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.abeanman.fk.widget.titlebar.TitleBar;
import com.dorvoro.gps.ui.login.LoginPassdActivity;
import com.dorvoro.gps.ui.main.MainActivity;
import com.dorvoro.pp.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import androidx.test.platform.app.InstrumentationRegistry;

import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import app.api.ServerConfig;
import app.common.ActivityStack;
import app.common.UserSession;
import app.util.Prefs;
import stub.server.PlatformServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the platform stand-in on a free port for each test and points the app's own setting
 * (Prefs "config" / SERVER) at it, as a user's stored setting would.
 */
public abstract class AppTestSupport {
    protected PlatformServer server;
    protected Application app;
    /** Activities the test started and did not stop, each with whether it is resumed: stopped after the test, so their refresh timers end with it. */
    private final Map<Activity, Boolean> started = new LinkedHashMap<>();
    private final Application.ActivityLifecycleCallbacks tracker = new Application.ActivityLifecycleCallbacks() {
        @Override public void onActivityCreated(Activity a, Bundle state) { }
        @Override public void onActivityStarted(Activity a) { started.put(a, false); }
        @Override public void onActivityResumed(Activity a) { started.put(a, true); }
        @Override public void onActivityPaused(Activity a) { started.put(a, false); }
        @Override public void onActivityStopped(Activity a) { started.remove(a); }
        @Override public void onActivitySaveInstanceState(Activity a, Bundle state) { }
        @Override public void onActivityDestroyed(Activity a) { started.remove(a); }
    };

    @Before
    public void startServer() throws Exception {
        // the app keeps these in statics; each test starts from a fresh install
        Prefs.preferences = null;
        UserSession.user = null;
        ServerConfig.baseUrl = null;
        // butterknife's click debounce is a static flag re-armed by a main-looper post
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
        // the picture library's toast helper drops a toast within 1.5 s of the last one it kept, by a clock that starts again each test
        java.lang.reflect.Field lastToast = com.luck.picture.lib.tools.ToastUtils.class.getDeclaredField("lastToastTime");
        lastToast.setAccessible(true);
        lastToast.set(null, 0L);
        server = new PlatformServer(0).start();
        app = RuntimeEnvironment.getApplication();
        app.registerActivityLifecycleCallbacks(tracker);
        shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION", "android.permission.CAMERA",
                "android.permission.CALL_PHONE");
        Prefs.putString(app, "SERVER", server.serverSetting());
    }

    @After
    public void stopServer() {
        android.app.Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        for (Map.Entry<Activity, Boolean> open : new ArrayList<>(started.entrySet())) {
            if (open.getValue()) instrumentation.callActivityOnPause(open.getKey());
            instrumentation.callActivityOnStop(open.getKey());
        }
        app.unregisterActivityLifecycleCallbacks(tracker);
        server.stop();
        // an activity a test leaves open keeps its timers (the map's refresh) running into the next test
        for (Activity open : new java.util.ArrayList<>(ActivityStack.getInstance().activities)) {
            if (!open.isDestroyed()) instrumentation.callActivityOnDestroy(open);
        }
        ActivityStack.getInstance().activities.clear();
    }

    /**
     * Runs the main looper, its clock 50 ms a step (so delayed tasks come due), until the condition
     * holds; up to 10 s of real time, for the replies of the server.
     */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(5);
        }
    }

    /** Changes the stand-in's data as the platform or another user would, under the lock its calls take. */
    protected void meanwhile(Runnable change) {
        synchronized (server.getState()) {
            change.run();
        }
    }

    /** Fills in the login screen's account tab, ticks the agreement and taps login, as a user does. */
    protected static void submitAccountLogin(Activity login, String user, String password) {
        click(login.findViewById(R.id.tv_psd_login));
        ((EditText) login.findViewById(R.id.edit_login_mobil)).setText(user);
        ((EditText) login.findViewById(R.id.edit_login_pds)).setText(password);
        click(login.findViewById(R.id.check_user));
        click(login.findViewById(R.id.tv_login));
    }

    /** Logs in on the login screen; returns the intent of the screen the login opens. */
    protected static Intent logIn(String user, String password) throws Exception {
        Activity login = Robolectric.buildActivity(LoginPassdActivity.class).setup().get();
        submitAccountLogin(login, user, password);
        return nextIntent(login);
    }

    /** The intent of the screen the activity starts next; waits for it. */
    protected static Intent nextIntent(Activity from) throws Exception {
        final Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextStarted(from)) != null);
        return next[0];
    }

    /** Logs in and opens the main screen the login starts; its controller, to stop it. */
    protected static ActivityController<MainActivity> startMain(String user, String password) throws Exception {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, logIn(user, password)).setup();
        // a first start of five tabs loads the devices, then shows the centre tab: wait for it, as a user would
        waitFor(() -> main.get().mTl.getTabCount() != 5 || main.get().mTl.getCurrentTab() == 2);
        return main;
    }

    /** The main screen's fragment of the type. */
    protected static <T extends Fragment> T fragment(MainActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError(type.getSimpleName() + " not there");
    }

    /** Taps the tab's title on the main screen's bottom bar; returns its fragment, now shown. */
    protected static <T extends Fragment> T selectTab(MainActivity main, int index, Class<T> type) {
        View tab = main.mTl.getTitleView(index);
        while (!tab.hasOnClickListeners()) tab = (View) tab.getParent();
        click(tab);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && !f.isHidden()) return type.cast(f);
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    /** Opens the screen the activity started last, as the system does; checks which one it is. */
    protected static <T extends Activity> T open(Activity from, Class<T> type) {
        Intent intent = nextStarted(from);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The title bar's action (its last, where it has more). */
    protected static View titleAction(TitleBar bar) {
        ViewGroup actions = (ViewGroup) bar.getChildAt(1);
        return actions.getChildAt(actions.getChildCount() - 1);
    }

    protected static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /**
     * Taps the view as a user would, once the lists on its screen have settled (a list still
     * finishing its last refresh takes no other): the click, then what the main looper has to do.
     */
    protected static void click(android.view.View view) {
        try {
            waitFor(() -> settled(view.getRootView()));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** True when no pull-to-refresh list under the view is refreshing or finishing one. */
    protected static boolean settled(android.view.View view) {
        if (view instanceof SmartRefreshLayout && ((SmartRefreshLayout) view).getState() != RefreshState.None) return false;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) if (!settled(group.getChildAt(i))) return false;
        }
        return true;
    }

    /** The text of the toast shown last (plain or with its own view), or null. */
    protected static String latestToast() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast == null) return null;
        if (toast.getView() == null) return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        StringBuilder text = new StringBuilder();
        collect(toast.getView(), text);
        return text.toString();
    }

    private static void collect(android.view.View view, StringBuilder text) {
        if (view instanceof android.widget.TextView) text.append(((android.widget.TextView) view).getText());
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), text);
        }
    }

    /** The activity the given one started last, or null. */
    protected static Intent nextStarted(Activity activity) {
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }
}
