/*
 * Parcelable creator that rebuilds a BusLineItem by handing the whole parcel to the BusLineItem
 * constructor that takes a Parcel.
 */
package app.parcel.busline;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.busline.BusLineItem;

public final class BusLineItemCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        return new BusLineItem(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return null;
    }
}
