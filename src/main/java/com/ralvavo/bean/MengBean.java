/*
 * Maps a JSON object whose "result" array lists items that each have an id, title and des.
 */
package com.ralvavo.bean;

import java.util.List;

public class MengBean {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * The id is held as a string, so a numeric id in the JSON ends up as text.
         */
        private String id;
        private String title;
        private String des;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getDes() {
            return des;
        }
    }
}
