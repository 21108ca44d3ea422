/*
 * Six integer counters grouped in one holder, with no logic or validation.
 */
package com.dorvoro.gps.entity;

public class DeviceCountEntity {

    public int totalCount;
    public int onlineCount;
    public int offlineCount;
    public int unusedCount;
    public int focusCount;
    public int onalarmCount;
}
