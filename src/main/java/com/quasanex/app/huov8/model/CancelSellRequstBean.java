/*
 * The request body for taking a sale off sale; id names the sale.
 */
package com.quasanex.app.huov8.model;

import com.game.sdk.domain.BaseRequestBean;

/**
 * deal/account/cancel: takes one of my sales off sale.
 */
public class CancelSellRequstBean extends BaseRequestBean {
    private String id;

    public void setId(String id) {
        this.id = id;
    }
}
