/*
 * Walks from the main screen to the invite screen for user 1, checks the invited-friends summary
 * and list, then shares the invite link to WeChat. The share is read back as the last entry of
 * Platform.shared, taken right after the WeChat click. Both screens are destroyed before the final
 * assert, so the test leaves no live activity behind.
 */
package com.quasanex.app.huov7.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.quasanex.app.huov7.ApiTestCase;
import com.quasanex.app.huov7.R;

import cn.sharesdk.framework.Platform;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class MakeMoneyActivityTest extends ApiTestCase {

    @Test
    public void mineInviteShowsInvitedFriendsAndSharesTheInviteLink() {
        login("1");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MainActivity.start(host, 4);
        // The intent MainActivity.start left on the host is built into a real MainActivity, so the
        // clicks below run on a set-up screen.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                shadowOf(host).getNextStartedActivity()).setup();
        settle();
        main.get().findViewById(R.id.ll_yaoqing).performClick();
        settle();
        ActivityController<MakeMoneyActivity> invite = Robolectric.buildActivity(MakeMoneyActivity.class,
                shadowOf(main.get()).getNextStartedActivity()).setup();
        settle();
        // Once the invite screen is set up the main screen is destroyed; only the invite page is
        // inspected from here on.
        main.pause().stop().destroy();
        MakeMoneyActivity page = invite.get();

        assertEquals("分享好友", text(page, R.id.tv_titleName));
        assertEquals("已邀请2位好友，共获得17.50元", text(page, R.id.tv_invite_count));
        RecyclerView friends = page.findViewById(R.id.rv_invite);
        // Row 1 is the second friend in the list.
        assertEquals("好友小刚", text(friends.getChildAt(1), R.id.tv_nickname));
        assertEquals("+12.50元", text(friends.getChildAt(1), R.id.tv_amount));

        page.findViewById(R.id.tv_share).performClick();
        // The share button opens a dialog of targets; the WeChat entry is clicked in the newest
        // dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_share_wechat).performClick();
        settle();
        String shared = Platform.shared.get(Platform.shared.size() - 1);
        invite.pause().stop().destroy();
        // The expected string is the platform name and three fields joined with '|', the last two
        // being the invite link built from the server's base URL, share 100 and uid=1 for user 1.
        assertEquals("Wechat 游戏盒子|好玩的游戏都在这里，快来一起玩！|" + server.url() + "share/100?uid=1|"
                + server.url() + "share/100?uid=1", shared);
    }
}
