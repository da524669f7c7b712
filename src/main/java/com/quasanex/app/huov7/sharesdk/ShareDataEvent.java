/*
 * Carries the text, title, links, target platform and image resource of one share as public fields
 * that ShareUtil reads.
 */
package com.quasanex.app.huov7.sharesdk;

/**
 * What to share, and to which platform (its NAME).
 */
public class ShareDataEvent {
    public String text;
    public String title;
    public String url;
    public String titleUrl;
    public String platform;
    public int imageResId;
}
