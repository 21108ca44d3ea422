/*
 * Search hit with an id, a display value, a count and a parent hold id.
 */
package com.dorvoro.gps.entity;

public class SearchEntity {

    public int count;
    public String id;
    public String value;
    public String parentHoldId;
}
