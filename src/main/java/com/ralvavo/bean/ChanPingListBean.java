/*
 * Holds one product-list row, with an int iid, a title, a des and a logo, filled by Gson from
 * matching keys.
 */
package com.ralvavo.bean;

public class ChanPingListBean {
    private int iid;
    private String title;
    private String des;
    private String logo;

    public int getIid() {
        return iid;
    }

    public String getTitle() {
        return title;
    }

    public String getDes() {
        return des;
    }

    public String getLogo() {
        return logo;
    }
}
