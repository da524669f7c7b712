// Stand-in for the liang530 base library's login store (not served by any registry): keeps the
// logged-in user's info, as JSON, in memory.
package com.liang530.control;

public class LoginControl {
    private static String userInfo;

    public static void saveUserInfo(String json) {
        userInfo = json;
    }

    public static void clearUserInfo() {
        userInfo = null;
    }
}
