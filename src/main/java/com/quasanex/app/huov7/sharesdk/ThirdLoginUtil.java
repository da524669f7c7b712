/*
 * Holds two process-wide switches as public static booleans, read back through static getters.
 */
package com.quasanex.app.huov7.sharesdk;

/**
 * The switches of third-party login and sharing; both are on in this app.
 */
public class ThirdLoginUtil {
    /**
     * Not final, so any code can change them and the getters report the current value.
     */
    public static boolean thirdLoginEnabled = true;
    public static boolean shareEnabled = true;

    public static boolean isThirdLoginEnabled() {
        return thirdLoginEnabled;
    }

    public static boolean isShareEnabled() {
        return shareEnabled;
    }
}
