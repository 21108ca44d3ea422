/*
 * Holds a single name; MembTitleEntity groups these under a title.
 */
package com.dorvoro.gps.entity;

public class MembInfoEntity {
    public String name;
}
