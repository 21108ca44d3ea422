/*
 * A title heading with its list of MembInfoEntity items beneath it.
 */
package com.dorvoro.gps.entity;

import java.util.List;

public class MembTitleEntity {
    public String title;
    public List<MembInfoEntity> entityList;
}
