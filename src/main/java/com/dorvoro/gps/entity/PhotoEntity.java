/*
 * Result holder with an error code, an error message and a URL string.
 */
package com.dorvoro.gps.entity;

public class PhotoEntity {

    public int errCode;
    public String url;
    public String errMsg;
}
