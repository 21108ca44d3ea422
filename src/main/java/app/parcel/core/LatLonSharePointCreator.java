/*
 * Parcelable creator that defers reading to LatLonSharePoint's own CREATOR and allocates
 * LatLonSharePoint arrays of the requested length for bulk unparcelling.
 */
package app.parcel.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.LatLonSharePoint;

public final class LatLonSharePointCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        return LatLonSharePoint.CREATOR.createFromParcel(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new LatLonSharePoint[i];
    }
}
