// Plain stand-in for Baidu panorama SDK's com.baidu.lbsapi.BMapManager (the Baidu panorama SDK is native and needs Baidu's service):
// init starts nothing and checks no key, so the listener is never called.
package com.baidu.lbsapi;

import android.content.Context;

public class BMapManager {
    private final Context context;
    private MKGeneralListener listener;

    public BMapManager(Context context) {
        this.context = context;
    }

    public boolean init(MKGeneralListener listener) {
        this.listener = listener;
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
