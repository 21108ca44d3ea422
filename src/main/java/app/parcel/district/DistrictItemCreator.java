/*
 * Parcelable creator that builds each DistrictItem through its Parcel constructor and allocates
 * DistrictItem arrays of length i.
 */
package app.parcel.district;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.district.DistrictItem;

public final class DistrictItemCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        return new DistrictItem(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new DistrictItem[i];
    }
}
