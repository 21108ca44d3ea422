/*
 * Serializable node with an id, value, count, parent hold id and error code.
 */
package com.dorvoro.gps.entity;

import java.io.Serializable;

public class ParentNodeEntity implements Serializable {

    public int count;
    public String id;
    public String value;
    public int errCode;
    public String parentHoldId;
}
