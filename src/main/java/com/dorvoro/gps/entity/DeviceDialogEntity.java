/*
 * A name with a checked flag that starts false, exposed both as public fields and through
 * bean-style accessors.
 */
package com.dorvoro.gps.entity;

public class DeviceDialogEntity {
    public String name;
    public boolean isCheck = false;

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
