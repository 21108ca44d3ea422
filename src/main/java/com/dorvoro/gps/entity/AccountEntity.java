/*
 * Flat record of public fields that joins hold fields with user fields and start, end and update
 * times as strings; there are no methods.
 */
package com.dorvoro.gps.entity;

public class AccountEntity {

    public int HoldID;
    public String HoldName;
    public String FullPathName;
    public int UserID;
    public String UserName;
    public String UserPassword;
    public String RealName;
    public int UserType;
    public String UserTypeName;
    public String StartTime;
    public String EndTime;
    public String Remark;
    public String UpdateTime;
}
