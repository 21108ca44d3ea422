// Stand-in for XUpdate 1.x (com.xuexiang.xupdate, not served here): the app-wide update settings.
package com.xuexiang.xupdate;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.listener.OnUpdateFailureListener;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;

/**
 * Settings shared by every update check: the HTTP client, GET or POST, Wi-Fi only, and who is
 * told about failures. No install is done here (isAutoMode / supportSilentInstall are kept only).
 */
public class XUpdate {
    static final String TAG = "XUpdate";
    private static volatile XUpdate sInstance;

    Application mContext;
    boolean mIsDebug;
    boolean mIsGet;
    boolean mIsWifiOnly;
    boolean mIsAutoMode;
    boolean mIsSilentInstall;
    IUpdateHttpService mIUpdateHttpService;
    OnUpdateFailureListener mOnUpdateFailureListener;

    public static XUpdate get() {
        if (sInstance == null) {
            synchronized (XUpdate.class) {
                if (sInstance == null) {
                    sInstance = new XUpdate();
                }
            }
        }
        return sInstance;
    }

    public void init(Application application) {
        mContext = application;
    }

    public static UpdateManager.Builder newBuild(Context context) {
        return new UpdateManager.Builder(context);
    }

    public XUpdate debug(boolean isDebug) {
        mIsDebug = isDebug;
        return this;
    }

    public XUpdate isGet(boolean isGet) {
        mIsGet = isGet;
        return this;
    }

    public XUpdate isWifiOnly(boolean isWifiOnly) {
        mIsWifiOnly = isWifiOnly;
        return this;
    }

    public XUpdate isAutoMode(boolean isAutoMode) {
        mIsAutoMode = isAutoMode;
        return this;
    }

    public XUpdate supportSilentInstall(boolean isSilentInstall) {
        mIsSilentInstall = isSilentInstall;
        return this;
    }

    public XUpdate setIUpdateHttpService(IUpdateHttpService updateHttpService) {
        mIUpdateHttpService = updateHttpService;
        return this;
    }

    public XUpdate setOnUpdateFailureListener(OnUpdateFailureListener listener) {
        mOnUpdateFailureListener = listener;
        return this;
    }

    static void onUpdateError(UpdateError error) {
        XUpdate x = get();
        if (x.mOnUpdateFailureListener != null) {
            x.mOnUpdateFailureListener.onFailure(error);
        } else {
            Log.e(TAG, error.toString());
        }
    }

    static void log(String msg) {
        if (get().mIsDebug) {
            Log.d(TAG, msg);
        }
    }
}
