// Stand-in for the liang530 base library's logger (not served by any registry).
package com.liang530.log;

import android.util.Log;

public class L {
    public static void info(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
