/*
 * Parcelable creator that forwards each parcel to Tip's own CREATOR, so it adds no reading logic
 * and follows that creator's format.
 */
package app.parcel.help;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.help.Tip;

public final class TipCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        return Tip.CREATOR.createFromParcel(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return null;
    }
}
