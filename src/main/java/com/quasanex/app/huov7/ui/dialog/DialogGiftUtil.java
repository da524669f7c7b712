/*
 * Shows a gift code in an alert. The copy button puts the code on the clipboard and shows a toast,
 * the close button just dismisses, and the caller's dismiss listener runs whichever way the dialog
 * closes.
 */
package com.quasanex.app.huov7.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.game.sdk.log.T;
import com.liang530.utils.BaseAppUtil;

/**
 * Shows the gift code just got, with a button that copies it.
 */
public class DialogGiftUtil {

    public void showGiftDialog(final Context context, final String giftcode, String gameid,
                               DialogInterface.OnDismissListener dismissListener) {
        new AlertDialog.Builder(context)
                .setTitle("礼包码")
                .setMessage(giftcode)
                .setPositiveButton("复制", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // This copies the giftcode captured when the dialog was shown; as with any
                        // positive button, the dialog then closes and the dismiss listener fires.
                        BaseAppUtil.copyToClipboard(context, giftcode);
                        T.show(context, "复制成功");
                    }
                })
                .setNegativeButton("关闭", null)
                .setOnDismissListener(dismissListener)
                .show();
    }
}
