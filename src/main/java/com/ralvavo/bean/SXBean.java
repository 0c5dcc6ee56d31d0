/*
 * Maps a JSON object whose "data" object describes one entry through year numbers, attribute
 * strings, a base text, feature strings and a list of pairs.
 */
package com.ralvavo.bean;

import java.util.List;

public class SXBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Whole numbers, so each JSON element must be an integer.
         */
        private List<Integer> year;
        private List<String> attr;
        private String base;
        private List<String> feature;
        /**
         * Each pair holds a list of strings together with a text about them.
         */
        private List<PairBean> pair;

        public List<Integer> getYear() {
            return year;
        }

        public List<String> getAttr() {
            return attr;
        }

        public String getBase() {
            return base;
        }

        public List<String> getFeature() {
            return feature;
        }

        public List<PairBean> getPair() {
            return pair;
        }

        /**
         * The same shape serves every pair entry, whatever its role in the list.
         */
        public static class PairBean {
            private List<String> list;
            private String text;

            public List<String> getList() {
                return list;
            }

            public String getText() {
                return text;
            }
        }
    }
}
