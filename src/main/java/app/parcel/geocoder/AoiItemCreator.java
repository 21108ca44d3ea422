/*
 * Parcelable creator that builds each AoiItem through its Parcel constructor and allocates AoiItem
 * arrays of length i.
 */
package app.parcel.geocoder;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.geocoder.AoiItem;

public final class AoiItemCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        return new AoiItem(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new AoiItem[i];
    }
}
