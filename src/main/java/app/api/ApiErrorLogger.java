/*
 * Receives update-check failures and writes each one to the Android error log, except failures
 * with code 2004, which are dropped without logging.
 */
package app.api;

import android.util.Log;

import com.dorvoro.gps.app.App;

import com.xuexiang.xupdate.listener.OnUpdateFailureListener;
import com.xuexiang.xupdate.entity.UpdateError;

public class ApiErrorLogger implements OnUpdateFailureListener {
    public final App app;

    public ApiErrorLogger(App app) {
        this.app = app;
    }

    @Override
    public void onFailure(UpdateError error) {
        if (error.getCode() != 2004) {
            Log.e("errorerror", error.toString());
        }
    }
}
