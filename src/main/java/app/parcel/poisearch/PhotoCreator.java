/*
 * Parcelable creator that rebuilds a Photo by handing the whole parcel to the Photo constructor
 * that takes a Parcel.
 */
package app.parcel.poisearch;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.poisearch.Photo;

public final class PhotoCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        return new Photo(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return null;
    }
}
