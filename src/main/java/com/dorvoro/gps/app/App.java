/*
 * Sets up the app's shared third-party services when the application starts. The static block runs
 * once, when the class loads, so the SmartRefreshLayout defaults and the logger are in place
 * before any screen builds a refresh layout. initServices then starts the Baidu map manager, the
 * HTTP client config, JPush, Baidu OCR, iFlytek speech and XUpdate in turn, and each reports back
 * through its own listener object. createLifecycleCallbacks supplies the activity lifecycle hooks.
 */
package com.dorvoro.gps.app;

import android.app.Application;

import cn.jpush.android.api.JPushInterface;

import com.abeanman.fk.app.BaseApplication;
import com.baidu.lbsapi.BMapManager;
import com.baidu.lbsapi.MKGeneralListener;
import com.baidu.ocr.sdk.OCR;
import com.iflytek.cloud.SpeechUtility;
import com.iflytek.cloud.msc.util.log.DebugLog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.dorvoro.pp.R;

import app.api.ApiErrorLogger;
import app.api.AppLifecycleCallbacks;
import app.api.DataUnwrapInterceptor;
import app.api.HttpRequestClient;
import app.api.OcrInitListener;
import app.http.client.ClientConfig;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.xuexiang.xupdate.XUpdate;

public class App extends BaseApplication {
    static {
        // Every SmartRefreshLayout gets these flags: load-more may fire even when the list does
        // not fill the screen, it never fires by itself when scrolling reaches the end, and there
        // is no over-scroll bounce.
        SmartRefreshLayout.setDefaultRefreshInitializer((context, layout) -> {
            layout.setEnableLoadMoreWhenContentNotFull(true);
            layout.setEnableAutoLoadMore(false);
            layout.setEnableOverScrollBounce(false);
        });

        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            // The first resource is the header's background color and the second is its text
            // color.
            layout.setPrimaryColorsId(R.color.bg_color, R.color.textcolor);
            return new ClassicsHeader(context).setTextSizeTitle(14.0F);
        });

        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) ->
        {
            return new ClassicsFooter(context).setDrawableSize(20.0F).setTextSizeTitle(14.0F);
        });
        // Installs the logger backing the Logger calls used throughout the app; it must run before
        // initServices logs anything.
        Logger.addLogAdapter(new AndroidLogAdapter());

    }

    @Override
    public void initServices() {
        BMapManager mBMapManager = new BMapManager(BaseApplication.getContext());
        // init returns false when the manager cannot start. The key check result arrives later, in
        // MapPermissionListener.
        if (!mBMapManager.init(new MapPermissionListener())) {
            Logger.d("BMapManager", "BMapManager  初始化错误!");
        }

        ClientConfig.Builder builder = new ClientConfig.Builder();
        builder.setBaseUrl("http://192.168.0.20");
        builder.setInterceptor(new DataUnwrapInterceptor());
        // build() is called for its effect here; the built config is not kept in a field.
        builder.build();
        // 设置开启日志,发布时请关闭日志
        JPushInterface.setDebugMode(false);
        // Keeps at most the two latest push notifications in the status bar.
        JPushInterface.setLatestNotificationNumber(BaseApplication.getContext(), 2);
        JPushInterface.init(this);

        // The token fetch runs asynchronously, and its success or failure is reported to
        // OcrInitListener.
        OCR.getInstance(BaseApplication.getContext()).initAccessTokenWithAkSk(
                new OcrInitListener(this),
                getApplicationContext(),
                "YOUR_OCR_API_KEY", "YOUR_OCR_SECRET_KEY");

        SpeechUtility.createUtility(App.this, "appid=" + "YOUR_IFLYTEK_APP_ID");
        DebugLog.setShowLog(true);//语音调试日志

        // XUpdate.get() returns a shared config object; the flag and client setters must come
        // before init(this), which hands it the application.

        XUpdate appConfig = XUpdate.get();
        appConfig.debug(false);
        appConfig.isWifiOnly(true);
        appConfig.isGet(true);
        appConfig.isAutoMode(false);
        appConfig.setOnUpdateFailureListener(new ApiErrorLogger(this));
        appConfig.supportSilentInstall(true);
        appConfig.setIUpdateHttpService(new HttpRequestClient());
        appConfig.init(this);

    }

    /**
     * Receives the map key check result. An error code of 0 means the key was accepted; any other
     * value is logged with its code.
     */
    static class MapPermissionListener implements MKGeneralListener {
        @Override
        public void onGetPermissionState(int iError) {
            if (iError != 0) {
                Logger.e("请在AndoridManifest.xml中输入正确的授权Key,并检查您的网络连接是否正常！error: " +
                        iError);
            } else {
                Logger.i("key认证成功");
            }
        }
    }

    @Override
    public Application.ActivityLifecycleCallbacks createLifecycleCallbacks() {
        // Returns a new callbacks object on each call, bound to this application.
        return new AppLifecycleCallbacks(this);
    }
}
