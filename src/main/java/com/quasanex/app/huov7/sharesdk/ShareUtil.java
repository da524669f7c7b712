/*
 * Turns a ShareDataEvent into ShareSDK share params, looks up the platform by name, attaches the
 * caller's listener and starts the share. The share source is kept apart in a static field.
 */
package com.quasanex.app.huov7.sharesdk;

import android.content.Context;
import android.graphics.BitmapFactory;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

/**
 * Shares a ShareDataEvent through ShareSDK to the platform it names.
 */
public class ShareUtil {
    /** Where the share was started from, e.g. "邀请好友". */
    private static String shareSource;

    /**
     * Static, so the value is shared by every ShareUtil and stays until set again.
     */
    public static void setShareSource(String source) {
        shareSource = source;
    }

    public void share(Context context, ShareDataEvent event, PlatformActionListener listener) {
        Platform.ShareParams params = new Platform.ShareParams();
        params.setTitle(event.title);
        params.setTitleUrl(event.titleUrl);
        params.setText(event.text);
        params.setUrl(event.url);
        params.setImageData(BitmapFactory.decodeResource(context.getResources(), event.imageResId));
        Platform platform = ShareSDK.getPlatform(event.platform);
        // The listener is set before share so it is in place for the result.
        platform.setPlatformActionListener(listener);
        platform.share(params);
    }
}
