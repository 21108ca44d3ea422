/*
 * Snapshot of one tracked device, mostly kept as strings, with helper methods that turn those
 * strings and integer flags into typed values. The booleans come from string equality with "1",
 * from the parity of GPSFlag, or from SF being 1. The location mode falls back from an explicitly
 * set value to locationType and then to GPS.
 */
package com.dorvoro.gps.entity;

import android.text.TextUtils;

public class DeviceEntity {

    public LocationMode mode;
    public String id;
    public String lon;
    public String lat;
    public String rlon;
    public String rlat;
    public String rlonLBS;
    public String rlatLBS;
    public String rlonWIFI;
    public String rlatWIFI;
    public String speed;
    public String rcvtime;
    public String address;
    public String addressGPS;
    public String addressLBS;
    public String addressWIFI;
    public String direct;
    public String status; //是否acc(0-off,1-on)
    public String mile;
    public String isalarm;//0->正常,1->警报
    public String nickName;
    public String gpstime;
    public String GSM;
    public int GPSFlag; //是否Gps（奇数为gps）
    public int SF;//防拆状态 0—正常；1—防拆
    public int ownerTypeID;
    public String Schedule;
    public int vehicleId;
    public String vehicle;
    public String vehicleBackColor;
    public String Battery;
    public String locationType;
    public boolean isOnline;
    public String objecttype;
    public String rgpsLon;
    public String rgpsLat;
    public String directDesc;
    public String Temperature;
    public String statusdes;//状态描述
    public String GPS;
    public String sim;
    public String sim2;
    public String TrackerType;//设备类型（0表示原生gps，1表示外接参数）
    public int TodayMile;
    public String ConvertToTime;
    public String BatteryLife;
    public String mdtTypeName;//车辆型号名称
    public String VehicleBrandID;
    public String payEndDate;
    public boolean Refresh;

    /**
     * Returns mile minus TodayMile as text; for example, mile "1500" and TodayMile 1200 give
     * "300". A null or empty mile gives "0", and a non-integer mile such as "12.5" makes
     * Integer.valueOf throw NumberFormatException.
     */
    public String getTodayMile() {
        if (!TextUtils.isEmpty(mile)) {
            return String.valueOf(Integer.valueOf(mile) - TodayMile);
        } else {
            return "0";
        }
    }

    /**
     * An explicitly set mode wins. Otherwise locationType "gps", "lbs" or "wifi" maps to its
     * constant, and anything else, including null or other casing like "GPS", yields GPS.
     */
    public LocationMode getMode() {
        if (mode != null) return mode;
        if (locationType != null) {
            switch (locationType) {
                case "gps":
                    return LocationMode.GPS;
                case "lbs":
                    return LocationMode.LBS;
                case "wifi":
                    return LocationMode.WIFI;
            }
        }
        return LocationMode.GPS;
    }

    public void setMode(LocationMode mode) {
        this.mode = mode;
    }

    /**
     * A null or empty speed reads as 0; otherwise the text is parsed, so "35.5" gives 35.5 and
     * non-numeric text throws NumberFormatException.
     */
    public double getSpeed() {
        return TextUtils.isEmpty(speed) ? 0 : Double.valueOf(speed);
    }

    public boolean isWired() {
        return !TextUtils.isEmpty(TrackerType) && TrackerType.equals("1");
    }

    public boolean isProtect() {
        return SF == 1;
    }

    public boolean isAlarm() {
        return !TextUtils.isEmpty(isalarm) && isalarm.equals("1");
    }

    public boolean isAcc() {
        return !TextUtils.isEmpty(status) && status.equals("1");
    }

    public boolean isOnline() {
        return isOnline;
    }

    /**
     * An odd GPSFlag means GPS: 3 gives true and 4 gives false. A negative odd value is also true,
     * because -3 % 2 is -1, not 0.
     */
    public boolean isGps() {
        return GPSFlag % 2 != 0;
    }

}
