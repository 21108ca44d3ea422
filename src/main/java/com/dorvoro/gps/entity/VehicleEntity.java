/*
 * Holds a vehicle's ids, name, receive time, status, type ids, display flags and owning user id,
 * plus a list of its devices. Each Detail describes one device: SIM numbers, tracker type and
 * name, online state, GPS and receive times, and a VIP flag.
 */
package com.dorvoro.gps.entity;

import java.util.List;

public class VehicleEntity {

    public int HoldID;
    public int ObjectID;

    /**
     * Holds the vehicle's devices; each element carries its own online and alarm flags alongside
     * the vehicle-level ones.
     */
    public List<Detail> list;

    public String VehicleName;

    public String RcvTime;

    public int Status;

    public int VehicleID;

    public List<Integer> TypeID;

    public String desc; // 描述

    public boolean isFocus; // 是否被关注

    public boolean isOnline; // 是否被在线

    public boolean isAlarm; // 是否有报警

    //用户 车辆详细信息所属id
    public String userBeanId;

    /**
     * Sets only the name; every other field keeps its default of 0, false or null until assigned.
     */
    public VehicleEntity(String VehicleName) {
        this.VehicleName = VehicleName;
    }

    /**
     * Static nested class, so it can be created without an enclosing VehicleEntity, unlike
     * TrackEntity.Detail.
     */
    public static class Detail{

        public String ObjectName;

        public String ObjectTypeName;   // 设备用途类型名称

        public int ObjectID;

        public int ObjectType;

        public int HoldID;

        public int VehicleID;

        public String SIM;

        public String SIM2;
        
        public int TrackerType; // 设备类型

        public int Status; // 设备在线状态

        public int MDTTypeID; // 车辆类型

        public String GPSTime; // gps定位时间

        public String RcvTime; // 服务器接收时间

        public String desc; // 描述

        public boolean isOnline; // 是否被在线

        public boolean isAlarm; // 是否有报警

        public String TrrackerTypeName; // 设备型号名称

        public boolean isVip; // 是否是vip
    }
}
