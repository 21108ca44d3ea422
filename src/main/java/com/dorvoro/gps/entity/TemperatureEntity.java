/*
 * One reading holding a received time, a float temperature and a total count.
 */
package com.dorvoro.gps.entity;

public class TemperatureEntity {
    public String RcvTime;
    public float Temperature1;
    public int total;
}
