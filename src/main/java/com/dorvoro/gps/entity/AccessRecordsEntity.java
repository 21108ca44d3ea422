/*
 * Plain holder of three public fields, with no behaviour of its own.
 */
package com.dorvoro.gps.entity;

public class AccessRecordsEntity {

    public String CircleName;
    public String RcvTime;
    public int EnterRegionType;
}
