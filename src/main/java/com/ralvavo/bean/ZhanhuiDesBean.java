/*
 * Holds an item's detail, with starttime and endtime kept as unparsed strings beside its logo,
 * title and content.
 */
package com.ralvavo.bean;

public class ZhanhuiDesBean {
    private String logo;
    private String title;
    private String starttime;
    private String endtime;
    private String content;

    public String getLogo() {
        return logo;
    }

    public String getTitle() {
        return title;
    }

    public String getStarttime() {
        return starttime;
    }

    public String getEndtime() {
        return endtime;
    }

    public String getContent() {
        return content;
    }
}
