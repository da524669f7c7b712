/*
 * Robolectric test that opens the service screen from a bare host activity and checks the texts of
 * its title, tv_hujiao, tv_weixin, tv_qq and QR tip views. It then clicks each button: the QQ and
 * call buttons must start intents carrying the chat and tel URIs, and the copy button must put the
 * tv_weixin text on the clipboard.
 */
package com.quasanex.app.huov8.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.quasanex.app.huov7.ApiTestCase;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.ui.ServiceActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ServiceFragmentTest extends ApiTestCase {

    /**
     * Clicks the view, then idles the main looper so work the click posted has run. It returns the
     * next intent the activity started, which Robolectric's shadow takes off its queue, or null if
     * none was started.
     */
    private Intent click(Activity service, int id) {
        service.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(service).getNextStartedActivity();
    }

    @Test
    public void showsTheHelpInfoAndItsButtonsWork() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ServiceActivity.start(host);
        ServiceActivity service = next(host, ServiceActivity.class);
        assertEquals("客服中心", text(service, R.id.tv_titleName));
        assertEquals("400-800-1234", text(service, R.id.tv_hujiao));
        assertEquals("kefu_game", text(service, R.id.tv_weixin));
        assertEquals("800012345", text(service, R.id.tv_qq));
        assertEquals("（扫码关注或搜索关注示例平台）", text(service, R.id.tv_qr_tip));

        assertEquals("mqqwpa://im/chat?chat_type=wpa&uin=800012345", click(service, R.id.btn_qq).getDataString());
        assertEquals("tel:400-800-1234", click(service, R.id.btn_call).getDataString());
        // The returned intent is not used here; the copy's effect is checked on the system
        // clipboard instead.
        click(service, R.id.btn_copy);
        ClipboardManager cm = (ClipboardManager) service.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("kefu_game", cm.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
