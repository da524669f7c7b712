/*
 * Holds one account on sale with its answer code, which here is a String; its DataBean carries
 * every value the sale form's start method takes, so the form can be opened for editing from it.
 */
package com.quasanex.app.huov8.model;

import java.util.List;

/**
 * deal/account/read: one account on sale, the whole answer.
 */
public class ShopAccountDetailBean {
    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String mg_mem_id;
        private String gameid;
        private String gamename;
        private String mem_id;
        private String nickname;
        private String servername;
        /**
         * total_price is a String, while the sale form's start takes a float, so it has to be
         * converted first, e.g. "12.5" to 12.5f.
         */
        private String total_price;
        private String title;
        private String description;
        /**
         * The sale form shows only the first image of this list; a null or empty list leaves its
         * picture hidden.
         */
        private List<String> image;

        public int getId() {
            return id;
        }

        public String getMg_mem_id() {
            return mg_mem_id;
        }

        public String getGameid() {
            return gameid;
        }

        public String getGamename() {
            return gamename;
        }

        public String getMem_id() {
            return mem_id;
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

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public List<String> getImage() {
            return image;
        }
    }
}
