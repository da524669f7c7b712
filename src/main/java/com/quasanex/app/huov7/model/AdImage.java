/*
 * Holder for one ad as the server sends it; every field is a string, type included, so compare
 * type with equals.
 */
package com.quasanex.app.huov7.model;

/**
 * 广告: a banner or text ad. type "1" web page (url), "2" game, "3" gift, "4" coupon (target id).
 */
public class AdImage {
    private String type;
    private String title;
    private String image;
    private String url;
    private String target;

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }

    public String getTarget() {
        return target;
    }
}
