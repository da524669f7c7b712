/*
 * Reads and clears the login state held in SdkConstant.userToken and in LoginControl's saved user
 * info.
 */
package com.quasanex.app.huov7.util;

import com.game.sdk.SdkConstant;
import com.liang530.control.LoginControl;

/**
 * The app's login state: the SDK's session and the user info saved with LoginControl.
 */
public class AppLoginControl {

    /**
     * Depends only on the token being non-null; the saved user info is not checked.
     */
    public static boolean isLogin() {
        return SdkConstant.userToken != null;
    }

    /** Logs out: the session and the saved user info are gone. */
    public static void clearLogin() {
        // Both parts are cleared, so after this call isLogin returns false.
        SdkConstant.userToken = null;
        LoginControl.clearUserInfo();
    }
}
