/*
 * Holder for one gift. giftcode is the only field with a setter, so the code can be put on the
 * item after parsing.
 */
package com.quasanex.app.huov7.model;

/**
 * 礼包: one gift of a game; giftcode is the code the user got, empty until then.
 */
public class GiftListItem {
    private String giftid;
    private String gameid;
    private String giftname;
    private String content;
    private String usage;
    /**
     * Counts as ints, unlike the string fields; remain is read beside total.
     */
    private int total;
    private int remain;
    private String giftcode;

    public String getGiftid() {
        return giftid;
    }

    public String getGameid() {
        return gameid;
    }

    public String getGiftname() {
        return giftname;
    }

    public String getContent() {
        return content;
    }

    public String getUsage() {
        return usage;
    }

    public int getTotal() {
        return total;
    }

    public int getRemain() {
        return remain;
    }

    public String getGiftcode() {
        return giftcode;
    }

    public void setGiftcode(String giftcode) {
        this.giftcode = giftcode;
    }
}
