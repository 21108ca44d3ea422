/*
 * Serializable event record that converts its integer risk score to a text label and back.
 */
package com.dorvoro.gps.entity;

import java.io.Serializable;

public class SecretlyEntity implements Serializable {

    public String EventType;
    public String PeopleName;
    public int VehicleID;
    public String VehicleName;
    public String EventTime;
    public int EventScoreType;
    public int LendInfoID;
    public String ImageName;
    public String EventContent;
    public String EventPeopleName;

    /**
     * Maps scores 0 to 3 to labels running from no anomaly up to high risk; any other score
     * returns null.
     */
    public String getEventScoreTypeValue() {
        switch (EventScoreType) {
            case 0:
                return "无异常";
            case 1:
                return "低风险";
            case 2:
                return "中等风险";
            case 3:
                return "高风险";
        }
        return null;
    }

    /**
     * Assigns no field; it returns the code for a label, so "中等风险" gives 2, and unknown text gives
     * -1. A null argument throws NullPointerException from the string switch.
     */
    public int setEventScoreType(String EventScoreType) {
        switch (EventScoreType) {
            case "无异常":
                return 0;
            case "低风险":
                return 1;
            case "中等风险":
                return 2;
            case "高风险":
                return 3;
        }
        return -1;
    }
}
