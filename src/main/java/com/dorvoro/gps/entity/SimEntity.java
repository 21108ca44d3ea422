/*
 * Result holder with error fields, a total, an object id, a vehicle number and a SIM.
 */
package com.dorvoro.gps.entity;

public class SimEntity {

    public int errCode;
    public int total;
    public String ObjectID;
    public String errMsg;
    public String VehicleNum;
    public String SIM;
}
