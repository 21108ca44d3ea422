/*
 * Wraps one HoldBean describing a hold and its user: names, parent hold, contact fields,
 * credentials and service end date.
 */
package com.dorvoro.gps.entity;

public class TaskUserDetailEntity {

    public HoldBean hold;

    public static class HoldBean {

        public String Remark;
        public String Name;
        public int HoldID;
        public String Contacter;
        /**
         * Many fields are typed Object, so their runtime type is whatever filled them. Field names
         * match TaskUserEntity, but FullPathName, Addr, Modifier, MustTel and CreateUser differ in
         * type there, so values need conversion when copied.
         */
        public Object FullPathName;
        public String CreateTime;
        public String HoldName;
        public int ParentHoldID;
        public String ParentHoldName;
        public String Addr;
        public String Tel;
        public int Modifier;
        public Object MustTel;
        public Object HoldTreePath;
        public Object ModifierName;
        public String CreateUser;
        public Object HoldType;
        public int UserID;
        public Object Email;
        public String UserName;
        public String UserPassword;
        public Object Fax;
        public Object TimeZone;
        public String ServiceEndDate;
        public Object UpdateTime;
    }
}
