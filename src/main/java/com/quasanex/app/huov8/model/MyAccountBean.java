/*
 * Carries one user's accounts in a single game; the outer class has no fields, so callers read the
 * nested DataBean list, whose rows have only getters.
 */
package com.quasanex.app.huov8.model;

import java.util.List;

/**
 * deal/account/get_accounts: my accounts in one game.
 */
public class MyAccountBean {

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            /**
             * mg_mem_id is the value the sale form later sends as mg_mem_id when this account is
             * put up for sale.
             */
            private String mg_mem_id;
            private String mem_id;
            private String nickname;
            private String gamename;

            public String getMg_mem_id() {
                return mg_mem_id;
            }

            public String getMem_id() {
                return mem_id;
            }

            public String getNickname() {
                return nickname;
            }

            public String getGamename() {
                return gamename;
            }
        }
    }
}
