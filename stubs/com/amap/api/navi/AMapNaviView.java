// Plain stand-in for AMap navigation's com.amap.api.navi.AMapNaviView (the AMap navigation view renders through native code and cannot run here):
// a real FrameLayout, so layouts inflate it; it tells its listener it has loaded and shows nothing.
package com.amap.api.navi;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.amap.api.maps.AMap;

public class AMapNaviView extends FrameLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapNaviViewOptions viewOptions = new AMapNaviViewOptions();
    private AMapNaviViewListener listener;
    private AMap map;

    public AMapNaviView(Context context) {
        super(context);
    }

    public AMapNaviView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AMapNaviView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public AMapNaviViewOptions getViewOptions() {
        return viewOptions;
    }

    public void setViewOptions(AMapNaviViewOptions options) {
        viewOptions = options;
    }

    public AMap getMap() {
        if (map == null) {
            map = new AMap(this);
        }
        return map;
    }

    public void setAMapNaviViewListener(AMapNaviViewListener listener) {
        this.listener = listener;
    }

    public final void onCreate(Bundle savedInstanceState) {
        handler.post(() -> {
            if (listener != null) {
                listener.onNaviViewLoaded();
            }
        });
    }

    /**
     * Empty here, as is onPause. The SDK view resumes and pauses its map rendering in these calls.
     */
    public final void onResume() {
    }

    public final void onPause() {
    }

    public final void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        listener = null;
    }
}
