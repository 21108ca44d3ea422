// Stand-in for XUpdate 1.x (com.xuexiang.xupdate, not served here): one update check (fetch, parse, report; no install).
package com.xuexiang.xupdate;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.Log;

import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.xuexiang.xupdate.proxy.IUpdateParser;

import java.util.Map;
import java.util.TreeMap;

/**
 * Fetches the update URL through the registered IUpdateHttpService (GET or POST as set on
 * XUpdate), parses the text with the parser and reports: a newer version is logged and shown in a
 * prompt (when the context is an activity); "no new version" and every failure go to the
 * OnUpdateFailureListener with their UpdateError code.
 */
public class UpdateManager {
    private final Context mContext;
    private final String mUpdateUrl;
    private final Map<String, Object> mParams;
    private final IUpdateHttpService mIUpdateHttpService;
    private final IUpdateParser mIUpdateParser;
    private final boolean mIsGet;
    private final boolean mIsWifiOnly;

    private UpdateManager(Builder builder) {
        mContext = builder.context;
        mUpdateUrl = builder.updateUrl;
        mParams = builder.params;
        mIUpdateHttpService = builder.updateHttpService;
        mIUpdateParser = builder.updateParser;
        mIsGet = builder.isGet;
        mIsWifiOnly = builder.isWifiOnly;
    }

    /**
     * Unlike XUpdate, this stub has no guard against a second check while one is running, so
     * CHECK_UPDATING is never reported. XUpdate reports that code when a check is already in
     * progress.
     */
    public void update() {
        XUpdate.log("XUpdate.update()启动:" + mUpdateUrl);
        if (mIsWifiOnly) {
            if (!isNetworkType(ConnectivityManager.TYPE_WIFI)) {
                XUpdate.onUpdateError(new UpdateError(UpdateError.ERROR.CHECK_NO_WIFI));
                return;
            }
        } else if (!isNetworkType(-1)) {
            XUpdate.onUpdateError(new UpdateError(UpdateError.ERROR.CHECK_NO_NETWORK));
            return;
        }
        if (TextUtils.isEmpty(mUpdateUrl) || mIUpdateHttpService == null) {
            XUpdate.onUpdateError(new UpdateError(UpdateError.ERROR.CHECK_NET_REQUEST, "update url or http service is missing"));
            return;
        }
        IUpdateHttpService.Callback callback = new IUpdateHttpService.Callback() {
            @Override
            public void onSuccess(String result) {
                processResult(result);
            }

            @Override
            public void onError(Throwable throwable) {
                XUpdate.onUpdateError(new UpdateError(UpdateError.ERROR.CHECK_NET_REQUEST, throwable.getMessage()));
            }
        };
        if (mIsGet) {
            mIUpdateHttpService.asyncGet(mUpdateUrl, mParams, callback);
        } else {
            mIUpdateHttpService.asyncPost(mUpdateUrl, mParams, callback);
        }
    }

    private void processResult(String result) {
        XUpdate.log("服务端返回的最新版本信息:" + result);
        if (TextUtils.isEmpty(result)) {
            XUpdate.onUpdateError(new UpdateError(UpdateError.ERROR.CHECK_JSON_EMPTY));
            return;
        }
        UpdateEntity entity;
        try {
            entity = mIUpdateParser == null ? null : mIUpdateParser.parseJson(result);
        } catch (Exception e) {
            XUpdate.onUpdateError(new UpdateError(UpdateError.ERROR.CHECK_PARSE, e.getMessage()));
            return;
        }
        if (entity == null) {
            XUpdate.onUpdateError(new UpdateError(UpdateError.ERROR.CHECK_PARSE, "json:" + result));
        } else if (entity.isHasUpdate()) {
            findNewVersion(entity);
        } else {
            XUpdate.onUpdateError(new UpdateError(UpdateError.ERROR.CHECK_NO_NEW_VERSION));
        }
    }

    private void findNewVersion(UpdateEntity entity) {
        Log.i(XUpdate.TAG, "发现新版本:" + entity);
        if (mContext instanceof Activity && !((Activity) mContext).isFinishing()) {
            // A new version only opens a plain dialog here, and its OK button just closes it.
            // Nothing is downloaded or installed, unlike XUpdate, whose update prompt downloads
            // the new package and starts its install.
            new AlertDialog.Builder(mContext)
                    .setTitle("是否升级到" + entity.getVersionName() + "版本？")
                    .setMessage(entity.getUpdateContent())
                    .setCancelable(!entity.isForce())
                    .setPositiveButton(android.R.string.ok, null)
                    .show();
        }
    }

    /** Whether a network is connected; with type >= 0 also that it is of that type. */
    private boolean isNetworkType(int type) {
        try {
            ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
            return info != null && info.isConnected() && (type < 0 || info.getType() == type);
        } catch (SecurityException e) {
            return false;
        }
    }

    public static class Builder {
        Context context;
        String updateUrl;
        Map<String, Object> params = new TreeMap<>();
        IUpdateHttpService updateHttpService;
        IUpdateParser updateParser;
        boolean isGet;
        boolean isWifiOnly;

        public Builder(Context context) {
            this.context = context;
            XUpdate x = XUpdate.get();
            updateHttpService = x.mIUpdateHttpService;
            isGet = x.mIsGet;
            isWifiOnly = x.mIsWifiOnly;
        }

        public Builder updateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
            return this;
        }

        public Builder updateParser(IUpdateParser updateParser) {
            this.updateParser = updateParser;
            return this;
        }

        public UpdateManager build() {
            return new UpdateManager(this);
        }

        public void update() {
            build().update();
        }
    }
}
