/*
 * Holds one trip's start and end times, duration, places and coordinate strings, with mileage as
 * the only numeric field.
 */
package com.dorvoro.gps.entity;

public class TripEntity {
    public String starttime;
    public String endtime;
    public String timeSpan;
    public String startplace;
    public String endplace;
    public double mileages;
    public String slonlat;
    public String elonlat;
}
