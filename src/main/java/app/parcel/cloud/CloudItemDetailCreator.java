/*
 * Parcelable creator that defers reading to CloudItemDetail's own CREATOR and allocates
 * CloudItemDetail arrays of the requested length for bulk unparcelling.
 */
package app.parcel.cloud;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.cloud.CloudItemDetail;

public final class CloudItemDetailCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        return CloudItemDetail.CREATOR.createFromParcel(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new CloudItemDetail[i];
    }
}
