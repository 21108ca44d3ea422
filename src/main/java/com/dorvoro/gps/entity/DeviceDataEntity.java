/*
 * Wraps one DeviceEntity together with a total kept as a string.
 */
package com.dorvoro.gps.entity;

public class DeviceDataEntity {

    public String total;
    public DeviceEntity data;
}
