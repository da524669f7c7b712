/*
 * Hands a QQ group join request to an app through the mqqopensdkapi URI and tells the caller
 * whether any app took it.
 */
package com.quasanex.app.huov7.adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.game.sdk.log.T;

/**
 * QQ groups of the service page.
 */
public class ServiceQqGroupAdapter {

    /** Opens QQ to join the group with this key; false, with a toast, where no QQ app takes it. */
    public static boolean joinQqGroup(Context context, String key) {
        // The link passed as the url parameter is already percent-encoded, and the key is appended
        // to it unencoded as the value of k.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(
                "mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + key));
        try {
            context.startActivity(intent);
            // True only means an activity was started, not that the user joined the group.
            return true;
        } catch (ActivityNotFoundException e) {
            T.show(context, "未安装手机QQ或安装的版本不支持");
            return false;
        }
    }
}
