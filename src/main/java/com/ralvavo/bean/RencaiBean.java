/*
 * Holds one row with an int bid, a title and a regtime string, filled by Gson.
 */
package com.ralvavo.bean;

public class RencaiBean {
    private int bid;
    private String title;
    private String regtime;

    public int getBid() {
        return bid;
    }

    public String getTitle() {
        return title;
    }

    public String getRegtime() {
        return regtime;
    }
}
