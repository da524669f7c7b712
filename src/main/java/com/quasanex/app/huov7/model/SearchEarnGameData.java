/*
 * Wraps a search reply as a count plus a list of EarnGameBean under data, read only through
 * getters.
 */
package com.quasanex.app.huov7.model;

import java.util.List;

/**
 * 试玩游戏搜索结果: the answer of cpl/v7/game/list.
 */
public class SearchEarnGameData {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        /**
         * Nothing here ties count to the list's size.
         */
        private int count;
        private List<EarnGameBean> list;

        public int getCount() {
            return count;
        }

        public List<EarnGameBean> getList() {
            return list;
        }
    }
}
