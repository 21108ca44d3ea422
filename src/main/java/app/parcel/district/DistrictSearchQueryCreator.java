package app.parcel.district;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.district.DistrictSearchQuery;

public final class DistrictSearchQueryCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        DistrictSearchQuery districtSearchQuery = new DistrictSearchQuery();
        districtSearchQuery.a(parcel.readString());
        districtSearchQuery.b(parcel.readString());
        districtSearchQuery.a(parcel.readInt());
        districtSearchQuery.b(parcel.readInt());
        // A flag is true only when its byte equals 1; any other value reads as false.
        districtSearchQuery.c(parcel.readByte() == 1);
        districtSearchQuery.a(parcel.readByte() == 1);
        districtSearchQuery.b(parcel.readByte() == 1);
        districtSearchQuery.c(parcel.readInt());
        return districtSearchQuery;
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new DistrictSearchQuery[i];
    }
}
