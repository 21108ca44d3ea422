/*
 * Minimal holder of an error code and an error message, nothing else.
 */
package com.dorvoro.gps.entity;

public class BaseData {
    public int errCode;
    public String errMsg;
}
