/*
 * Request for a score exchange that adds only the int ptbcnt, set before sending, to the base
 * request.
 */
package com.quasanex.app.huov8.model;

import com.game.sdk.domain.BaseRequestBean;

/**
 * ptbcnt: the T coins wanted; the server takes ptbcnt times the user's rate in score.
 */
public class ScoreExchangeRequestBean extends BaseRequestBean {
    private int ptbcnt;

    public void setPtbcnt(int ptbcnt) {
        this.ptbcnt = ptbcnt;
    }
}
