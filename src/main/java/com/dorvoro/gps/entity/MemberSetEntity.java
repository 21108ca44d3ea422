/*
 * Member record with a user id, nickname, mobile number, avatar URL and an integer admin flag.
 */
package com.dorvoro.gps.entity;

public class MemberSetEntity {

    public int UserID;
    public String NickName;
    public String Mobile;
    public int isAdmin;
    public String HeadImgUrl;
}
