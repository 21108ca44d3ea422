/*
 * Device row for a task list with typed coordinates, status and flags, plus an isCheck flag. Two
 * helpers derive GPS and ACC state from integer fields.
 */
package com.dorvoro.gps.entity;

public class TaskDeviceEntity {

    public int GPSFlag;//是否Gps（奇数为gps）
    public double Lon;
    public double Lat;
    public int Speed;
    public int Status;
    public String StatusDes;
    public Object VehicleID;
    public String VehicleName;
    public Object VehicleNumBackColor;
    public Object FullPathName;
    public int MDTModel;
    public String MDTModelName;
    public String ObjectType;
    public int ObjectID;
    public String SIM2;
    public String SIM;
    public int HoldID;
    public String RcvTime;
    public int TrackerType;
    public String TrackerTypeName;
    public Object CreateUserID;
    public String CreateTime;
    public String OfflineDesc;
    public Object PayEndDate;
    public Object QueryPswd;
    public int InstallPeopleID;
    public Object InstallTime;
    public Object InstallPlace;
    public String Factory;
    public String Remark;
    public double TimeZone;
    public String GPSTime;
    public boolean isAlarm;
    public boolean isVip;
    public boolean isOnline;
    public boolean isCheck;

    /**
     * An odd GPSFlag means GPS, so 1 gives true and 2 gives false, the same rule as
     * DeviceEntity.isGps.
     */
    public boolean isGps() {
        return GPSFlag % 2 != 0;
    }

    /**
     * Only a Status of exactly 1 yields true; this mirrors DeviceEntity.isAcc but compares an int
     * rather than a string.
     */
    public boolean isAcc() {
        return Status == 1;
    }
}
