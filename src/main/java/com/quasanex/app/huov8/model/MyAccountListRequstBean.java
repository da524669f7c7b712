/*
 * Request for one game's accounts: adds only a gameid, held as a String, to the base request, set
 * before sending.
 */
package com.quasanex.app.huov8.model;

import com.game.sdk.domain.BaseRequestBean;

/**
 * deal/account/get_accounts: my accounts in one game.
 */
public class MyAccountListRequstBean extends BaseRequestBean {
    private String gameid;

    public void setGameid(String gameid) {
        this.gameid = gameid;
    }
}
