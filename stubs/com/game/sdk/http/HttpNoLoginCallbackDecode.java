// Stand-in for the game SDK's callback for requests that may run logged out (not served by any
// registry): code 1002 goes to onFailure and the caller decides; no login screen opens.
package com.game.sdk.http;

import android.content.Context;

public abstract class HttpNoLoginCallbackDecode<T> extends HttpCallbackDecode<T> {
    public HttpNoLoginCallbackDecode(Context context, String authkey) {
        super(context, authkey);
    }

    @Override
    protected void onNotLoggedIn(String msg) {
        onFailure("1002", msg);
    }
}
