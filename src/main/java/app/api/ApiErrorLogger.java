package app.api;

import android.util.Log;

import com.dorvoro.gps.app.App;

import app.service.listener.FailureListener;
import app.service.model.ErrorInfo;

public class ApiErrorLogger implements FailureListener {
    public final App app;

    public ApiErrorLogger(App app) {
        this.app = app;
    }

    @Override
    public void onFailure(ErrorInfo error) {
        if (error.getCode() != 2004) {
            Log.e("errorerror", error.toString());
        }
    }
}
