/*
 * Holds a property name, a string value and an integer operation code.
 */
package com.dorvoro.gps.entity;

public class Filter {

    public String PropertyName;
    public String Value;
    public int Operation;
}
