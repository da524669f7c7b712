/*
 * Holder for a gift page: the count beside this page's GiftListItem entries; a null data or list
 * stays null.
 */
package com.quasanex.app.huov7.model;

import java.util.List;

/**
 * A page of gifts (gift/list, user/gift/list).
 */
public class GiftListBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int count;
        private List<GiftListItem> list;

        public int getCount() {
            return count;
        }

        public List<GiftListItem> getList() {
            return list;
        }
    }
}
