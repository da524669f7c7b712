// Stand-in for ADTextView's size helper (not served by any registry).
package com.brioal.adtextviewlib.util;

import android.content.Context;

public class SizeUtil {
    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
