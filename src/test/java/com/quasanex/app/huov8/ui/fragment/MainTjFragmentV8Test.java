/*
 * Exercises the home feed of MainTjFragmentV8 inside MainActivity against the test API server.
 * home() opens the main screen, clicks the first tab and stores the activity and fragment in main
 * and home. The helpers blocks(), row() and started() read those fields, so home() must run first.
 * blocks() summarises the feed's item classes, row() scrolls to an item so its view exists, and
 * started() checks which activity a click launched. restore() resets the global
 * BuildConfig.version and removes any sticky MessageEvent so neither carries into the next test.
 */
package com.quasanex.app.huov8.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import apiserver.ApiServer;
import com.game.sdk.SdkConstant;
import com.quasanex.app.huov7.ApiTestCase;
import com.quasanex.app.huov7.BuildConfig;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.model.GameBean;
import com.quasanex.app.huov7.model.MessageEvent;
import com.quasanex.app.huov7.model.TjAdTop;
import com.quasanex.app.huov7.model.TjColumnHead;
import com.quasanex.app.huov7.model.TjOptionColumn;
import com.quasanex.app.huov7.ui.CouponDetailActivity;
import com.quasanex.app.huov7.ui.GameDetailV8Activity;
import com.quasanex.app.huov7.ui.GameListActivity;
import com.quasanex.app.huov7.ui.GiftDetailActivity;
import com.quasanex.app.huov7.ui.MainActivity;
import com.quasanex.app.huov7.ui.MakeMoneyActivity;
import com.quasanex.app.huov7.ui.WebViewActivity;
import com.quasanex.app.huov7.model.TjAdText;
import com.quasanex.app.huov8.model.SpecialImageAd;
import com.quasanex.app.huov8.model.SpecialTitleHead;
import com.quasanex.app.huov8.model.TjNewGameBook;
import com.quasanex.app.huov8.model.TjPlayGame;
import com.quasanex.app.huov8.ui.DownloadmanagerActivityV8;
import com.quasanex.app.huov8.ui.MessageCenterActivity;
import com.quasanex.app.huov8.ui.SearchGameActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class MainTjFragmentV8Test extends ApiTestCase {
    /**
     * Captured when the test object is built so restore() can undo the version changes one test
     * makes. BuildConfig.version is static and would otherwise leak into later tests.
     */
    private final String version = BuildConfig.version;
    private MainActivity main;
    private MainTjFragmentV8 home;

    @After
    public void restore() {
        BuildConfig.version = version;
        EventBus.getDefault().removeStickyEvent(MessageEvent.class);
    }

    /**
     * Each call starts a fresh MainActivity and replaces main and home, so calling it again after
     * a version change builds the feed for the new version.
     */
    private RecyclerView home() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MainActivity.start(host, 0);
        main = next(host, MainActivity.class);
        main.findViewById(R.id.ll_tab_item0).performClick();
        settle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MainTjFragmentV8) {
                home = (MainTjFragmentV8) f;
            }
        }
        return home.recyclerView;
    }

    /** The feed's rows by class, up to the first topic's banner. */
    private String blocks() {
        StringBuilder sb = new StringBuilder();
        for (Object o : home.items) {
            // Column heads also print their column type, so "TjColumnHead3" is a head of type 3;
            // other classes print only their name.
            sb.append(o.getClass().getSimpleName()).append(o instanceof TjColumnHead ? ((TjColumnHead) o).getColumnType() : "").append(' ');
            // Stops after the first topic banner so the paged topic list below it does not change
            // the string.
            if (o instanceof SpecialImageAd) {
                break;
            }
        }
        return sb.toString().trim();
    }

    private View row(RecyclerView list, Class<?> cls, int nth) {
        for (int i = 0; i < home.items.size(); i++) {
            // nth-- counts matches down. With nth 1, the first match tests 1==0 and leaves nth at
            // 0, and the second match is the one returned.
            if (cls.isInstance(home.items.get(i)) && nth-- == 0) {
                // The list creates views only near the visible area, so it scrolls to i and
                // settles before asking the layout manager for the view.
                list.scrollToPosition(i);
                settle();
                return list.getLayoutManager().findViewByPosition(i);
            }
        }
        throw new AssertionError("no " + cls);
    }

    private Intent started(Activity from, Class<?> cls) {
        // Idles the main looper so work posted by the click runs and the start is recorded before
        // it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        // If the click started nothing, the intent is null and this comparison fails the test.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void feedShowsItsBlocksInOrderForEachVersion() {
        home();
        assertEquals("TjAdTop TjAdText TjColumnHead3 TjNewGameBook TjColumnHead17 TjNewGameBook SpecialTitleHead SpecialImageAd", blocks());
        // Version "2" replaces the type-3 head and its TjNewGameBook with a type-16 head and a
        // TjPlayGame row.
        BuildConfig.version = "2";
        home();
        assertEquals("TjAdTop TjAdText TjColumnHead16 TjPlayGame TjColumnHead17 TjNewGameBook SpecialTitleHead SpecialImageAd", blocks());
        assertEquals("一起玩", text(row(home.recyclerView, TjColumnHead.class, 0), R.id.tv_title));
        assertEquals(4, ((RecyclerView) row(home.recyclerView, TjPlayGame.class, 0)).getAdapter().getItemCount());
        BuildConfig.version = "3";
        home();
        // Version "3" keeps the default order but inserts a TjOptionColumn after the ads.
        assertEquals("TjAdTop TjAdText TjOptionColumn TjColumnHead3 TjNewGameBook TjColumnHead17 TjNewGameBook SpecialTitleHead SpecialImageAd", blocks());
        assertEquals("动作精选", text(row(home.recyclerView, SpecialTitleHead.class, 0), R.id.tv_head));
        ((ViewGroup) row(home.recyclerView, TjOptionColumn.class, 0)).getChildAt(2).performClick();
        // Option 2 must start MainActivity with a "tab" extra of 3. A missing extra would read as
        // the default 0 and fail.
        assertEquals(3, started(main, MainActivity.class).getIntExtra("tab", 0));
    }

    @Test
    public void pullAndTheColumnHeadRefreshTheFeed() throws Exception {
        RecyclerView list = home();
        // Renames topic 1 on the server so a reloaded feed can be told apart from the first load.
        server.find("specials", "id", "1").addProperty("title", "新专区");
        // The listener registered on the swipe layout is read by reflection from its private
        // mListener field and called as a pull would call it.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(home.swrefresh)).onRefresh();
        settle();
        // Index 6 is the first topic head in the default feed: ad top, ad text, head, book, head,
        // book, then the topic head.
        assertEquals("新专区", ((SpecialTitleHead) home.items.get(6)).getTitle());

        // Removing home entry 1 makes the next load drop the TjAdText row, as the blocks() string
        // below shows.
        server.list("home").remove(1);
        row(list, TjColumnHead.class, 0).findViewById(R.id.tv_refresh).performClick();
        settle();
        assertEquals("TjAdTop TjColumnHead3 TjNewGameBook TjColumnHead17 TjNewGameBook SpecialTitleHead SpecialImageAd", blocks());
        // Three first-page topic requests: the initial load, the pull and the column head's
        // tv_refresh.
        assertEquals(3, server.requests.stream().filter(r -> r.startsWith("game/speciallist?page=1&offset=5")).count());
    }

    @Test
    public void failedFeedRetriesOnTap() throws Exception {
        // With the server stopped before the screen opens, the very first feed load fails.
        server.stop();
        RecyclerView list = home();
        // After the failure, position 0 is a single status TextView instead of feed rows.
        TextView state = (TextView) list.getLayoutManager().findViewByPosition(0);
        assertEquals("加载失败，点击重试", state.getText().toString());
        // A new server is started and its URL is written to SdkConstant.BASE_URL, so the retry's
        // requests reach it.
        server = ApiServer.start(0);
        SdkConstant.BASE_URL = server.url();
        state.performClick();
        settle();
        assertEquals(31, home.items.size());
    }

    @Test
    public void topicsLoadPageByPageAndAFailedPageRetriesOnTap() throws Exception {
        RecyclerView list = home();
        // The first topic page holds five topics, matching offset=5 in the speciallist requests.
        assertEquals(5, home.items.stream().filter(o -> o instanceof SpecialTitleHead).count());
        server.stop();
        // Scrolling to the last item asks for the next topic page, which fails because the server
        // is down.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        settle();
        TextView failed = (TextView) list.getLayoutManager().findViewByPosition(list.getAdapter().getItemCount() - 1);
        assertEquals("加载失败，点击重试", failed.getText().toString());
        server = ApiServer.start(0);
        SdkConstant.BASE_URL = server.url();
        failed.performClick();
        settle();
        assertTrue(server.requests.contains("game/speciallist?page=2&offset=5"));
        // Page 2 added only two topics (5 to 7). Scrolling down still requests page 3, and only
        // then does the footer read 没有更多了.
        assertEquals(7, home.items.stream().filter(o -> o instanceof SpecialTitleHead).count());
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        settle();
        assertTrue(server.requests.contains("game/speciallist?page=3&offset=5"));
        View state = list.getLayoutManager().findViewByPosition(list.getAdapter().getItemCount() - 1);
        assertEquals("没有更多了", ((TextView) state).getText().toString());
    }

    @Test
    public void topicHeaderOpensItsGameList() {
        RecyclerView list = home();
        row(list, SpecialTitleHead.class, 0).findViewById(R.id.tv_more).performClick();
        GameListActivity games = next(main, GameListActivity.class);
        assertEquals("动作精选", text(games, R.id.tv_titleName));
        // The list screen asks for topic 1's games ten at a time.
        assertTrue(server.requests.contains("game/list?page=1&offset=10&topic=1"));
        RecyclerView rows = games.findViewById(R.id.recyclerView);
        assertEquals(11, rows.getAdapter().getItemCount());
        assertEquals("剑侠传说", text(rows.getLayoutManager().findViewByPosition(0), R.id.tv_game_name));
        // Row 10 is the last of the first 11 items. Reaching it loads the next page, which brings
        // the count to 13.
        rows.scrollToPosition(10);
        settle();
        assertEquals(13, rows.getAdapter().getItemCount());
    }

    @Test
    public void gameRowsOpenTheirDetail() {
        RecyclerView list = home();
        // Both the image and the game_item of the first topic banner lead to game 6.
        View ad = row(list, SpecialImageAd.class, 0);
        ad.findViewById(R.id.iv_img).performClick();
        assertEquals("6", started(main, GameDetailV8Activity.class).getStringExtra("gameId"));
        ad.findViewById(R.id.game_item).performClick();
        assertEquals("6", started(main, GameDetailV8Activity.class).getStringExtra("gameId"));
        row(list, GameBean.class, 0).performClick();
        assertEquals("6", started(main, GameDetailV8Activity.class).getStringExtra("gameId"));
        ((ViewGroup) row(list, TjNewGameBook.class, 0)).getChildAt(0).performClick();
        // The first child of the first TjNewGameBook row leads to game 30.
        assertEquals("30", started(main, GameDetailV8Activity.class).getStringExtra("gameId"));
    }

    @Test
    public void aTopicWithoutAGameHidesTheGameItsReusedRowShowed() {
        // Topic 2 is given icon_app_id 0, which the test uses to make it a topic without a game.
        server.find("specials", "id", "2").addProperty("icon_app_id", "0");
        RecyclerView list = home();
        RecyclerView.Adapter adapter = list.getAdapter();
        List<Integer> ads = new ArrayList<>();
        for (int i = 0; i < home.items.size(); i++) {
            if (home.items.get(i) instanceof SpecialImageAd) {
                ads.add(i);
            }
        }
        // Binds one holder twice by hand, as a recycled row would be bound. The first bind is a
        // topic with a game, the second is topic 2 without one, so a visibility left from the
        // first bind would show.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(ads.get(0)));
        adapter.bindViewHolder(holder, ads.get(0));
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.game_item).getVisibility());
        adapter.bindViewHolder(holder, ads.get(1));
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.game_item).getVisibility());
    }

    @Test
    public void adsOpenAWebPageAGameAGiftOrACouponByType() {
        RecyclerView banner = (RecyclerView) row(home(), TjAdTop.class, 0);
        // Ads 0 to 3 must open a web page, a game, a gift and a coupon in that order. The extra
        // key and value to check are at the same index in keys and targets.
        Class<?>[] screens = {WebViewActivity.class, GameDetailV8Activity.class, GiftDetailActivity.class, CouponDetailActivity.class};
        String[] keys = {"url", "gameId", "giftId", "id"};
        String[] targets = {server.url() + "home/ad/1", "6", "1", "1"};
        for (int i = 0; i < 4; i++) {
            // Only ads near the visible area have views, so each ad is scrolled to before its
            // click.
            banner.scrollToPosition(i);
            settle();
            banner.getLayoutManager().findViewByPosition(i).performClick();
            assertEquals(targets[i], started(main, screens[i]).getStringExtra(keys[i]));
        }
        banner.scrollToPosition(0);
        settle();
        banner.getLayoutManager().findViewByPosition(0).performClick();
        // Ad 0 is clicked again, and this time the web activity is created so its title and loaded
        // URL can be checked.
        WebViewActivity web = next(main, WebViewActivity.class);
        assertEquals("新手福利活动", text(web, R.id.tv_titleName));
        assertEquals(server.url() + "home/ad/1", shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());

        ((ViewGroup) row(home.recyclerView, TjAdText.class, 0)).getChildAt(1).performClick();
        // Child 1 of the TjAdText row opens a coupon, whose money, condition and end date are
        // checked.
        CouponDetailActivity coupon = next(main, CouponDetailActivity.class);
        assertEquals("¥5", text(coupon, R.id.tv_money));
        assertEquals("满30元可用", text(coupon, R.id.tv_condition));
        assertEquals("有效期至 2030-06-30", text(coupon, R.id.tv_date));
    }

    @Test
    public void topBarButtonsSearchDownloadOpenMessagesAndShare() {
        home();
        // llTop is the fragment's top bar, and all four buttons are looked up inside it.
        View top = home.llTop;
        top.findViewById(R.id.ll_game_search).performClick();
        assertEquals("game", started(main, SearchGameActivity.class).getStringExtra("searchType"));
        top.findViewById(R.id.ib_down_manager).performClick();
        started(main, DownloadmanagerActivityV8.class);
        top.findViewById(R.id.ib_goto_msg).performClick();
        started(main, MessageCenterActivity.class);
        // The iv_gotoMsg button is expected to open MakeMoneyActivity, not the message center.
        top.findViewById(R.id.iv_gotoMsg).performClick();
        started(main, MakeMoneyActivity.class);
    }

    @Test
    public void redPointShowsWhileMessagesAreUnread() {
        // User 1 has unread messages on the server, which makes the red dot visible.
        login("1");
        home();
        assertEquals(View.VISIBLE, home.iv_redPoint.getVisibility());
        home.llTop.findViewById(R.id.ib_goto_msg).performClick();
        MessageCenterActivity msgs = next(main, MessageCenterActivity.class);
        RecyclerView rows = msgs.findViewById(R.id.recyclerView);
        assertEquals("账号安全提醒", text(rows.getChildAt(0), R.id.tv_title));
        // Opening the first three messages marks them all read. With none left unread, the dot on
        // home becomes INVISIBLE rather than GONE.
        for (int i = 0; i < 3; i++) {
            rows.getChildAt(i).performClick();
            settle();
        }
        assertEquals(View.INVISIBLE, home.iv_redPoint.getVisibility());
        assertEquals(View.GONE, rows.getChildAt(1).findViewById(R.id.tv_unread).getVisibility());
        // The server records the read flag, so the change survives a reload.
        assertTrue(server.find("messages", "id", "2").get("read").getAsBoolean());
    }
}
