package app.home;

import e.l.a.a.d.a_2;
import e.l.a.a.f.d_2;

import java.util.ArrayList;

/**
 * Maps an axis value to the label at that index, truncating the float, e.g. 1.7 gives label 1.
 */
public class ListAxisFormatter implements d_2 {
    public ArrayList<String> mVals;

    public ListAxisFormatter(ArrayList<String> vals){
        mVals=vals;
    }

    @Override
    public String a(float value, a_2 axis) {
        int n = (int) value;
        // Indices past the end of the list return null rather than throwing.
        if (n < mVals.size()) {
            return mVals.get(n);
        }
        return null;
    }
}
