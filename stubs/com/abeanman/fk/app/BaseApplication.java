// Stands in for the maker framework class com.abeanman.fk.app.BaseApplication (not served anywhere).
package com.abeanman.fk.app;

import android.app.Application;
import android.content.Context;

/**
 * Application base: keeps the application context for static access, registers the
 * subclass's activity lifecycle callbacks, then lets the subclass start its services.
 */
public abstract class BaseApplication extends Application {
    private static Context context;

    /**
     * The application context, set in onCreate.
     */
    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        registerActivityLifecycleCallbacks(createLifecycleCallbacks());
        initServices();
    }

    /**
     * Starts the app's services (SDKs, clients); runs once from onCreate.
     */
    public abstract void initServices();

    /**
     * Callbacks registered for every activity of the app.
     */
    public abstract Application.ActivityLifecycleCallbacks createLifecycleCallbacks();
}
