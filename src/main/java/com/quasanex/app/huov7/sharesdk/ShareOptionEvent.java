/*
 * Carries one share-dialog choice as its type number.
 */
package com.quasanex.app.huov7.sharesdk;

/**
 * A choice in the share dialog: 1 微博, 2 微信, 3 朋友圈, 4 QQ, 5 QQ空间, 6 复制链接.
 */
public class ShareOptionEvent {
    public int type;

    public ShareOptionEvent(int type) {
        this.type = type;
    }
}
