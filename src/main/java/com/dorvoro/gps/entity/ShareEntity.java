/*
 * Share record with a token, creation, start and end times, a thumbnail URL and a link.
 */
package com.dorvoro.gps.entity;

public class ShareEntity {

    public String Token;
    public String CreateTime;
    public String StartTime;
    public String EndTime;
    public String ThumbnailUrl;
    public String Link;
}
