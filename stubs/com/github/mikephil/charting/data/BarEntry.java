// Stand-in for MPAndroidChart v3.0.x (com.github.mikephil.charting, not served here): plain, keeps its data; no drawing.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {
    public BarEntry(float x, float y) {
        super(x, y);
    }

    public BarEntry(float x, float y, Object data) {
        super(x, y, data);
    }
}
