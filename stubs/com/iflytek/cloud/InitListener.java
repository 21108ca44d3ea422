// Plain stand-in for iFlytek MSC's com.iflytek.cloud.InitListener (the iFlytek speech engine is native libmsc and cannot run here).
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
