/*
 * Holds one product item that Gson fills from JSON keys matching the field names.
 */
package com.ralvavo.bean;

public class ChanPingBean {
    private int chid;
    private String title;
    private String logo;

    public int getChid() {
        return chid;
    }

    public String getTitle() {
        return title;
    }

    public String getLogo() {
        return logo;
    }
}
