/*
 * Parcelable creator that defers reading to LatLonPoint's own CREATOR and allocates LatLonPoint
 * arrays of the requested length for bulk unparcelling.
 */
package app.parcel.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.LatLonPoint;

public final class LatLonPointCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        return LatLonPoint.CREATOR.createFromParcel(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new LatLonPoint[i];
    }
}
