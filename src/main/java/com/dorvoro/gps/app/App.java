package com.dorvoro.gps.app;

import android.app.Application;

import cn.jpush.android.api.JPushInterface;

import com.abeanman.fk.app.BaseApplication;
import com.baidu.lbsapi.BMapManager;
import com.baidu.lbsapi.MKGeneralListener;
import com.baidu.ocr.sdk.OCR;
import com.iflytek.cloud.SpeechUtility;
import com.iflytek.cloud.msc.util.log.DebugLog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.dorvoro.pp.R;

import app.api.ApiErrorLogger;
import app.api.AppLifecycleCallbacks;
import app.api.DataUnwrapInterceptor;
import app.api.HttpRequestClient;
import app.api.OcrInitListener;
import app.http.client.ClientConfig;
import e.p.a.a_2;
import e.p.a.f_2;
import e.w.a.c_2;

/**
 * Application entry point; the static block runs once when the class loads, before any
 * SmartRefreshLayout is built, so every list screen gets these defaults.
 */
public class App extends BaseApplication {
    static {
        SmartRefreshLayout.setDefaultRefreshInitializer((context, layout) -> {
            layout.b(true);
            layout.a(false);
            layout.d(false);
        });

        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            layout.a(R.color.bg_color, R.color.textcolor);
            return new ClassicsHeader(context).b(14.0F);
        });

        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) ->
        {
            return new ClassicsFooter(context).a(20.0F).b(14.0F);
        });
        // Installs the logger backing the f_2 calls used throughout the app; it must run before
        // initServices logs anything.
        f_2.a(new a_2());

    }

    @Override
    public void initServices() {
        BMapManager mBMapManager = new BMapManager(BaseApplication.getAppContext());
        // A false return only means the map manager refused to start; the app keeps going and only
        // logs it.
        if (!mBMapManager.init(new MapPermissionListener())) {
            f_2.a("BMapManager", "BMapManager  初始化错误!");
        }

        ClientConfig.Builder builder = new ClientConfig.Builder();
        builder.setBaseUrl("http://192.168.0.20");
        builder.setInterceptor(new DataUnwrapInterceptor());
        // The built config is not kept here, so the interceptor and base URL take effect only
        // through whatever build() registers.
        builder.build();
        // 设置开启日志,发布时请关闭日志
        JPushInterface.setDebugMode(false);
        // Keeps at most 2 push notifications shown at once; older ones are replaced.
        JPushInterface.setLatestNotificationNumber(BaseApplication.getAppContext(), 2);
        JPushInterface.init(this);

        // OCR token setup is asynchronous; success or failure reaches OcrInitListener, not this
        // method.
        OCR.getInstance(BaseApplication.getAppContext()).initAccessTokenWithAkSk(
                new OcrInitListener(this),
                getApplicationContext(),
                "YOUR_OCR_API_KEY", "YOUR_OCR_SECRET_KEY");

        SpeechUtility.createUtility(App.this, "appid=" + "YOUR_IFLYTEK_APP_ID");
        DebugLog.setShowLog(true);//语音调试日志

        // c_2.a() returns a shared config object; the flag and client setters must come before
        // a(this), which hands it the application.
        c_2 appConfig = c_2.a();
        appConfig.a(false);
        appConfig.d(true);
        appConfig.c(true);
        appConfig.b(false);
        appConfig.a(new ApiErrorLogger(this));
        appConfig.e(true);
        appConfig.a(new HttpRequestClient());
        appConfig.a(this);
    }

    static class MapPermissionListener implements MKGeneralListener {
        @Override
        public void onGetPermissionState(int iError) {
            // Zero means the map key was accepted; any other code is logged with a hint to check
            // the manifest key and the network.
            if (iError != 0) {
                f_2.b("请在AndoridManifest.xml中输入正确的授权Key,并检查您的网络连接是否正常！error: " +
                        iError);
            } else {
                f_2.c("key认证成功");
            }
        }
    }

    @Override
    public Application.ActivityLifecycleCallbacks createLifecycleCallbacks() {
        return new AppLifecycleCallbacks(this);
    }
}
