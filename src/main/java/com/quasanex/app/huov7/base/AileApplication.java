/*
 * Application class holding one process-wide static, launchMode, that other code reads and writes.
 */
package com.quasanex.app.huov7.base;

import android.app.Application;

public class AileApplication extends Application {
    /**
     * 启动方式, StartActivity sets 1 before its base class's onCreate runs.
     */
    public static int launchMode;
}
