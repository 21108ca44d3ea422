/*
 * Parcelable creator that builds each CloudImage through its Parcel constructor and sizes new
 * arrays as CloudImage arrays of length i.
 */
package app.parcel.cloud;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.cloud.CloudImage;

public final class CloudImageCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        return new CloudImage(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new CloudImage[i];
    }
}
