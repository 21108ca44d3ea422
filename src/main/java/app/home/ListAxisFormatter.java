/*
 * Axis formatter that shows a label from a fixed list, using the axis value as the list index.
 */
package app.home;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.ArrayList;

public class ListAxisFormatter implements IAxisValueFormatter {
    public ArrayList<String> mVals;

    public ListAxisFormatter(ArrayList<String> vals){
        mVals=vals;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {

        // The cast truncates, so 2.7 reads label 2. Values at or beyond the list size return null.
        int n = (int) value;
        if (n < mVals.size()) {
            return mVals.get(n);
        }
        return null;
    }
}
