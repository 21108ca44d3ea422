/*
 * Result holder with an error code, an error message and a group id.
 */
package com.dorvoro.gps.entity;

public class GetGroupEntity {

    public int errCode;
    public int groupID;
    public String errMsg;
}
