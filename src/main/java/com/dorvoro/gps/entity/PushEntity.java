/*
 * Three string fields, a row value and two push flags, none of them parsed here.
 */
package com.dorvoro.gps.entity;

public class PushEntity {

    public String Rows;
    public String MainPushFlag;
    public String WXPushFlag;
}
