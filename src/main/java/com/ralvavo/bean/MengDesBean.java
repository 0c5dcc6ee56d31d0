/*
 * Maps a JSON object whose "result" object holds a list of strings.
 */
package com.ralvavo.bean;

import java.util.List;

public class MengDesBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<String> list;

        public List<String> getList() {
            return list;
        }
    }
}
