/*
 * Result holder with an error code, an error message and one data string.
 */
package com.dorvoro.gps.entity;

public class GroupQcodeEntity {

    public int errCode;
    public String data;
    public String errMsg;
}
