/*
 * Holds the reply of one game server's detail as a single nested Data object. Its seven string
 * fields are activity text, icon, game and server names, start time, down_cnt and type, and
 * getters are the only access; no code here sets them.
 */
package com.quasanex.app.huov7.model;

/**
 * 一起玩详情 (gameserver/detail): one server of a game and its activity.
 */
public class PlayDetailBean {
    /**
     * Stays null until the reply fills it, so callers check getData before reading.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String activity_desc;
        private String icon;
        private String gamename;
        private String sername;
        private String starttime;
        private String down_cnt;
        private String type;

        public String getActivity_desc() {
            return activity_desc;
        }

        public String getIcon() {
            return icon;
        }

        public String getGamename() {
            return gamename;
        }

        public String getSername() {
            return sername;
        }

        public String getStarttime() {
            return starttime;
        }

        public String getDown_cnt() {
            return down_cnt;
        }

        public String getType() {
            return type;
        }
    }
}
