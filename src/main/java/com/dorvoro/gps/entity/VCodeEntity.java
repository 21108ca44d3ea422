/*
 * Holds a verification code together with its accompanying token.
 */
package com.dorvoro.gps.entity;

public class VCodeEntity {

    public String Code;
    public String Token;
}
