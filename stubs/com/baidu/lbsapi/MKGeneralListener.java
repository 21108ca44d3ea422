// Plain stand-in for Baidu panorama SDK's com.baidu.lbsapi.MKGeneralListener (the Baidu panorama SDK is native and needs Baidu's service).
package com.baidu.lbsapi;

public interface MKGeneralListener {
    void onGetPermissionState(int iError);
}
