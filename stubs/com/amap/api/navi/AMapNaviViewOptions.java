// Plain stand-in for AMap navigation's com.amap.api.navi.AMapNaviViewOptions (the AMap navigation view is native and cannot run here).
package com.amap.api.navi;

public class AMapNaviViewOptions {
    private boolean screenAlwaysBright = true;
    private int tilt = 35;
    private boolean settingMenuEnabled;

    public void setScreenAlwaysBright(boolean bright) {
        screenAlwaysBright = bright;
    }

    public boolean isScreenAlwaysBright() {
        return screenAlwaysBright;
    }

    public void setTilt(int tilt) {
        this.tilt = tilt;
    }

    public int getTilt() {
        return tilt;
    }

    public void setSettingMenuEnabled(Boolean enabled) {
        settingMenuEnabled = enabled != null && enabled;
    }

    public boolean isSettingMenuEnabled() {
        return settingMenuEnabled;
    }
}
