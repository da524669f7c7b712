/*
 * Wraps the list of AdImage shown as the home text ads, kept as the reference given, not copied.
 */
package com.quasanex.app.huov7.model;

import java.util.List;

/**
 * 首页文字广告 row.
 */
public class TjAdText {
    private List<AdImage> list;

    public TjAdText(List<AdImage> list) {
        this.list = list;
    }

    public List<AdImage> getList() {
        return list;
    }
}
