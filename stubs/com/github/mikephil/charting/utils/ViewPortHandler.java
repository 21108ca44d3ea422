// Stand-in for MPAndroidChart v3.0.x (com.github.mikephil.charting, not served here): plain, keeps its data; no drawing.
package com.github.mikephil.charting.utils;

/** Keeps the chart's zoom; scales are clamped to at least 1 (the full content width/height). */
public class ViewPortHandler {
    private float mScaleX = 1f;
    private float mScaleY = 1f;
    private float mMaxScaleX = Float.MAX_VALUE;
    private float mMaxScaleY = Float.MAX_VALUE;

    /** Multiplies the current scale, as a pinch zoom does. */
    public void zoom(float scaleX, float scaleY) {
        mScaleX = Math.min(Math.max(1f, mScaleX * scaleX), mMaxScaleX);
        mScaleY = Math.min(Math.max(1f, mScaleY * scaleY), mMaxScaleY);
    }

    public float getScaleX() {
        return mScaleX;
    }

    public float getScaleY() {
        return mScaleY;
    }
}
