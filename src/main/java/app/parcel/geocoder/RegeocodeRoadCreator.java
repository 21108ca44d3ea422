/*
 * Parcelable creator that forwards each parcel to RegeocodeRoad's own CREATOR, so it adds no
 * reading logic and follows that creator's format.
 */
package app.parcel.geocoder;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.geocoder.RegeocodeRoad;

public final class RegeocodeRoadCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        return RegeocodeRoad.CREATOR.createFromParcel(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return null;
    }
}
