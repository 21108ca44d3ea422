/*
 * Serializable fence request that pairs a circular region (centre, radius, hold) with alarm
 * settings for one object. Each of the three constructors builds a fresh Region and Setting with
 * the same defaults: CircleID and UserID 0, both timestamps from DateUtil.nowDateTime(), alarm and
 * speed checks on, MaxSpeed "100", a window from 00:00:00 to 23:59:59 and empty tips. The first
 * two differ only in argument order, and the third leaves CircleName null.
 */
package com.dorvoro.gps.entity;

import app.common.DateUtil;

import java.io.Serializable;

public class FenceEntity implements Serializable {

    /**
     * These fields share their names with their types. Inside this class a bare Region or Setting
     * used as an expression resolves to the field, and used as a type it means the class.
     */
    public Region Region;

    public Region getRegion() {
        return Region;
    }

    public Setting getSetting() {
        return Setting;
    }

    public Setting Setting;

    public Integer ObjectID;

    public String VehicleName;
    public String SIM;
    public Integer TrackerType;
    public String SIM2;

    /**
     * Setting and Region are inner, not static, so each instance holds a hidden reference to its
     * enclosing FenceEntity. They can only be created through an outer instance, and serializing
     * one also serializes that outer object.
     */
    public class Setting implements Serializable{

        public Integer ObjectID;
        public Integer IOType;
        public String StartTime;
        public String EndTime;
        public String InTips;
        public String OutTips;
        public boolean NeedAlarm;
        public boolean CheckSpeed;
        public String MaxSpeed;
    }

    public class Region implements Serializable {

        public Integer CircleID;
        public String CircleName;
        public double Lon;
        public double Lat;
        public Integer R;
        public Integer HoldID;
        public Integer UserID;
        public String CreateTime;
        public String UpdateTime;
        public String CenterDesc;

    }


    /**
     * The lat and lon arguments are stored into Lat and Lon. In all three constructors
     * Setting.ObjectID stays null, and only the outer ObjectID is assigned.
     */
    public FenceEntity(String circleName, Integer objectID, double lat, double lon, Integer R, Integer holdID,Integer IOType) {
        Region region = new Region();
        region.CircleID = 0;
        region.CircleName = circleName;
        region.Lon = lon;
        region.Lat = lat;
        region.R = R;
        region.HoldID = holdID;
        region.UserID = 0;
        region.CreateTime = DateUtil.nowDateTime();
        region.UpdateTime = DateUtil.nowDateTime();
        Region = region;

        Setting setting = new Setting();
        setting.IOType = IOType;
        setting.NeedAlarm = true;
        setting.CheckSpeed = true;
        setting.MaxSpeed = "100";
        setting.StartTime = "00:00:00";
        setting.EndTime = "23:59:59";
        setting.InTips = "";
        setting.OutTips = "";
        Setting = setting;

        ObjectID = objectID;

    }


    /**
     * Same defaults as the first constructor; only the parameter order differs, with objectID
     * first.
     */
    public FenceEntity(Integer objectID,String circleName, double lat, double lon, Integer R, Integer holdID, Integer IOType) {
        Region region = new Region();
        region.CircleID = 0;
        region.CircleName = circleName;
        region.Lon = lon;
        region.Lat = lat;
        region.R = R;
        region.HoldID = holdID;
        region.UserID = 0;
        region.CreateTime = DateUtil.nowDateTime();
        region.UpdateTime = DateUtil.nowDateTime();
        Region = region;

        Setting setting = new Setting();
        setting.IOType = IOType;
        setting.NeedAlarm = true;
        setting.CheckSpeed = true;
        setting.MaxSpeed = "100";
        setting.StartTime = "00:00:00";
        setting.EndTime = "23:59:59";
        setting.InTips = "";
        setting.OutTips = "";
        Setting = setting;

        ObjectID = objectID;

    }

    /**
     * Takes no name, so Region.CircleName stays null until a caller sets it.
     */
    public FenceEntity(Integer objectID, double lat, double lon, Integer R, Integer holdID, Integer IOType) {
        Region region = new Region();
        region.CircleID = 0;
        region.Lon = lon;
        region.Lat = lat;
        region.R = R;
        region.HoldID = holdID;
        region.UserID = 0;
        region.CreateTime = DateUtil.nowDateTime();
        region.UpdateTime = DateUtil.nowDateTime();
        Region = region;

        Setting setting = new Setting();
        setting.IOType = IOType;
        setting.NeedAlarm = true;
        setting.CheckSpeed = true;
        setting.MaxSpeed = "100";
        setting.StartTime = "00:00:00";
        setting.EndTime = "23:59:59";
        setting.InTips = "";
        setting.OutTips = "";
        Setting = setting;

        ObjectID = objectID;

    }
}
