/*
 * Holder for a page of game servers, and the PlayBean row used for servers and for plain games
 * alike. Server rows come from parsing with every field; the GameBean constructor builds a row for
 * a game without a server, copies the shared fields and leaves serid 0 and the server and QQ
 * fields null. Code reading sername, starttime, qq or and_key must therefore allow null. PlayBean
 * is Serializable, so a row can be written whole.
 */
package com.quasanex.app.huov7.model;

import java.io.Serializable;
import java.util.List;

/**
 * 一起玩: a page of game servers that players join together (gameserver/list).
 */
public class PlayBeanList {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int count;
        private List<PlayBean> list;

        public int getCount() {
            return count;
        }

        public List<PlayBean> getList() {
            return list;
        }
    }

    public static class PlayBean implements Serializable {
        /**
         * An int, unlike gameid; 0 on a row built from a GameBean.
         */
        private int serid;
        private String gameid;
        private String icon;
        private String gamename;
        private String oneword;
        private String down_cnt;
        private String sername;
        private String starttime;
        private String type;
        private String serdesc;
        private String qq_type;
        private String qq;
        private String and_key;

        /** The game itself, without a server: serid 0. */
        public PlayBean(GameBean game) {
            // Copies references from game; a null game throws NullPointerException here.
            gameid = game.getGameid();
            icon = game.getIcon();
            gamename = game.getGamename();
            oneword = game.getOneword();
            // down_cnt takes GameBean's downcnt, the one field whose name differs between the two
            // classes.
            down_cnt = game.getDowncnt();
            type = game.getType();
        }

        public int getSerid() {
            return serid;
        }

        public String getGameid() {
            return gameid;
        }

        public String getIcon() {
            return icon;
        }

        public String getGamename() {
            return gamename;
        }

        public String getOneword() {
            return oneword;
        }

        public String getDown_cnt() {
            return down_cnt;
        }

        public String getSername() {
            return sername;
        }

        public String getStarttime() {
            return starttime;
        }

        public String getType() {
            return type;
        }

        public String getSerdesc() {
            return serdesc;
        }

        public String getQq_type() {
            return qq_type;
        }

        public String getQq() {
            return qq;
        }

        public String getAnd_key() {
            return and_key;
        }
    }
}
