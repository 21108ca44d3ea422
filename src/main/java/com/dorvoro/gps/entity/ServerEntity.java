/*
 * Serializable name-and-host pair, filled through its single constructor.
 */
package com.dorvoro.gps.entity;

import java.io.Serializable;

public class ServerEntity implements Serializable{
    public String name;
    public String host;

    public ServerEntity(String name, String host) {
        this.name = name;
        this.host = host;
    }
}
