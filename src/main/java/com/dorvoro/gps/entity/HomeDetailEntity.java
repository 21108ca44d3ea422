/*
 * A titled total with a list of name-and-count rows; Detail is an inner, non-static class.
 */
package com.dorvoro.gps.entity;

public class HomeDetailEntity {

    public int total;
    public String title;
    public java.util.List<Detail> data;

    public class Detail {

        public String name;
        public int count;
    }
}
