// Plain stand-in for iFlytek MSC's com.iflytek.cloud.msc.util.log.DebugLog (the iFlytek speech engine is native libmsc and cannot run here).
package com.iflytek.cloud.msc.util.log;

public class DebugLog {
    private static boolean showLog;

    public static void setShowLog(boolean show) {
        showLog = show;
    }

    public static boolean isShowLog() {
        return showLog;
    }
}
