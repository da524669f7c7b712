/*
 * Returns the value of the public static BuildConfig field called fieldName as an Object, or null
 * if no such field exists or it cannot be read.
 */
package com.quasanex.app.huov8.util;

import com.quasanex.app.huov7.BuildConfig;

/**
 * Reads a field of the app's BuildConfig by name, so variants can test values the build sets.
 */
public class BuildConfigUtil {
    public static Object getBuildConfigValue(String fieldName) {
        try {
            return BuildConfig.class.getField(fieldName).get(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
