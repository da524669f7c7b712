/*
 * Holder for the category reply: data holds the count and the list of GameClassify, each an id and
 * a name.
 */
package com.quasanex.app.huov7.model;

import java.util.List;

/**
 * The game categories (game/gametype).
 */
public class GameClassifyListModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int count;
        private List<GameClassify> list;

        public int getCount() {
            return count;
        }

        public List<GameClassify> getList() {
            return list;
        }
    }

    public static class GameClassify {
        /**
         * Kept as a string even when numeric, so compare it with equals.
         */
        private String typeid;
        private String typename;

        public String getTypeid() {
            return typeid;
        }

        public String getTypename() {
            return typename;
        }
    }
}
