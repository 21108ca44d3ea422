/*
 * Holds two counts kept as strings plus a list of nested detail rows, each also made only of
 * strings.
 */
package com.dorvoro.gps.entity;

public class AlarmEntity {

    public String TotalCount;
    public String RowCount;
    public java.util.List<AlarmDetail> List;

    public static class AlarmDetail {

        public String ObjectType;
        public String ObjectID;
        public String AlarmType;
        public String ObjectName;
        public String RcvTime;
    }
}
