/*
 * Shows a dialog without a title that offers six share choices. Each tap dismisses the dialog and
 * posts a ShareOptionEvent whose type is the choice's index in OPTIONS plus one.
 */
package com.quasanex.app.huov8.view;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.sharesdk.ShareOptionEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * The share dialog: a tap on a platform or on copy closes it and posts a ShareOptionEvent.
 */
public class ShareOptionDialogUtil {
    private static final int[] OPTIONS = {R.id.tv_share_sina, R.id.tv_share_wechat, R.id.tv_share_moments,
            R.id.tv_share_qq, R.id.tv_share_qzone, R.id.tv_share_copy};

    public void show(Activity activity) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_share_option);
        for (int i = 0; i < OPTIONS.length; i++) {
            // Types are one-based: sina 1, wechat 2, moments 3, qq 4, qzone 5, copy 6. Reordering
            // OPTIONS changes the numbers that subscribers receive.
            final int type = i + 1;
            dialog.findViewById(OPTIONS[i]).setOnClickListener(v -> {
                dialog.dismiss();
                EventBus.getDefault().post(new ShareOptionEvent(type));
            });
        }
        dialog.show();
    }
}
