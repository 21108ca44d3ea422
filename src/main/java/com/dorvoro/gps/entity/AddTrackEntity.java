/*
 * Result holder with an error code, an error message and a record id.
 */
package com.dorvoro.gps.entity;

public class AddTrackEntity {

    public int errCode;
    public int reRecID;
    public String errMsg;
}
