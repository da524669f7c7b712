/*
 * Request body with only the giftid string; it does not extend BaseRequestBean, so it has none of
 * the base fields.
 */
package com.quasanex.app.huov7.model;

/**
 * The gift asked about (user/gift/add, gift/detail).
 */
public class ApplyGiftRequestBean {
    private String giftid;

    public void setGiftid(String giftid) {
        this.giftid = giftid;
    }
}
