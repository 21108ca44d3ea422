/*
 * Two-string holder for a name and a mobile number.
 */
package com.dorvoro.gps.entity;

public class ModifyEntity {
    public String name;
    public String mobile;
}
