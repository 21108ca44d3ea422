/*
 * Serializable record of one money movement for a hold, with amounts as doubles and times, names
 * and order number as strings.
 */
package com.dorvoro.gps.entity;

import java.io.Serializable;

public class ConsumeEntity implements Serializable{

    public int HoldID;
    public String HoldName;
    public String FullPath;
    public String OccurTime;
    public String OccurName;
    public String Remark;
    public String OrderNO;
    public double OccurMoney;
    public double RemainMoney;
    public int MID;
    public int CreateUserID;
    public Object CreateUserName;
}
