/*
 * Holder for a paged game reply; a null data or list means the reply had none, and nothing here
 * puts an empty list in their place.
 */
package com.quasanex.app.huov7.model;

import java.util.List;

/**
 * A page of games (game/list, search/index): data.count games in all, data.list this page.
 */
public class GameBeanList {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int count;
        private List<GameBean> list;

        public int getCount() {
            return count;
        }

        public List<GameBean> getList() {
            return list;
        }
    }
}
