/*
 * Parcelable creator that defers reading to IndoorData's own CREATOR and allocates IndoorData
 * arrays of the requested length for bulk unparcelling.
 */
package app.parcel.poisearch;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.poisearch.IndoorData;

public final class IndoorDataCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        return IndoorData.CREATOR.createFromParcel(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new IndoorData[i];
    }
}
