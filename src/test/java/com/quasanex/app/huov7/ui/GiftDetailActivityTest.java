/*
 * Checks that the gift detail page shows a gift's name, content and usage with its code hidden,
 * and that applying while logged in shows the code and remaining count and changes the button's
 * text.
 */
package com.quasanex.app.huov7.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.quasanex.app.huov7.ApiTestCase;
import com.quasanex.app.huov7.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class GiftDetailActivityTest extends ApiTestCase {

    @Test
    public void showsTheGiftAndItsButtonGetsTheCode() {
        login("1");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        GiftDetailActivity.start(host, "1");
        ActivityController<GiftDetailActivity> c = Robolectric.buildActivity(GiftDetailActivity.class,
                shadowOf(host).getNextStartedActivity()).setup();
        // Waits for the detail request before reading the views.
        settle();
        GiftDetailActivity page = c.get();
        assertEquals("新手礼包", text(page, R.id.tv_gift_name));
        assertEquals("礼包内容：钻石x100，金币x5000", text(page, R.id.tv_gift_content));
        assertEquals("使用方法：进入游戏后，在设置-礼包兑换中输入礼包码", text(page, R.id.tv_gift_usage));
        assertEquals(View.GONE, page.findViewById(R.id.tv_gift_code).getVisibility());
        // Tapping apply sends a request; settle waits for its answer before the code row is
        // checked.
        page.findViewById(R.id.tv_apply).performClick();
        settle();
        assertEquals("礼包码：XS1A01", text(page, R.id.tv_gift_code));
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_gift_code).getVisibility());
        assertEquals("剩余：2/3", text(page, R.id.tv_gift_count));
        assertEquals("复制", text(page, R.id.tv_apply));
        // Torn down here since this test keeps no list of opened pages.
        c.pause().stop().destroy();
    }
}
