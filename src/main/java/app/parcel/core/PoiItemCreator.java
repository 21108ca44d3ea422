/*
 * Parcelable creator that defers reading to PoiItem's own CREATOR and allocates PoiItem arrays of
 * the requested length for bulk unparcelling.
 */
package app.parcel.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.PoiItem;

public final class PoiItemCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        return PoiItem.CREATOR.createFromParcel(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new PoiItem[i];
    }
}
