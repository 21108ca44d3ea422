/*
 * Mirrors activity creation and destruction into the ActivityStack singleton, so its list holds
 * each activity from onActivityCreated until onActivityDestroyed; the other callbacks do nothing.
 */
package app.api;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.common.ActivityStack;

/**
 * Registered by the Application: keeps ActivityStack in step with the activities.
 */
public class AppLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    public final Application application;

    public AppLifecycleCallbacks(Application application) {
        this.application = application;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Appended at the end, so currentActivity, which reads the last entry, returns the most
        // recently created live activity.
        ActivityStack.getInstance().add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Without this, destroyed activities stay listed and currentActivity could return one.
        ActivityStack.getInstance().remove(activity);
    }
}
