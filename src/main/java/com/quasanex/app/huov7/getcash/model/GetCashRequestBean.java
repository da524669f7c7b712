/*
 * Request body for cash/getcash: the base request fields plus the amount as typed.
 */
package com.quasanex.app.huov7.getcash.model;

import com.game.sdk.domain.BaseRequestBean;

public class GetCashRequestBean extends BaseRequestBean {
    private String amount;

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
