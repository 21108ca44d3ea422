// Stand-in for MPAndroidChart v3.0.x (com.github.mikephil.charting, not served here): plain, keeps its data; no drawing.
package com.github.mikephil.charting.data;

public class PieData extends ChartData<PieDataSet> {
    public PieData(PieDataSet dataSet) {
        super(dataSet);
    }

    public PieDataSet getDataSet() {
        return mDataSets.isEmpty() ? null : mDataSets.get(0);
    }
}
