/*
 * Lists the games in which the user has accounts; each row's int gameid, icon and name are handed
 * together to the account chooser when its row is tapped.
 */
package com.quasanex.app.huov8.model;

import java.util.List;

/**
 * deal/account/get_games: the games I have accounts in.
 */
public class MyGameBean {

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private int gameid;
            private String gamename;
            private String icon;

            public int getGameid() {
                return gameid;
            }

            public String getGamename() {
                return gamename;
            }

            public String getIcon() {
                return icon;
            }
        }
    }
}
