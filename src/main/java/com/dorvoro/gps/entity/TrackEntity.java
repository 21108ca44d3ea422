/*
 * Holds a track query result: a row count kept as a String and a list of point records whose
 * values are all Strings.
 */
package com.dorvoro.gps.entity;

import java.util.List;

public class TrackEntity {
    public String RowCount;
     /**
      * Non-static inner class, so creating one with new needs an enclosing TrackEntity instance.
      */
     public class Detail{
        public String Status;
        public String StatusDes;
        public String GPSFlag;
        public String RcvTime;
        public String GPSTime;
        public String Speed;
        public String Direct;
        public String DirectDes;
        public String Mileage;
        public String Lat;
        public String Lon;
        public String rLat;
        public String rLon;
        public String LocationDes;
        public String Reversal;
        public String Alarm;
    }
    /**
     * RowCount is stored on its own and is not derived from this list's size.
     */
    public List<Detail> List;
}
