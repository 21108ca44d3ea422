/*
 * Groups one device's details with two lookup lists and three small name-and-hold-id blocks for
 * creator, modifier and holder. Every member is a public field and the nested classes carry no
 * logic. Any parsing, range check or type conversion therefore happens wherever the object is
 * filled or read.
 */
package com.dorvoro.gps.entity;

import java.util.List;

public class DeviceDetailEntity {

    public DeviceInfo device;
    public List<Type> carTypeList;
    public List<Model> objectTypeList;
    public CreateInfoBean createInfo;
    public ModifyInfoBean modifyInfo;
    public HoldInfoBean holdInfo;

    public static class DeviceInfo {

        public String Remark;
        public String Color;
        public String FrameNo;
        public String HoldID;
        public int CreateUser;
        public int Modifier;
        public boolean isVip;
        public int VehicleID;
        public String VehicleNum;
        public String EngineNo;
        /**
         * The numeric ids here are typed double, so turning them into int needs an explicit cast;
         * for example, (int) 12.0 gives 12.
         */
        public double ObjectID;
        public String AlldayTel;
        public String SIM2;
        public double MDTTypeID;
        public String SIM;
        public double TimeZone;
        public double MDTModel;
        public String AlldayContacter;
        public String ImgUrl;
        public String PhotoName;
        public String CompanyAddress;
        /**
         * Coordinates and many other fields are typed Object, so their runtime type depends on
         * what filled them; test with instanceof or go through String.valueOf before use.
         */
        public Object HomeLon;
        public String CreateTime;
        public int ObjectType;
        public Object isDeleted;
        public Object SeatNum;
        public String HomeAddress;
        public Object HomeLat;
        public String UpdateTime;
        public Object CompanyLon;
        public Object CompanyLat;
        public String InstallPosition;
        public int TrackerType;
        public int LedTypeID;
        public Object InstallTime;
        public Object ObjectCode;
        public Object InstallPeopleID;
        public Object EnterNetTime;
        public String PayEndDate;
        public String ServiceEndDate;
        public Object EMail;
        public Object TObjectID;
        public String QueryPwd;
        public String VehicleNumBackColor;
        public Object UserIDStr;
        public Object AuthCode;
        public Object MDTSerial;
        public Object MDTPwd;
        public Object MileageOilParam;
        public Object MileAgeParam;
    }

    /**
     * Type and Model share ItemName, ItemID, DictID and Remark; only Type adds ImgUrl.
     */
    public static class Type {

        public String ItemName;
        public String ImgUrl;
        public int ItemID;
        public int DictID;
        public String Remark;
    }

    public static class Model {

        public String ItemName;
        public int ItemID;
        public int DictID;
        public String Remark;
    }

    /**
     * CreateInfoBean, ModifyInfoBean and HoldInfoBean have identical fields but are distinct
     * types, so one cannot be assigned to another without copying field by field.
     */
    public static class CreateInfoBean {

        public String Name;
        public int HoldID;
    }

    public static class ModifyInfoBean {

        public String Name;
        public int HoldID;
    }

    public static class HoldInfoBean {

        public String Name;
        public int HoldID;
    }
}
