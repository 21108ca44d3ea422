/*
 * Public-field record of one object's time span and interval, float mileage, speed, two flags and
 * a total count.
 */
package com.dorvoro.gps.entity;

public class CollectionFootEntity {

    public String ObjectID;
    public String StartTime;
    public String EndTime;
    public String IntervalTime;
    public float MileAge;
    public int Speed;
    public int RecID;
    public int IsRefer;
    public int total;
}
