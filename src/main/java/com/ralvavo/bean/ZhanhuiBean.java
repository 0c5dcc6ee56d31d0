/*
 * Holds one listing row, with an int id, a title, a master, an address and a logo, filled by Gson
 * from matching keys.
 */
package com.ralvavo.bean;

public class ZhanhuiBean {
    private int id;
    private String title;
    private String master;
    private String address;
    private String logo;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getMaster() {
        return master;
    }

    public String getAddress() {
        return address;
    }

    public String getLogo() {
        return logo;
    }
}
