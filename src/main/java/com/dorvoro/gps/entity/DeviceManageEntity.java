package com.dorvoro.gps.entity;

/**
 * A device bound to the user, as listed on the device-manage and group screens. isAdmin is an int
 * flag (1 = the user administers the device). The check mark is local selection state only.
 */
public class DeviceManageEntity {

    public String DeviceID;
    public String ObjectID;
    public String NickName;
    public String HeadImgUrl;
    public String SIM;
    /**
     * Holds 1 when the user administers the device.
     */
    public int isAdmin;
    public int OwnerTypeID;
    public String AdminName;
    public boolean isCheck;

    /**
     * This is the local check mark only. Changing it does not touch the device or the server.
     */
    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
