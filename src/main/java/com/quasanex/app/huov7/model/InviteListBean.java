/*
 * Holder for the invite list: a count, the sum, and one Friend per invited user with a nickname
 * and an amount.
 */
package com.quasanex.app.huov7.model;

import java.util.List;

/**
 * 邀请好友 (invite/list): the friends the user invited and what each earned the user.
 */
public class InviteListBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int count;
        /**
         * A string as sent; it is not added up from list here.
         */
        private String sum;
        private List<Friend> list;

        public int getCount() {
            return count;
        }

        public String getSum() {
            return sum;
        }

        public List<Friend> getList() {
            return list;
        }
    }

    public static class Friend {
        private String nickname;
        private String amount;

        public String getNickname() {
            return nickname;
        }

        public String getAmount() {
            return amount;
        }
    }
}
