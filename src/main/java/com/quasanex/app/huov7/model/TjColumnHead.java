/*
 * Carries only the column type number, which TjColumnHeadViewProvider turns into the row's title.
 */
package com.quasanex.app.huov7.model;

/**
 * A column's title row: 3 新游推荐, 16 一起玩, 17 热门游戏.
 */
public class TjColumnHead {
    private int columnType;

    public TjColumnHead(int columnType) {
        this.columnType = columnType;
    }

    public int getColumnType() {
        return columnType;
    }
}
