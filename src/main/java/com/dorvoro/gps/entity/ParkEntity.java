/*
 * Record with start and end times, minutes as text, a place, two names and double coordinates.
 */
package com.dorvoro.gps.entity;

public class ParkEntity {
    public String StartTime;
    public String ParkMinutes;
    public String CarName;
    public double Lat;
    public String Place;
    public String ObjectId;
    public double Lon;
    public String EndTime;
    public String UserName;
}
