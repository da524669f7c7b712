/*
 * Tests the main screen's category-and-charts fragment and its children: the type menu with the
 * chosen type's game list, paging by twenty with a load-more row, the download chart, the three
 * label tabs and the header buttons. classHot starts MainActivity at tab 1, taps the first tab
 * item and pulls the fragment out of the support fragment manager; category then finds the
 * category child inside it. The @After hook destroys the main screen unless the test already did.
 */
package com.quasanex.app.huov8.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quasanex.app.huov7.ApiTestCase;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.ui.MainActivity;
import com.quasanex.app.huov8.ui.DownloadmanagerActivityV8;
import com.quasanex.app.huov8.ui.MessageCenterActivity;
import com.quasanex.app.huov8.ui.SearchGameActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ClassHotFragmentTest extends ApiTestCase {
    /**
     * Set by classHot; destroyMain uses these fields and skips destroying a screen the test
     * already destroyed, as the chart test does.
     */
    private ActivityController<MainActivity> opened;
    private MainActivity main;

    @After
    public void destroyMain() {
        if (!main.isDestroyed()) {
            opened.pause().stop().destroy();
        }
    }

    /**
     * Returns the first fragment of the class in list order; if none is found the test fails with
     * an AssertionError that names the class.
     */
    static <T extends Fragment> T find(List<Fragment> fragments, Class<T> cls) {
        for (Fragment f : fragments) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /** The text of id in each row of a paged list, without its state row. */
    static List<String> texts(RecyclerView list, int id) {
        List<String> out = new ArrayList<>();
        // Stopping one short of the item count leaves out the trailing state row, so a list
        // holding only that row gives an empty result.
        for (int i = 0; i < list.getAdapter().getItemCount() - 1; i++) {
            out.add(text(row(list, i), id));
        }
        return out;
    }

    private ClassHotFragment classHot() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MainActivity.start(host, 1);
        opened = Robolectric.buildActivity(MainActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        main = opened.get();
        // The first tab item shows this fragment; settle runs before its fragments are looked up.
        main.findViewById(R.id.ll_tab_item1).performClick();
        settle();
        return find(main.getSupportFragmentManager().getFragments(), ClassHotFragment.class);
    }

    private ClassFragment category() {
        return find(classHot().getChildFragmentManager().getFragments(), ClassFragment.class);
    }

    @Test
    public void menuLoadsAndItsFirstTypeShows() {
        ClassFragment page = category();
        JsonArray types = server.list("gametypes");
        // The fixture has 11 types and the menu shows all of them, with 益智 last at index 10.
        assertEquals(11, types.size());
        assertEquals(types.size(), page.rvClass.getAdapter().getItemCount());
        assertEquals("益智", ((TextView) row(page.rvClass, 10)).getText().toString());
        assertEquals(Arrays.asList("剑侠传说", "魔灵召唤", "暗黑之门", "王者之路", "塔防精英", "火影忍道", "弹弹英雄", "月光宝盒", "荒野行动"),
                texts(page.recyclerView, R.id.tv_game_name));
    }

    @Test
    public void tappingAnotherTypeShowsItsGames() {
        ClassFragment page = category();
        // Tapping the eighth type loads that type's two games and colors the selected item white.
        page.rvClass.getChildAt(7).performClick();
        settle();
        assertEquals(Arrays.asList("武林外传", "冰雪奇缘"), texts(page.recyclerView, R.id.tv_game_name));
        assertEquals(page.getResources().getColor(R.color.white), ((TextView) page.rvClass.getChildAt(7)).getCurrentTextColor());
    }

    @Test
    public void theGameListPagesByTwenty() {
        JsonObject game = server.list("games").get(0).getAsJsonObject();
        // Fifteen copies of the first game, with ids 100 to 114, bring its type to 24 games: page
        // one shows 20 plus the load-more row, and page two adds the last 4 and the end row, 25
        // items in all.
        for (int i = 100; i < 115; i++) {
            JsonObject copy = game.deepCopy();
            copy.addProperty("gameid", String.valueOf(i));
            server.list("games").add(copy);
        }
        ClassFragment page = category();
        RecyclerView list = page.recyclerView;
        assertEquals(21, list.getAdapter().getItemCount());
        assertEquals("点击加载更多", ((TextView) row(list, 20)).getText().toString());
        row(list, 20).performClick();
        settle();
        assertEquals(25, list.getAdapter().getItemCount());
        assertEquals("没有更多了", ((TextView) row(list, 24)).getText().toString());
    }

    @Test
    public void theChartListsGamesByDownloads() {
        ClassHotFragment hot = classHot();
        // The chart's first page holds twenty games; after the main screen is destroyed, the chart
        // fragment must no longer be registered with EventBus.
        hot.tvHot.performClick();
        settle();
        MainHotListFragment charts = find(hot.getChildFragmentManager().getFragments(), MainHotListFragment.class);
        HotListFragment chart = find(charts.getChildFragmentManager().getFragments(), HotListFragment.class);
        List<String> names = texts(chart.recyclerView, R.id.tv_game_name);
        assertEquals(Arrays.asList("极速狂飙", "枪战英雄", "疾风之刃"), names.subList(0, 3));
        assertEquals(20, names.size());
        opened.pause().stop().destroy();
        assertFalse(EventBus.getDefault().isRegistered(charts));
    }

    @Test
    public void theThreeLabelsSwitchPages() {
        ClassHotFragment hot = classHot();
        hot.tvPlay.performClick();
        settle();
        // The play label selects page 2, turns blue and starts a server list load; the class label
        // returns to page 0 and resets the play label's color.
        assertEquals(2, hot.viewPager.getCurrentItem());
        assertEquals(hot.getResources().getColor(R.color.bg_blue), hot.tvPlay.getCurrentTextColor());
        assertTrue(server.requests.toString().contains("gameserver/list?"));
        hot.tvClass.performClick();
        assertEquals(0, hot.viewPager.getCurrentItem());
        assertEquals(hot.getResources().getColor(R.color.text_normal), hot.tvPlay.getCurrentTextColor());
    }

    /**
     * Each call reads the next activity started from the main screen, so the calls check started
     * intents in the order the buttons were clicked.
     */
    private void opens(View button, Class<?> cls) {
        button.performClick();
        settle();
        assertEquals(cls.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void searchDownloadAndMessageButtonsOpenTheirScreens() {
        ClassHotFragment hot = classHot();
        opens(hot.getView().findViewById(R.id.iv_search), SearchGameActivity.class);
        opens(hot.getView().findViewById(R.id.iv_down), DownloadmanagerActivityV8.class);
        hot.tvHot.performClick();
        settle();
        // The chart page has its own search, download and message buttons, and each opens its
        // screen.
        View charts = find(hot.getChildFragmentManager().getFragments(), MainHotListFragment.class).getView();
        opens(charts.findViewById(R.id.tv_game_search), SearchGameActivity.class);
        opens(charts.findViewById(R.id.ib_down_manager), DownloadmanagerActivityV8.class);
        opens(charts.findViewById(R.id.ib_goto_msg), MessageCenterActivity.class);
    }
}
