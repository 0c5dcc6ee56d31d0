/*
 * Holds a detail with only a title and content text.
 */
package com.ralvavo.bean;

public class ZhaoShangDesBean {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
