/*
 * Parcelable creator that rebuilds a SubPoiItem by handing the whole parcel to the SubPoiItem
 * constructor that takes a Parcel.
 */
package app.parcel.poisearch;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.poisearch.SubPoiItem;

public final class SubPoiItemCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        return new SubPoiItem(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return null;
    }
}
