// Stand-in for RxVolley's response callback (not served by any registry). Called on the main thread.
package com.kymjs.rxvolley.client;

/**
 * RxVolley's own class also has onPreStart and onFinish hooks.
 */
public abstract class HttpCallback {
    public void onSuccess(String json) {
    }

    public void onFailure(int errorNo, String strMsg) {
    }
}
