/*
 * Starts a QQ chat with a given number through the mqqwpa URI scheme and turns the case where no
 * app handles it into a toast.
 */
package com.quasanex.app.huov7.adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.game.sdk.log.T;

/**
 * QQ numbers of the service page.
 */
public class ServiceQqAdapter {

    /** Opens a QQ chat with this number; a toast where no QQ app takes it. */
    public static void openQqChat(Context context, String qq) {
        // The number is appended as it stands, with no encoding.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + qq));
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            T.show(context, "未安装手机QQ或安装的版本不支持");
        }
    }
}
