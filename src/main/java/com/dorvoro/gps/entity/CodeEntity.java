/*
 * Holds a code string together with an error code and a message.
 */
package com.dorvoro.gps.entity;

public class CodeEntity {

    public String code;
    public int errCode;
    public String errMsg;
}
