/*
 * Three positioning sources; DeviceEntity.getMode falls back to GPS when nothing matches.
 */
package com.dorvoro.gps.entity;

public enum LocationMode {GPS, WIFI, LBS}
