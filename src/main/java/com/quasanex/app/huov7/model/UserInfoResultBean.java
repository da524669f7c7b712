/*
 * Holds the user's names, avatar, mobile, a float ptbcnt, an int myintegral and an int
 * gold_convert_rate, each read through a getter. AccountManageActivity shows the username, mobile
 * and portrait.
 */
package com.quasanex.app.huov7.model;

/**
 * 用户信息: the logged-in user, the data of user/detail.
 */
public class UserInfoResultBean {
    private String username;
    private String nickname;
    private String portrait;
    private String mobile;
    /**
     * A float, so a fractional count keeps its decimals.
     */
    private float ptbcnt;
    private int myintegral;
    private int gold_convert_rate;

    public String getUsername() {
        return username;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPortrait() {
        return portrait;
    }

    public String getMobile() {
        return mobile;
    }

    public float getPtbcnt() {
        return ptbcnt;
    }

    public int getMyintegral() {
        return myintegral;
    }

    public int getGold_convert_rate() {
        return gold_convert_rate;
    }
}
