/*
 * Record of one entry with a long id, an object id, a mobile number and a nickname.
 */
package com.dorvoro.gps.entity;

public class AlarmNumberEntity {

    public long RecID;
    public String ObjectID;
    public String Mobile;
    public String NickName;
}
