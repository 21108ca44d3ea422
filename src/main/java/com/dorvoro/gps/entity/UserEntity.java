/*
 * Holds a user's identity, server status and message, login key and type, map ids, permission
 * codes and bound phone. It is Serializable, and toString prints most of its fields for logging.
 */
package com.dorvoro.gps.entity;

import java.io.Serializable;
import java.util.List;

public class UserEntity implements Serializable {

    public Long id;
    public String ObjectID;
    public String userName;// 用户名
    public String Status;
    public String Msg;
    public String Type;
    /**
     * MyJPushMessageReceiver treats a null or empty LoginKey as not logged in and ignores
     * notification taps in that case.
     */
    public String LoginKey;
    public String HeadImgUrl;
    public int loginType;

    /**
     * A list of integer lists; the inner lists may differ in length.
     */
    public List<List<Integer>> lastMapIds;

    // 权限集合
    public List<Integer> FunList;
    public String mobile;// 用户绑定的手机号
    public int errCode;

    /**
     * Lists every field except HeadImgUrl and errCode; a null field prints as the word null.
     */
    @Override
    public String toString() {
        return "UserEntity{" +
                "id=" + id +
                ", ObjectID='" + ObjectID + '\'' +
                ", userName='" + userName + '\'' +
                ", Status='" + Status + '\'' +
                ", Msg='" + Msg + '\'' +
                ", Type='" + Type + '\'' +
                ", LoginKey='" + LoginKey + '\'' +
                ", loginType=" + loginType +
                ", lastMapIds=" + lastMapIds +
                ", FunList=" + FunList +
                ", mobile='" + mobile + '\'' +
                '}';
    }
}
