/*
 * Paging request: page number, offset and a list type on top of the base request fields.
 */
package com.quasanex.app.huov7.model;

import com.game.sdk.domain.BaseRequestBean;

/**
 * A page of a record list; type picks the kind of records where a list has more than one.
 */
public class ChargeRrcordListRequestBean extends BaseRequestBean {
    private int page;
    private int offset;
    /**
     * Always sent; 0 unless setType is called.
     */
    private int type;

    public void setPage(int page) {
        this.page = page;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setType(int type) {
        this.type = type;
    }
}
