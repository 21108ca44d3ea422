/*
 * Seven counts and one rate, all kept as strings, so callers must parse them before doing
 * arithmetic.
 */
package com.dorvoro.gps.entity;

public class HomeEntity {

    public String cutOffCount;
    public String onlineRate;
    public String fallOffCount;
    public String lowBatteryCount;
    public String recentAddedCount;
    public String overOfflineCount;
    public String regionCount;
    public String simExpiredCount;
}
