/*
 * Two integer constants, 1 and 2, plus an empty marker annotation that is kept only in source and
 * dropped at compile time.
 */
package com.dorvoro.gps.entity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class MoveModel {
    public final static int SMONTH = 1;
    public final static int TRAFFIC = 2;

    @Retention(RetentionPolicy.SOURCE)
    public @interface PERMISSION {
    }
}
