/*
 * Parcelable creator that defers reading to CloudItem's own CREATOR and allocates CloudItem arrays
 * of the requested length for bulk unparcelling.
 */
package app.parcel.cloud;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.cloud.CloudItem;

public final class CloudItemCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        return CloudItem.CREATOR.createFromParcel(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new CloudItem[i];
    }
}
