/*
 * Holder for a page of charge or spend records, with the total count beside the list of this page.
 */
package com.quasanex.app.huov7.model;

import java.util.List;

/**
 * One page of charge or spend records (user/recharge/rclist).
 */
public class ChargeRecordListBean {
    private int count;
    private List<DataBean> list;

    public int getCount() {
        return count;
    }

    public List<DataBean> getList() {
        return list;
    }

    public static class DataBean {
        private String title;
        private String money;
        /**
         * Time kept as a long; title and money stay strings as sent.
         */
        private long create_time;

        public String getTitle() {
            return title;
        }

        public String getMoney() {
            return money;
        }

        public long getCreate_time() {
            return create_time;
        }
    }
}
