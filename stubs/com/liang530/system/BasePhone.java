// Stand-in for the liang530 base library's phone helper (not served by any registry).
package com.liang530.system;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class BasePhone {
    /** Opens the dialer with the number filled in. */
    public static void callPhone(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
