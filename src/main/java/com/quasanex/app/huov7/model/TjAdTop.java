/*
 * Wraps the list of AdImage shown in the home banner, kept as the reference given, not copied.
 */
package com.quasanex.app.huov7.model;

import java.util.List;

/**
 * 首页顶部广告图 row.
 */
public class TjAdTop {
    private List<AdImage> list;

    public TjAdTop(List<AdImage> list) {
        this.list = list;
    }

    public List<AdImage> getList() {
        return list;
    }
}
