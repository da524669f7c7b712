/*
 * Read-only page of sale listings: the outer class only wraps data, and each row joins the
 * listing's own fields with order_id, create_time and payway.
 */
package com.quasanex.app.huov8.model;

import java.util.List;

/**
 * A page of accounts on sale: data.count in all, data.list this page.
 */
public class ShopListBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * With count and a page size the number of pages follows: 25 rows at 10 a page need 3
         * pages, so a pager can stop after page 3.
         */
        private int count;
        private List<ListBean> list;

        public int getCount() {
            return count;
        }

        public List<ListBean> getList() {
            return list;
        }

        /** One account on sale; a sold one also carries its order. */
        public static class ListBean {
            private int id;
            /**
             * status is an int here, while the sale-list request sends its status as a String.
             */
            private int status;
            private String title;
            private String description;
            private String gamename;
            private String nickname;
            private String servername;
            /**
             * total_price is a String, but the sale form's start takes a float; image is a List,
             * where start wants an ArrayList.
             */
            private String total_price;
            private List<String> image;
            private String order_id;
            private long create_time;
            private String payway;

            public int getId() {
                return id;
            }

            public int getStatus() {
                return status;
            }

            public String getTitle() {
                return title;
            }

            public String getDescription() {
                return description;
            }

            public String getGamename() {
                return gamename;
            }

            public String getNickname() {
                return nickname;
            }

            public String getServername() {
                return servername;
            }

            public String getTotal_price() {
                return total_price;
            }

            public List<String> getImage() {
                return image;
            }

            public String getOrder_id() {
                return order_id;
            }

            public long getCreate_time() {
                return create_time;
            }

            public String getPayway() {
                return payway;
            }
        }
    }
}
