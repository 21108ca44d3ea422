/*
 * Parcelable creator that builds each BusinessArea through its Parcel constructor and allocates
 * BusinessArea arrays of length i.
 */
package app.parcel.geocoder;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.geocoder.BusinessArea;

public final class BusinessAreaCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        return new BusinessArea(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new BusinessArea[i];
    }
}
