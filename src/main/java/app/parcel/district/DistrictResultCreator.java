package app.parcel.district;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.district.DistrictResult;

public final class DistrictResultCreator implements Parcelable.Creator {
    /**
     * Held from construction; its CREATOR builds a new DistrictResult from each parcel.
     */
    public final DistrictResult result;

    public DistrictResultCreator(DistrictResult districtResult) {
        this.result = districtResult;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        return result.CREATOR.createFromParcel(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new DistrictResult[i];
    }
}
