/*
 * Result holder with an error code, an error message and one integer total.
 */
package com.dorvoro.gps.entity;

public class AdminCountEntity {

    public int errCode;
    public int total;
    public String errMsg;
}
