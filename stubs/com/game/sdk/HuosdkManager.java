// Stand-in for the game SDK's entry point (not served by any registry): the SDK's start-up asks the
// server for the app's start-up data (system/startup) and answers the listener with it, or an error.
package com.game.sdk;

import android.content.Context;

import com.game.sdk.listener.OnInitSdkListener;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.kymjs.rxvolley.RxVolley;
import com.kymjs.rxvolley.client.HttpCallback;
import com.kymjs.rxvolley.client.HttpParams;

public class HuosdkManager {
    private static final HuosdkManager INSTANCE = new HuosdkManager();

    public static HuosdkManager getInstance() {
        return INSTANCE;
    }

    public void initSdk(Context context, final OnInitSdkListener listener) {
        HttpParams params = new HttpParams();
        params.put("app_id", SdkConstant.HS_APPID);
        RxVolley.post(SdkConstant.BASE_URL + "system/startup", params, new HttpCallback() {
            @Override
            public void onSuccess(String json) {
                JsonObject answer;
                try {
                    answer = JsonParser.parseString(json).getAsJsonObject();
                } catch (RuntimeException e) {
                    listener.initError("-2", "数据解析失败");
                    return;
                }
                String code = answer.get("code").getAsString();
                if ("200".equals(code)) {
                    listener.initSuccess(code, String.valueOf(answer.get("data")));
                } else {
                    listener.initError(code, answer.get("msg").getAsString());
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                listener.initError(String.valueOf(errorNo), strMsg);
            }
        });
    }
}
