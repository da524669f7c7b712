/*
 * Turns a past time in milliseconds into a relative Chinese phrase.
 */
package com.quasanex.app.huov8.util;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * A time as people say it from now: 刚刚, 5分钟前, 3小时前, 2天前, or the date when older.
 */
public class FormatCurrentData {
    public static String format(long timeMillis) {
        // Integer division truncates, so 7500 s gives 2小时前. A future time gives negative seconds
        // and therefore 刚刚. Thirty days or more shows the yyyy-MM-dd date.
        long seconds = (System.currentTimeMillis() - timeMillis) / 1000;
        if (seconds < 60) {
            return "刚刚";
        } else if (seconds < 3600) {
            return seconds / 60 + "分钟前";
        } else if (seconds < 86400) {
            return seconds / 3600 + "小时前";
        } else if (seconds < 30 * 86400) {
            return seconds / 86400 + "天前";
        }
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(timeMillis));
    }
}
