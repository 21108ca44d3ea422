/*
 * Implements the Baidu panorama view callbacks by writing load progress and messages to logcat
 * under the "bMap" tag. Load errors go to error level together with their text.
 */
package com.app.gps.ui.monitor.track;

import android.util.Log;

import com.baidu.lbsapi.panoramaview.PanoramaViewListener;

/**
 * Panorama callbacks of the track screen's street view; they only log, the screen keeps its
 * state either way.
 */
public class TrackPanoramaListener implements PanoramaViewListener {

    @Override
    public void onDescriptionLoadEnd(String description) {
        Log.i("bMap", "onDescriptionLoadEnd...");
    }

    @Override
    public void onLoadPanoramaBegin() {
        Log.i("bMap", "onLoadPanoramaStart...");
    }

    @Override
    public void onLoadPanoramaEnd(String result) {
        Log.i("bMap", "onLoadPanoramaEnd...");
    }

    @Override
    public void onLoadPanoramaError(String error) {
        // Only logs the error; nothing is retried and no state changes.
        Log.e("bMap", "onLoadPanoramaError..." + error);
    }

    @Override
    public void onMessage(String message, int type) {
        // Logs both the message and its type code exactly as received.
        Log.i("bMap", "onMessage..." + message + ".." + type);
    }

    /**
     * Custom marker clicks and move start and end events are accepted and ignored.
     */
    @Override
    public void onCustomMarkerClick(String key) {
    }

    @Override
    public void onMoveStart() {
    }

    @Override
    public void onMoveEnd() {
    }
}
