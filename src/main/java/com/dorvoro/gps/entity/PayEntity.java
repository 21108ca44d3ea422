/*
 * A single boolean flag, false until set, with no other state.
 */
package com.dorvoro.gps.entity;

public class PayEntity {

    public boolean isSuccess;
}
