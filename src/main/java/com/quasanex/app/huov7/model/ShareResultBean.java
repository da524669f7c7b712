/*
 * Carries a share reply as one nested DateBean under data, giving the title, the share text and
 * the url the share points to; all three are read only through getters.
 */
package com.quasanex.app.huov7.model;

/**
 * share/detail 的回复: what a share of the app says and links to.
 */
public class ShareResultBean {
    private DateBean data;

    public DateBean getData() {
        return data;
    }

    public static class DateBean {
        private String title;
        private String sharetext;
        private String url;

        public String getTitle() {
            return title;
        }

        public String getSharetext() {
            return sharetext;
        }

        public String getUrl() {
            return url;
        }
    }
}
