// Stand-in for the game SDK's start-up listener (not served by any registry).
package com.game.sdk.listener;

public interface OnInitSdkListener {
    /** msg: the start-up data the server answered, as JSON. */
    void initSuccess(String code, String msg);

    void initError(String code, String msg);
}
