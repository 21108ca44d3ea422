/*
 * Holds one top-up option's title, detail text and amount; the constructor leaves resId at 0, so
 * it must be assigned separately.
 */
package com.dorvoro.gps.entity;

public class TopUpEntity {
    public String title;

    public String detail;

    public int resId;

    public int payMoney;

    public TopUpEntity(String title, String detail, int payMoney) {
        this.title = title;
        this.detail = detail;
        this.payMoney = payMoney;
    }
}
