// Stand-in for the liang530 base library's request builder (not served by any registry): sends the
// params through RxVolley and hands the answer to an HttpJsonCallBackDialog.
package com.liang530.rxvolley;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.kymjs.rxvolley.RxVolley;
import com.kymjs.rxvolley.client.HttpParams;

public class NetRequest {
    private final Context context;
    private HttpParams params;
    private boolean showLoading = true;
    private boolean cancelable = true;

    private NetRequest(Object tag) {
        if (tag instanceof Context) {
            context = (Context) tag;
        } else if (tag instanceof Fragment) {
            context = ((Fragment) tag).getActivity();
        } else {
            context = null;
        }
    }

    /** tag: the Activity or Fragment that asks; its context shows the loading dialog and toasts. */
    public static NetRequest request(Object tag) {
        return new NetRequest(tag);
    }

    public NetRequest setParams(HttpParams params) {
        this.params = params;
        return this;
    }

    public NetRequest setShowLoading(boolean showLoading) {
        this.showLoading = showLoading;
        return this;
    }

    public NetRequest showDialog(boolean canCancel) {
        this.showLoading = true;
        this.cancelable = canCancel;
        return this;
    }

    public void get(String url, HttpJsonCallBackDialog<?> callback) {
        callback.start(context, showLoading, cancelable);
        RxVolley.get(url, params, callback);
    }

    /** Posts the params as a form. */
    public void execute(String url, HttpJsonCallBackDialog<?> callback) {
        callback.start(context, showLoading, cancelable);
        RxVolley.post(url, params, callback);
    }
}
