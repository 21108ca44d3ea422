/*
 * Result holder with a nickname alongside an error code and a message.
 */
package com.dorvoro.gps.entity;

public class ModifyInfoEntity {

    public String nickName;
    public int errCode;
    public String errMsg;
}
