/*
 * Public-field record of one group's id, name, notice, picture, creator id, creation time,
 * nickname and random code.
 */
package com.dorvoro.gps.entity;

public class GroupEntity {

    public int GroupID;
    public String GroupName;
    public int CreateUserID;
    public String GroupNotice;
    public String GroupPic;
    public String CreateTime;
    public String NickName;
    public String RandomCode;
}
