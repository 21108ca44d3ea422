/*
 * Defines the integer function codes that callers such as the adapters' UserSession.hasFunction
 * checks compare against. The codes come in blocks: user, account and device codes in the 50xx
 * range, and renewal, extension, fence and hidden-mode codes in the 20xxx range. The nested
 * PERMISSION annotation ties int parameters to exactly this set of values.
 */
package com.dorvoro.gps.entity;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class UPermission {

    // 系统参数
    public static final int USER_ADD = 5011;
    public static final int USER_UPDATE = 5012;
    public static final int USER_DELETE = 5013;
    public static final int USER_MANAGE = 5014;

    // 账号管理
    public static final int ACCOUT_ADD = 5031;
    public static final int ACCOUT_UPDATE = 5032;
    public static final int ACCOUT_DELETE = 5033;
    public static final int ACCOUT_MANAGE = 5034;

    // 设备管理
    public static final int DEVICE_ADD = 5041;
    public static final int DEVICE_UPDATE = 5042;
    public static final int DEVICE_DELETE = 5043;
    public static final int DEVICE_MANAGE = 5044;

    // 账权管理
    public static final int ACCOUT_IMPORTANT_INFO = 5046;

    // 设备续费
    public static final int DEVICE_PAY = 20141;

    // 展期操作
    public static final int DEVICE_PAY_END = 20142;

    // 电子栅栏
    public static final int FENCE = 20110;

    // 隐身操作
    public static final int SECRETLY = 20310;

    @IntDef({USER_ADD, USER_UPDATE, USER_DELETE, USER_MANAGE, ACCOUT_ADD, ACCOUT_UPDATE, ACCOUT_DELETE,
             ACCOUT_MANAGE, DEVICE_ADD, DEVICE_UPDATE, DEVICE_DELETE, DEVICE_MANAGE, ACCOUT_IMPORTANT_INFO,
             DEVICE_PAY, DEVICE_PAY_END, FENCE, SECRETLY})
    @Retention(RetentionPolicy.SOURCE)
    public @interface PERMISSION {}
}
