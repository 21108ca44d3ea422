/*
 * Parcelable creator that rebuilds a DistrictSearchQuery field by field through its setters, and
 * allocates DistrictSearchQuery arrays of length i.
 */
package app.parcel.district;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.district.DistrictSearchQuery;

public final class DistrictSearchQueryCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Reads run in a fixed order: keywords, keywords level, page number, page size, three flag
        // bytes, then sub-district. Whatever wrote the parcel must use the same order, or every
        // later field is misread.
        DistrictSearchQuery districtSearchQuery = new DistrictSearchQuery();
        districtSearchQuery.setKeywords(parcel.readString());
        districtSearchQuery.setKeywordsLevel(parcel.readString());
        districtSearchQuery.setPageNum(parcel.readInt());
        districtSearchQuery.setPageSize(parcel.readInt());
        // Only a byte of exactly 1 counts as true; 0 or any other value leaves the flag false.
        districtSearchQuery.setShowChild(parcel.readByte() == 1);
        districtSearchQuery.setShowBoundary(parcel.readByte() == 1);
        districtSearchQuery.setShowBusinessArea(parcel.readByte() == 1);
        districtSearchQuery.setSubDistrict(parcel.readInt());
        return districtSearchQuery;
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new DistrictSearchQuery[i];
    }
}
