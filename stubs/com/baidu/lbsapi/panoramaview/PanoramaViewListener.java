// Plain stand-in for Baidu panorama SDK's com.baidu.lbsapi.panoramaview.PanoramaViewListener (the Baidu panorama SDK is native and needs Baidu's service).
package com.baidu.lbsapi.panoramaview;

public interface PanoramaViewListener {
    void onDescriptionLoadEnd(String description);

    void onLoadPanoramaBegin();

    void onLoadPanoramaEnd(String result);

    void onLoadPanoramaError(String error);

    void onMessage(String message, int type);

    void onCustomMarkerClick(String key);

    void onMoveStart();

    void onMoveEnd();
}
