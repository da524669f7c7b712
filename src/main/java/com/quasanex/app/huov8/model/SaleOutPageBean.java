/*
 * Request for one page of the user's sales: page, offset and a status String are added to the base
 * request through write-only setters before sending.
 */
package com.quasanex.app.huov8.model;

import com.game.sdk.domain.BaseRequestBean;

/**
 * deal/account/sell_list: one page of my sales in one state.
 */
public class SaleOutPageBean extends BaseRequestBean {
    private int page;
    private int offset;
    private String status;

    public void setPage(int page) {
        this.page = page;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
