/*
 * Maps a JSON object whose "result" array lists entries that each have a title and body text.
 */
package com.ralvavo.bean;

import java.util.List;

public class YBJMBean {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String title;
        /**
         * Gson fills this from the key "context", so renaming the field would leave it null.
         */
        private String context;

        public String getTitle() {
            return title;
        }

        public String getContext() {
            return context;
        }
    }
}
