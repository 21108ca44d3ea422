/*
 * Flat hold-and-user record with the same field names as TaskUserDetailEntity.HoldBean. Here
 * FullPathName and MustTel are strings, while Addr, Modifier and CreateUser are Object, so values
 * cannot be copied field by field without conversion.
 */
package com.dorvoro.gps.entity;

public class TaskUserEntity {

    public String Remark;
    public String Name;
    public int HoldID;
    public String Contacter;
    public String FullPathName;
    public String CreateTime;
    public String HoldName;
    public int ParentHoldID;
    public String ParentHoldName;
    public Object Addr;
    public String Tel;
    public Object Modifier;
    public String MustTel;
    public Object HoldTreePath;
    public Object ModifierName;
    public Object CreateUser;
    public Object HoldType;
    public int UserID;
    public Object Email;
    public String UserName;
    public String UserPassword;
    public Object Fax;
    public Object TimeZone;
    public String ServiceEndDate;
    public Object UpdateTime;
}
