/*
 * Parcelable creator that forwards each parcel to BusStationItem's own CREATOR, so it adds no
 * reading logic and follows that creator's format.
 */
package app.parcel.busline;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.busline.BusStationItem;

public final class BusStationItemCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        return BusStationItem.CREATOR.createFromParcel(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return null;
    }
}
