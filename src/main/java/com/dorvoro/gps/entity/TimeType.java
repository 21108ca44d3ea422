/*
 * Two-value marker that tells whether a chosen time is a start or an end.
 */
package com.dorvoro.gps.entity;

public enum TimeType {
    START,
    END
}
