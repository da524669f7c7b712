/*
 * Opens a try-play game's detail from the main screen's recommended list (tab 2) for user 1 and
 * checks its three sections: level tasks, recharge tasks and rush rankings. Before opening, the
 * test appends a rush entry with an empty member list to earn game 1, so the rank section has a
 * second, empty item to check. The main screen is held in a field so the @After method can destroy
 * it after each test.
 */
package com.quasanex.app.huov8.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quasanex.app.huov7.ApiTestCase;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.ui.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class TryGameDetailActivityTest extends ApiTestCase {
    /**
     * Set during the test; closeMain dereferences it, so every test here must open the main
     * screen.
     */
    private ActivityController<MainActivity> main;

    @After
    public void closeMain() {
        main.pause().stop().destroy();
    }

    private static RecyclerView list(TryGameDetailActivity page, int container) {
        // Each section is a container with its own recycle_view, so the list is looked up inside
        // the given container.
        return page.findViewById(container).findViewById(R.id.recycle_view);
    }

    @Test
    public void recommendedGameOpensItsLevelsAndRanksNumberedFromOne() {
        login("1");
        JsonObject noneYet = new JsonObject();
        noneYet.addProperty("name", "冲榜：最先达到90级");
        noneYet.add("mem", new JsonArray());
        server.find("earngames", "id", "1").getAsJsonArray("rush").add(noneYet);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MainActivity.start(host, 2);
        main = Robolectric.buildActivity(MainActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        settle();
        RecyclerView rmd = main.get().findViewById(R.id.rv_try_play);
        rmd.getChildAt(0).findViewById(R.id.ll_body).performClick();
        TryGameDetailActivity page = next(main.get(), TryGameDetailActivity.class);
        assertEquals("剑侠传说", text(page, R.id.tv_game_name));

        RecyclerView levels = list(page, R.id.fl_level);
        assertEquals("任务范围：双线1服", text(page.findViewById(R.id.fl_level), R.id.tv_server));
        assertEquals(3, levels.getChildCount());
        // Levels are numbered from 1, and only the first shows its complete mark in the fixture.
        for (int i = 0; i < 3; i++) {
            assertEquals(String.valueOf(i + 1), text(levels.getChildAt(i), R.id.tv_index));
            assertEquals(i == 0 ? View.VISIBLE : View.GONE, levels.getChildAt(i).findViewById(R.id.tv_complete).getVisibility());
        }
        // The second recharge task reads 累计充值30元.
        assertEquals("累计充值30元", text(list(page, R.id.fl_recharge).getChildAt(1), R.id.tv_task));

        View rush = list(page, R.id.fl_rank).getChildAt(0);
        assertEquals(View.GONE, rush.findViewById(R.id.tv_not_in_rank).getVisibility());
        ViewGroup members = rush.findViewById(R.id.recycler_view);
        // The collapsed rush entry shows three members, and the first row shows its index image.
        assertEquals(3, members.getChildCount());
        assertEquals(View.VISIBLE, members.getChildAt(0).findViewById(R.id.iv_index).getVisibility());
        // Expanding shows all five members, relabels the toggle and numbers the fourth row "4" as
        // text, with its reward given to two decimals.
        rush.findViewById(R.id.ll_expand).performClick();
        settle();
        assertEquals("收起完整排名", text(rush, R.id.tv_expand));
        assertEquals(5, members.getChildCount());
        assertEquals("4", text(members.getChildAt(3), R.id.tv_index));
        assertEquals("ID：令狐冲", text(members.getChildAt(3), R.id.tv_id));
        assertEquals("+10.00元", text(members.getChildAt(3), R.id.tv_reward));

        // Expanding the appended entry, which has no members, leaves its list empty.
        View empty = list(page, R.id.fl_rank).getChildAt(1);
        empty.findViewById(R.id.ll_expand).performClick();
        assertEquals(0, ((ViewGroup) empty.findViewById(R.id.recycler_view)).getChildCount());
    }
}
