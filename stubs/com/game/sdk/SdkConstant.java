// Stand-in for the game SDK's constants (not served by any registry). BASE_URL is the API server,
// from the setting api.url (this machine by default); userToken is the login session the SDK keeps.
package com.game.sdk;

public class SdkConstant {
    public static String BASE_URL = System.getProperty("api.url", "http://127.0.0.1:8800/");
    public static final String HS_APPID = "100";
    public static String userToken;
}
