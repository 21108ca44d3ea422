/*
 * Holds a tracking session's error code and message, end time, interval, turn flag and time count.
 */
package com.dorvoro.gps.entity;

/**
 * 实时跟踪
 */
public class TimeTrackingEntity {
    public int errCode;
    public String errMsg;
    public String endTime;
    public int traceInterval;
    public boolean isTurn;
    public int traceTime;
}
