/*
 * Holder for a page of cash-out records, with the total count beside the list of this page.
 */
package com.quasanex.app.huov7.getcash.model;

import java.util.List;

/**
 * One page of cash-out records (cash/cashLog).
 */
public class GetcashRecordListBean {
    private int count;
    private List<DataBean> list;

    public int getCount() {
        return count;
    }

    public List<DataBean> getList() {
        return list;
    }

    public static class DataBean {
        private String money;
        private String status;
        /**
         * Time kept as a long; money and status stay strings as sent.
         */
        private long create_time;

        public String getMoney() {
            return money;
        }

        public String getStatus() {
            return status;
        }

        public long getCreate_time() {
            return create_time;
        }
    }
}
