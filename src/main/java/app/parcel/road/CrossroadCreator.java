/*
 * Parcelable creator that forwards each parcel to Crossroad's own CREATOR, so it adds no reading
 * logic and follows that creator's format.
 */
package app.parcel.road;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.road.Crossroad;

public final class CrossroadCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        return Crossroad.CREATOR.createFromParcel(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return null;
    }
}
