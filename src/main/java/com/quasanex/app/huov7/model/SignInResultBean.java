/*
 * Holds a user's sign-in state: a desc text, a score, whether the user has signed, and the list of
 * past sign-ins, each a SignBean of a date string and its own score.
 */
package com.quasanex.app.huov7.model;

import java.util.List;

/**
 * 签到信息: the data of user/sign/list; SignBean is one sign-in, the data of user/sign/add.
 */
public class SignInResultBean {
    private String desc;
    private int score;
    private boolean signed;
    private List<SignBean> list;

    public String getDesc() {
        return desc;
    }

    public int getScore() {
        return score;
    }

    public boolean isSigned() {
        return signed;
    }

    public List<SignBean> getList() {
        return list;
    }

    public static class SignBean {
        private String date;
        private int score;

        public String getDate() {
            return date;
        }

        public int getScore() {
            return score;
        }
    }
}
