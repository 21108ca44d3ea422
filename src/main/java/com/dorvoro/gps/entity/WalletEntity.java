/*
 * Holds a balance, an ownership flag, a name and two prices that may be null.
 */
package com.dorvoro.gps.entity;

public class WalletEntity {

    public double TotalBalance;
    public boolean isSelf;
    public String Name;
    /**
     * Integer rather than int, so a missing price stays null, and unboxing it into an int throws.
     */
    public Integer key_price;
    public Integer key_price2;
}
