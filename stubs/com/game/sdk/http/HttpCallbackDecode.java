// Stand-in for the game SDK's decoding callback (not served by any registry). The real SDK decrypts
// the answer with the request's auth key; here the answer is plain {"code","msg","data"} JSON, and
// data is decoded into T. Code 1002 (not logged in) opens the app's login screen.
package com.game.sdk.http;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.game.sdk.util.GsonUtil;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.kymjs.rxvolley.client.HttpCallback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class HttpCallbackDecode<T> extends HttpCallback {
    /** The action the app's login screen answers to. */
    public static final String ACTION_LOGIN = "com.game.sdk.action.LOGIN";
    protected final Context context;
    private final String authkey;
    private boolean showTs = true;
    private boolean loadingCancel = true;
    private ProgressDialog dialog;

    public HttpCallbackDecode(Context context, String authkey) {
        this.context = context;
        this.authkey = authkey;
    }

    public void setShowTs(boolean showTs) {
        this.showTs = showTs;
    }

    public void setLoadingCancel(boolean loadingCancel) {
        this.loadingCancel = loadingCancel;
    }

    public void setShowLoading(boolean showLoading) {
        if (showLoading && context instanceof Activity && !((Activity) context).isFinishing()) {
            dialog = ProgressDialog.show(context, null, "加载中...", true, loadingCancel);
        }
    }

    public abstract void onDataSuccess(T data);

    /** code is "200" and msg the server's message. */
    public void onDataSuccess(T data, String code, String msg) {
        onDataSuccess(data);
    }

    public void onFailure(String code, String msg) {
        if (showTs && msg != null && !msg.isEmpty()) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    /** Code 1002: the login screen opens, then onFailure. */
    protected void onNotLoggedIn(String msg) {
        Intent intent = new Intent(ACTION_LOGIN).setPackage(context.getPackageName());
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
        onFailure("1002", msg);
    }

    @Override
    public void onSuccess(String json) {
        dismiss();
        JsonObject body;
        try {
            body = JsonParser.parseString(json).getAsJsonObject();
        } catch (RuntimeException e) {
            onFailure("-2", "数据解析失败");
            return;
        }
        String code = body.has("code") ? body.get("code").getAsString() : "-2";
        String msg = body.has("msg") && !body.get("msg").isJsonNull() ? body.get("msg").getAsString() : "";
        if ("200".equals(code)) {
            JsonElement data = body.get("data");
            T bean;
            try {
                bean = data == null || data.isJsonNull() ? null : GsonUtil.getGson().<T>fromJson(data, dataType());
            } catch (RuntimeException e) {
                onFailure("-2", "数据解析失败");
                return;
            }
            onDataSuccess(bean, code, msg);
        } else if ("1002".equals(code)) {
            onNotLoggedIn(msg);
        } else {
            onFailure(code, msg);
        }
    }

    @Override
    public void onFailure(int errorNo, String strMsg) {
        dismiss();
        onFailure(String.valueOf(errorNo), strMsg);
    }

    private Type dataType() {
        for (Class<?> c = getClass(); c != null; c = c.getSuperclass()) {
            Type t = c.getGenericSuperclass();
            // The app's anonymous callbacks extend HttpCallbackDecode<T> or HttpNoLoginCallbackDecode<T>.
            if (t instanceof ParameterizedType && HttpCallbackDecode.class.isAssignableFrom((Class<?>) ((ParameterizedType) t).getRawType())) {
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
}
