// Stand-in for the game SDK's request builder (not served by any registry). The real SDK encrypts
// the body with a per-request key; this one sends the request's fields as plain form params, with
// the session the SDK keeps.
package com.game.sdk.http;

import com.game.sdk.SdkConstant;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.kymjs.rxvolley.client.HttpParams;

import java.util.Map;
import java.util.UUID;

public class HttpParamsBuild {
    private final HttpParams httpParams = new HttpParams();
    private final String authkey = UUID.randomUUID().toString();

    public HttpParamsBuild(String json) {
        for (Map.Entry<String, JsonElement> e : JsonParser.parseString(json).getAsJsonObject().entrySet()) {
            if (e.getValue().isJsonPrimitive()) {
                httpParams.put(e.getKey(), e.getValue().getAsString());
            }
        }
        if (SdkConstant.userToken != null) {
            httpParams.put("user_token", SdkConstant.userToken);
        }
    }

    public String getAuthkey() {
        return authkey;
    }

    public HttpParams getHttpParams() {
        return httpParams;
    }
}
