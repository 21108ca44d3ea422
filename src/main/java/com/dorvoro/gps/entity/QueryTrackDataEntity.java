/*
 * Flat position record. Coordinates and speed are doubles and times and SIMs are strings. Status,
 * online, alarm and reversal are plain ints that callers must interpret.
 */
package com.dorvoro.gps.entity;

public class QueryTrackDataEntity {

    public int Status;
    public String StatusDes;
    public String VehicleNum;
    public String RcvTime;
    public String SIM;
    public double Lon;
    public double Lat;
    public double Speed;
    public int Direct;
    public String GPSTime;
    public String Mileage;
    public int IsOnline;
    public String SIM2;
    public int ownerTypeID;
    public int IsAlarm;
    public int IsReversal;
    public String HeadImgUrl;
    public int ObjectID;
}
