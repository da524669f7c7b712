/*
 * Immutable header row for a topic's section: title and specialId are fixed by the constructor and
 * only read afterwards.
 */
package com.quasanex.app.huov8.model;

/**
 * 专区 header row of the home feed.
 */
public class SpecialTitleHead {
    private String title;
    private String specialId;

    public SpecialTitleHead(String title, String specialId) {
        this.title = title;
        this.specialId = specialId;
    }

    public String getTitle() {
        return title;
    }

    public String getSpecialId() {
        return specialId;
    }
}
