/*
 * Holder that nests two groups of public fields: one user's record and the hold it belongs to.
 */
package com.dorvoro.gps.entity;

public class AccountDetailEntity {

    public Info user;
    public HoldInfoBean holdInfo;

    public static class Info {

        public int HoldID;
        public int UserID;
        public String UserName;
        public String UserPassword;
        public String RealName;
        /**
         * Several user fields are typed Object, so their runtime type is whatever filled them;
         * check with instanceof before casting.
         */
        public Object ParentUserID;
        public Object UserType;
        public Object TUserID;
        public String EndTime;
        public Object DefaultFunID;
        public Object DefaultModel;
        public Object DefaultMapTypeID;
        public int DefaultOverTimeDays;
        public String Remark;
        public String UpdateTime;
        public Object isDeleted;
        public String StartTime;
    }

    public static class HoldInfoBean {

        public String Name;
        public int HoldID;
    }
}
