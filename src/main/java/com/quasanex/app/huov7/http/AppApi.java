/*
 * Builds request URLs by putting SdkConstant.BASE_URL before a path, and common params that carry
 * user_token when one is set.
 */
package com.quasanex.app.huov7.http;

import com.game.sdk.SdkConstant;
import com.kymjs.rxvolley.client.HttpParams;

/**
 * The app's API: every path lives under the SDK's base URL, and every request carries the login
 * session when there is one.
 */
public class AppApi {

    public static String getUrl(String path) {
        // No separator is added between the base and the path.
        return SdkConstant.BASE_URL + path;
    }

    public static HttpParams getCommonHttpParams(String path) {
        HttpParams params = new HttpParams();
        // With no token the params come back empty.
        if (SdkConstant.userToken != null) {
            params.put("user_token", SdkConstant.userToken);
        }
        return params;
    }
}
