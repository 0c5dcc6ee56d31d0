/*
 * Holds one row with an int iid, a title and a logo, filled by Gson.
 */
package com.ralvavo.bean;

public class PinPaiBean {
    private int iid;
    private String title;
    private String logo;

    public int getIid() {
        return iid;
    }

    public String getTitle() {
        return title;
    }

    public String getLogo() {
        return logo;
    }
}
