/*
 * Plain holder for one position record in which every value, including coordinates, speed, times,
 * mileage, alarm and the second coordinate pair rLat/rLon, is a String that callers must parse
 * themselves.
 */
package com.dorvoro.gps.entity;

public class TimeTrackingInfoEntity {
    public String Lat;
    public String Lon;
    public String Speed;
    public String GPSTime;
    public String Direct;
    public String Mileage;
    public String Status;
    public String GPSFlag;
    public String StatusDes;
    public String LocationDes;
    public String DirectDes;
    public String RcvTime;
    public String Alarm;
    public String Reversal;
    public String rLat;
    public String rLon;
}
