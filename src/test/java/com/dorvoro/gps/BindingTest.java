/*
 * Finds every generated _ViewBinding class among the compiled app classes, builds the screen each
 * one binds (an activity, fragment or dialog) with its real layout, and runs the binding against
 * it. Each failure is collected rather than stopping at the first. Activities are built without
 * being created, and only their layout is inflated; fragments inflate through createView; dialogs
 * are constructed with placeholder arguments from create and emptyEntity. The test passes when
 * nothing failed and more than 100 bindings ran.
 */
package com.dorvoro.gps;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import com.abeanman.fk.fragment.BaseFragment;
import com.dorvoro.gps.base.BaseActivity;
import com.dorvoro.gps.ui.login.LoginPassdActivity;
import com.dorvoro.pp.R;

import app.common.VehicleMarkerHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Every screen's layout holds the views its _ViewBinding binds, with the types it casts to
 * (ButterKnife finds each binding by reflection at run time, so a gap shows only when the screen
 * opens).
 */
@RunWith(RobolectricTestRunner.class)
public class BindingTest extends AppTestSupport {
    /** Dialogs of another version that call super(null): they cannot be created, and nothing shows them. */
    private static final Set<String> NEVER_SHOWN = new TreeSet<>(java.util.Arrays.asList(
            "AgreementDialog", "DissDialog", "SetPhoneDialog", "ShareTrackDialog"));

    @Test
    public void everyScreenBinds() throws Exception {
        // The returned intent is ignored; only the session the login leaves behind matters here.
        logIn("personal", "pp123456"); // dialogs load their lists for the logged-in user
        com.dorvoro.gps.entity.DeviceEntity device = new com.dorvoro.gps.entity.DeviceEntity();
        device.id = "2001";
        VehicleMarkerHelper.setCurrentDevice(device); // the map's device, for its dialogs
        Activity host = Robolectric.buildActivity(LoginPassdActivity.class).setup().get();
        Context themed = new ContextThemeWrapper(app, R.style.AppTheme);
        // a <fragment> tag is the activity's FragmentManager's to fill: no binding reaches into it
        LayoutInflater activityInflater = LayoutInflater.from(themed).cloneInContext(themed);
        // Returning null for every other tag lets the inflater build those views as usual.
        activityInflater.setFactory((name, context, attrs) -> "fragment".equals(name) ? new View(context, attrs) : null);
        List<String> failed = new ArrayList<>();
        int bound = 0;
        // Reads the class files from target/classes under the working directory, so the app must
        // be compiled and the test run from the module root.
        for (String name : bindings(new File("target/classes/com/dorvoro/gps"), "com.dorvoro.gps")) {
            Class<?> binding = Class.forName(name);
            Constructor<?> ctor = binding.getConstructors()[0];
            // The first parameter of the binding's first public constructor is taken as the class
            // it binds.
            Class<?> target = ctor.getParameterTypes()[0];
            if (NEVER_SHOWN.contains(target.getSimpleName())) continue;
            try {
                if (BaseActivity.class.isAssignableFrom(target)) {
                    // Calling get() without setup() gives an activity that has not run onCreate;
                    // it only supplies getLayoutId, and the layout is inflated here instead.
                    BaseActivity<?> activity = (BaseActivity<?>) Robolectric.buildActivity(target.asSubclass(Activity.class)).get();
                    View source = activityInflater.inflate(activity.getLayoutId(null), null);
                    ctor.newInstance(activity, source);
                } else if (BaseFragment.class.isAssignableFrom(target)) {
                    BaseFragment<?> fragment = (BaseFragment<?>) target.newInstance();
                    ctor.newInstance(fragment, fragment.createView(LayoutInflater.from(themed), null, null));
                } else if (Dialog.class.isAssignableFrom(target)) {
                    create(target.getConstructors()[0], host); // binds itself
                } else {
                    failed.add(target.getName() + ": not a screen");
                }
                bound++;
            } catch (Throwable e) {
                // A failure inside the reflective constructor arrives wrapped, so its cause is
                // what gets reported.
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                failed.add(target.getSimpleName() + ": " + cause);
            }
        }
        assertEquals(failed.toString(), 0, failed.size());
        // Also guards against a scan that finds few or no bindings.
        assertTrue(bound > 100);
    }

    /**
     * Fills each parameter by its type, so (Context, String, int) becomes (host, "", 0); any other
     * type is handed to emptyEntity.
     */
    private static Object create(Constructor<?> ctor, Context context) throws Exception {
        Class<?>[] types = ctor.getParameterTypes();
        Object[] args = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            if (Context.class.isAssignableFrom(types[i])) args[i] = context;
            else if (types[i] == int.class) args[i] = 0;
            else if (types[i] == String.class) args[i] = "";
            else if (types[i] == List.class) args[i] = new ArrayList<>();
            else args[i] = emptyEntity(types[i]);
        }
        return ctor.newInstance(args);
    }

    /** An entity as the server sends it for a record with no entries: its lists empty. */
    private static Object emptyEntity(Class<?> type) throws Exception {
        // This needs a public no-argument constructor. Only public fields declared exactly as List
        // get an empty ArrayList, and all other fields keep their defaults.
        Object entity = type.newInstance();
        for (java.lang.reflect.Field f : type.getFields()) {
            if (f.getType() == List.class) f.set(entity, new ArrayList<>());
        }
        return entity;
    }

    /**
     * Turns each *_ViewBinding.class file into a class name from the folders it sits in:
     * ui/login/X_ViewBinding.class under com.dorvoro.gps gives
     * com.dorvoro.gps.ui.login.X_ViewBinding.
     */
    private static Set<String> bindings(File dir, String pkg) {
        Set<String> names = new TreeSet<>();
        for (File f : dir.listFiles()) {
            if (f.isDirectory()) names.addAll(bindings(f, pkg + "." + f.getName()));
            else if (f.getName().endsWith("_ViewBinding.class")) names.add(pkg + "." + f.getName().replace(".class", ""));
        }
        return names;
    }
}
