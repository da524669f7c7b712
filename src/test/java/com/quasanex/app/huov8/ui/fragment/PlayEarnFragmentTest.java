/*
 * Tests the play-to-earn tab of MainActivity, PlayEarnFragment, against the test API server.
 * earnTab() starts MainActivity, clicks the ll_tab_item2 tab and returns the fragment. It stores
 * the controller in main, which closeMain() always destroys, so each test must call earnTab(). The
 * tests cover the logged-in "my games" strip, the paged recommended list, the hidden strip when
 * logged out, the header banner's target per banner type, and the explanation page behind the
 * question icon.
 */
package com.quasanex.app.huov8.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quasanex.app.huov7.ApiTestCase;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.ui.CouponDetailActivity;
import com.quasanex.app.huov7.ui.GameDetailV8Activity;
import com.quasanex.app.huov7.ui.GiftDetailActivity;
import com.quasanex.app.huov7.ui.MainActivity;
import com.quasanex.app.huov7.ui.WebViewActivity;
import com.quasanex.app.huov8.ui.SearchTryPlayActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;

public class PlayEarnFragmentTest extends ApiTestCase {
    /**
     * Set by earnTab() and destroyed in closeMain(); every test must set it.
     */
    private ActivityController<MainActivity> main;

    @After
    public void closeMain() {
        main.pause().stop().destroy();
    }

    /** The main screen, then the earn tab clicked. */
    private PlayEarnFragment earnTab() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MainActivity.start(host, 0);
        // Builds MainActivity from the intent start() produced, so it reads the extras a real
        // launch would give it.
        main = Robolectric.buildActivity(MainActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        settle();
        main.get().findViewById(R.id.ll_tab_item2).performClick();
        settle();
        for (Fragment f : main.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof PlayEarnFragment) {
                return (PlayEarnFragment) f;
            }
        }
        throw new AssertionError("no earn tab");
    }

    @Test
    public void showsMyGamesAndRecommendedGamesPageByPage() {
        // User 1 has games in progress, so the "my games" strip is shown.
        login("1");
        View tab = earnTab().getView();
        assertEquals(View.VISIBLE, tab.findViewById(R.id.tv_my_play_game).getVisibility());
        RecyclerView mine = tab.findViewById(R.id.rv_my_play);
        assertEquals(2, mine.getChildCount());
        assertEquals("星际远征", text(mine.getChildAt(1), R.id.tv_game_name));
        // The item of the second game opens SearchTryPlayActivity with that game's id "2".
        mine.getChildAt(1).findViewById(R.id.ll_item).performClick();
        settle();
        Intent search = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(SearchTryPlayActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("2", search.getStringExtra("game_id"));
        RecyclerView rmd = tab.findViewById(R.id.rv_try_play);
        assertEquals("任务范围：双线1服", text(rmd.getChildAt(0), R.id.tv_server));
        assertEquals("+26.00元", text(rmd.getChildAt(1), R.id.tv_reward));
        // The whole first page shows, so the list asks for the second at once.
        List<String> pages = new ArrayList<>();
        // Reads a copy of the request log and keeps only the cpl/v7/index requests.
        for (String q : new ArrayList<>(server.requests)) {
            if (q.startsWith("cpl/v7/index")) {
                // Keeps the text after the "&" that starts "&page=". For example, a query ending
                // "&page=2&offset=20" gives "page=2&offset=20".
                pages.add(q.substring(q.indexOf("&page=") + 1));
            }
        }
        // The first page came back full at 20, so the list asked for page 2 straight away.
        assertEquals(Arrays.asList("page=1&offset=20", "page=2&offset=20"), pages);
        // The list then holds 23 children, the last being the 没有更多了 footer after the games.
        assertEquals(23, rmd.getChildCount());
        assertEquals("弹弹英雄", text(rmd.getChildAt(21), R.id.tv_game_name));
        assertEquals("没有更多了", ((TextView) rmd.getChildAt(22)).getText().toString());
    }

    @Test
    public void myGamesHiddenWhenNone() {
        // No login here, so the user has no games in progress.
        View tab = earnTab().getView();
        assertEquals(View.GONE, tab.findViewById(R.id.tv_my_play_game).getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.rv_my_play).getVisibility());
        // The split_view divider is hidden along with the strip and its title.
        assertEquals(View.GONE, tab.findViewById(R.id.split_view).getVisibility());
    }

    @Test
    public void bannerOpensWebPageGameGiftOrCouponByType() {
        PlayEarnFragment earn = earnTab();
        // The first banner is edited in place, so each refresh serves it with the new type.
        JsonObject banner = server.list("earnbanners").get(0).getAsJsonObject();
        // Types 1 to 4 must open a web page, a game, a gift and a coupon, and type 5 must open
        // nothing, hence the null.
        String[] want = {WebViewActivity.class.getName(), GameDetailV8Activity.class.getName(),
                GiftDetailActivity.class.getName(), CouponDetailActivity.class.getName(), null};
        for (int type = 1; type <= 5; type++) {
            banner.addProperty("type", String.valueOf(type));
            // The banner is reloaded before each click so the click uses the new type.
            earn.refreshHelper.refresh();
            settle();
            earn.getView().findViewById(R.id.iv_header_game).performClick();
            settle();
            Intent intent = shadowOf(main.get()).getNextStartedActivity();
            // A missing intent maps to null so that type 5 compares equal to its expected null.
            assertEquals(want[type - 1], intent == null ? null : intent.getComponent().getClassName());
            if (intent != null) {
                // Type 1 must carry the banner's url. The others are checked for id 1 anywhere in
                // the extras, because each screen uses a different key for it.
                String target = type == 1 ? banner.get("url").getAsString() : "1";
                assertTrue(intent.getExtras().toString(), intent.getExtras().toString().contains("=" + target));
            }
        }

        // With no banners left, clicking the header must start nothing.
        server.list("earnbanners").remove(0);
        earn.refreshHelper.refresh();
        settle();
        earn.getView().findViewById(R.id.iv_header_game).performClick();
        assertNull(shadowOf(main.get()).getNextStartedActivity());
    }

    @Test
    public void questionOpensTheExplainPage() throws Exception {
        earnTab().getView().findViewById(R.id.iv_question).performClick();
        settle();
        WebViewActivity page = next(main.get(), WebViewActivity.class);
        assertEquals("试玩赚钱说明", text(page, R.id.tv_titleName));
        String url = shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl();
        // The explanation page is loaded from the server with format=html.
        assertEquals(server.url() + "cpl/v7/explain?format=html", url);
        // Fetches the page straight from the test server. The \\A delimiter makes Scanner return
        // the whole stream as one token.
        String html = new Scanner(new URL(url).openStream(), "UTF-8").useDelimiter("\\A").next();
        // The html is passed as the failure message so a mismatch shows what was served.
        assertTrue(html, html.contains("<h3>冲榜奖励</h3>"));
    }
}
