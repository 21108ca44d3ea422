/*
 * Parcelable creator that defers reading to PoiItemExtension's own CREATOR and allocates
 * PoiItemExtension arrays of the requested length for bulk unparcelling.
 */
package app.parcel.poisearch;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.poisearch.PoiItemExtension;

public final class PoiItemExtensionCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        return PoiItemExtension.CREATOR.createFromParcel(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new PoiItemExtension[i];
    }
}
