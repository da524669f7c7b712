// Stand-in for the liang530 base library's JSON callback (not served by any registry): shows a
// loading dialog while the request runs, then decodes {"code","msg","data"} into T.
package com.liang530.rxvolley;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.kymjs.rxvolley.client.HttpCallback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class HttpJsonCallBackDialog<T> extends HttpCallback {
    private Context context;
    private ProgressDialog dialog;

    void start(Context context, boolean showLoading, boolean cancelable) {
        this.context = context;
        if (showLoading && context instanceof Activity && !((Activity) context).isFinishing()) {
            dialog = ProgressDialog.show(context, null, "加载中...", true, cancelable);
        }
    }

    /** The whole answer, decoded, when its code is 200. */
    public abstract void onDataSuccess(T data);

    /** The server answered with another code. */
    public void onStatusError(int status, String msg, String json) {
        toast(msg);
    }

    /** The request failed, or its answer could not be read. */
    public void onFailure(int errorNo, String strMsg, String detail) {
        toast(strMsg);
    }

    @Override
    public void onSuccess(String json) {
        dismiss();
        JsonObject body;
        T data;
        try {
            body = JsonParser.parseString(json).getAsJsonObject();
            data = new Gson().fromJson(body, dataType());
        } catch (RuntimeException e) {
            onFailure(-2, "数据解析失败", json);
            return;
        }
        int code = body.has("code") ? body.get("code").getAsInt() : -2;
        if (code == 200) {
            onDataSuccess(data);
        } else {
            onStatusError(code, body.has("msg") ? body.get("msg").getAsString() : "", json);
        }
    }

    @Override
    public void onFailure(int errorNo, String strMsg) {
        dismiss();
        onFailure(errorNo, strMsg, null);
    }

    private Type dataType() {
        for (Class<?> c = getClass(); c != null; c = c.getSuperclass()) {
            Type t = c.getGenericSuperclass();
            if (t instanceof ParameterizedType && ((ParameterizedType) t).getRawType() == HttpJsonCallBackDialog.class) {
                return ((ParameterizedType) t).getActualTypeArguments()[0];
            }
        }
        return Object.class;
    }

    private void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }

    private void toast(String msg) {
        if (context != null && msg != null && !msg.isEmpty()) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }
}
