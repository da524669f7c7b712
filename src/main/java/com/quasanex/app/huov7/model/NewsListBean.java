/*
 * Holder for a news page: the count beside ListBean entries with id, title, pudate and img, all
 * strings; a null data or list means none came.
 */
package com.quasanex.app.huov7.model;

import java.util.List;

/**
 * news/list 的回复: one page of a game's news.
 */
public class NewsListBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int count;
        private List<ListBean> list;

        public int getCount() {
            return count;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String id;
            private String title;
            private String pudate;
            private String img;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getPudate() {
                return pudate;
            }

            public String getImg() {
                return img;
            }
        }
    }
}
