/*
 * Holder for one place of a ranking: role name and reward amount as strings, and an index with a
 * setter for numbering rows after parsing.
 */
package com.quasanex.app.huov7.model;

/**
 * 冲榜成员: one player of a ranking and the reward of the place.
 */
public class EarnMemBean {
    private int index;
    private String role_name;
    private String amount;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getRole_name() {
        return role_name;
    }

    public String getAmount() {
        return amount;
    }
}
