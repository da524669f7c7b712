/*
 * Drives the play-detail screen through the app's own navigation and opens it one of two ways:
 * from the first row of the together-play list, or from a game detail's new-server entry. The
 * tests check the server detail request, the fields shown, the HTML loaded into the WebView and
 * what the join button does. Both openers capture a start Intent on a bare host Activity, build
 * the launching screen from it, walk the clicks and then destroy that screen, so only the returned
 * detail page stays live. Tests that need different data change the fake server's records before
 * opening, so the page loads the changed record.
 */
package com.quasanex.app.huov8.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.google.gson.JsonElement;
import com.quasanex.app.huov7.ApiTestCase;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.ui.GameDetailV8Activity;
import com.quasanex.app.huov7.ui.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Iterator;

public class PlayDetailActivityTest extends ApiTestCase {

    /**
     * Reads the markup last passed to loadDataWithBaseURL on the page's WebView, through its
     * Robolectric shadow.
     */
    private static String html(PlayDetailActivity page) {
        return shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data;
    }

    /** The first row of the together-play list, opened. */
    private PlayDetailActivity firstPlayRow() {
        // The bare host only receives the start Intent, so MainActivity is built from that Intent
        // with its extras, here tab index 0.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MainActivity.start(host, 0);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                shadowOf(host).getNextStartedActivity()).setup();
        settle();
        main.get().findViewById(R.id.tv_together_play).performClick();
        PlayListActivity list = next(main.get(), PlayListActivity.class);
        ((RecyclerView) list.findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        PlayDetailActivity page = next(list, PlayDetailActivity.class);
        // The main screen is destroyed once the detail page is open, so its lifecycle doesn't run
        // on past the test while the returned page stays created.
        main.pause().stop().destroy();
        return page;
    }

    @Test
    public void playRowShowsItsServerActivityAndJoinsTheQqGroup() {
        PlayDetailActivity page = firstPlayRow();
        // The first list row maps to the server record with id 5, so both the detail request and
        // the join key checked below come from that record.
        assertTrue(server.requests.contains("gameserver/detail?id=5"));
        assertEquals("一起玩", text(page, R.id.tv_titleName));
        assertEquals("三国霸业", text(page, R.id.tv_game_name));
        assertEquals("双线5服", text(page, R.id.tv_server));
        assertEquals("<p>三国霸业 开服活动：冲级赢大奖</p>", html(page));
        page.findViewById(R.id.tv_join).performClick();
        settle();
        // Joining starts a QQ deep-link intent whose URI ends with the record's key, key5 for
        // server 5.
        String join = shadowOf(page).getNextStartedActivity().getDataString();
        assertTrue(join, join.startsWith("mqqopensdkapi://") && join.endsWith("key5"));
    }

    @Test
    public void withoutQqOrAnAppForALinkItSaysSo() {
        // Switching record 5 to qq_type 1 before opening sends the join click down the other QQ
        // path, and checkActivities(true) makes a start with no matching activity fail, which the
        // page reports as a toast.
        server.find("servers", "serid", "5").addProperty("qq_type", "1");
        PlayDetailActivity page = firstPlayRow();
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        page.findViewById(R.id.tv_join).performClick();
        assertEquals("未安装手机QQ或安装的版本不支持", ShadowToast.getTextOfLatestToast());
        WebView web = page.findViewById(R.id.webview);
        // Under checkActivities nothing handles a tel: link, so the WebView client consumes the
        // URL (returns true) and shows the no-app toast instead.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "tel:10086"));
        assertEquals("没有可以打开该链接的应用", ShadowToast.getTextOfLatestToast());
    }

    private PlayDetailActivity newServerOf(String gameId) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        GameDetailV8Activity.start(host, gameId);
        ActivityController<GameDetailV8Activity> game = Robolectric.buildActivity(GameDetailV8Activity.class,
                shadowOf(host).getNextStartedActivity()).setup();
        settle();
        game.get().findViewById(R.id.rl_new_server_play).performClick();
        PlayDetailActivity page = next(game.get(), PlayDetailActivity.class);
        game.pause().stop().destroy();
        return page;
    }

    @Test
    public void gameDetailNewServerShowsTheGamesNewestServerOrNothing() {
        // Game 1's newest server is 双线1服; on this path the join click only toasts the
        // empty-parameter message.
        PlayDetailActivity page = newServerOf("1");
        assertTrue(server.requests.contains("gameserver/detail?gameid=1"));
        assertEquals("双线1服", text(page, R.id.tv_server));
        assertEquals(View.GONE, page.findViewById(R.id.tv_empty_view).getVisibility());
        page.findViewById(R.id.tv_join).performClick();
        assertEquals("参数为空", ShadowToast.getTextOfLatestToast());

        // Removing through the iterator rather than the array avoids a concurrent-modification
        // failure; once every server of game 2 is gone, its page shows the empty view and hides
        // the content.
        for (Iterator<JsonElement> it = server.list("servers").iterator(); it.hasNext(); ) {
            if (it.next().getAsJsonObject().get("gameid").getAsString().equals("2")) {
                it.remove();
            }
        }
        page = newServerOf("2");
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_empty_view).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.ll_content).getVisibility());
    }
}
