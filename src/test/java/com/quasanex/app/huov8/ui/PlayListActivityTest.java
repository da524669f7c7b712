/*
 * Exercises the together-play list opened from the main screen's button: paging twenty servers at
 * a time with one state row at the end, empty and failed loads with a retry, and the join button's
 * QQ paths. Every test opens the list the same way. Rows are matched back to their server records
 * by the server name they display.
 */
package com.quasanex.app.huov8.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import apiserver.ApiServer;
import com.game.sdk.SdkConstant;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quasanex.app.huov7.ApiTestCase;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.ui.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class PlayListActivityTest extends ApiTestCase {

    private PlayListActivity open() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_together_play).performClick();
        return next(main, PlayListActivity.class);
    }

    private static RecyclerView list(PlayListActivity activity) {
        return activity.findViewById(R.id.recyclerView);
    }

    @Test
    public void showsServersTwentyAPageAndLoadsTheNextOnScrolling() {
        PlayListActivity activity = open();
        RecyclerView list = list(activity);
        assertEquals("一起玩", text(activity, R.id.tv_titleName));
        // 21 is a full page of 20 servers plus the trailing state row.
        assertEquals(21, list.getAdapter().getItemCount());
        // The request asks for server=3 and server_type=4, so only type-4 records appear.
        assertTrue(server.requests.contains("gameserver/list?page=1&offset=20&server=3&server_type=4"));

        // Scrolling to the state row at position 20 loads page 2.
        list.scrollToPosition(20);
        settle();
        assertTrue(server.requests.contains("gameserver/list?page=2&offset=20&server=3&server_type=4"));
        // After the last page the list holds every type-4 record with a negative day, plus the
        // state row; for example, 25 such records give 26 items.
        int played = server.filter("servers", s -> s.get("day").getAsInt() < 0 && s.get("server_type").getAsInt() == 4).size();
        assertEquals(played + 1, list.getAdapter().getItemCount());
    }

    @Test
    public void showsAnEmptyLoad() {
        // An empty servers array makes the first load return nothing, which leaves only the state
        // row.
        server.data.add("servers", new JsonArray());
        PlayListActivity activity = open();
        assertEquals(1, list(activity).getAdapter().getItemCount());
        assertEquals("暂无数据", lastRowText(activity));
    }

    @Test
    public void showsAFailedLoadAndRetries() throws Exception {
        // With the server stopped, the first load fails; the retry is clicked only after a new
        // server is started and SdkConstant.BASE_URL points at it, so the retried request reaches
        // it.
        server.stop();
        PlayListActivity activity = open();
        assertEquals("加载失败，点击重试", lastRowText(activity));

        server = ApiServer.start(0);
        SdkConstant.BASE_URL = server.url();
        lastRow(activity).performClick();
        settle();
        assertEquals(21, list(activity).getAdapter().getItemCount());
    }

    @Test
    public void joiningAQqGroupOrChatOpensQqOrSaysThereIsNone() {
        PlayListActivity activity = open();
        RecyclerView list = list(activity);
        int row = 0;
        // The walk has no bound, so the fixture must place a QQ-group row with a key among the
        // rows already laid out.
        while (!groupRow(activity, row)) {
            row++;
        }
        list.getChildAt(row).findViewById(R.id.tv_join).performClick();
        Intent qq = shadowOf(activity).getNextStartedActivity();
        assertTrue(qq.getData().toString().startsWith("mqqopensdkapi://"));

        // With activity checks on, the same click finds no QQ handler and toasts instead of
        // starting an activity.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        list.getChildAt(row).findViewById(R.id.tv_join).performClick();
        assertEquals("未安装手机QQ或安装的版本不支持", ShadowToast.getTextOfLatestToast());

        // The reset ensures the next assertion sees a fresh toast from the qq_type 1 row, not the
        // one left over from the previous click.
        ShadowToast.reset();
        row = 0;
        // Like the loop above, this walk is unbounded and needs a laid-out row whose record has
        // qq_type 1.
        while (!"1".equals(server.find("servers", "sername", text(list.getChildAt(row), R.id.tv_server)).get("qq_type").getAsString())) {
            row++;
        }
        list.getChildAt(row).findViewById(R.id.tv_join).performClick();
        assertEquals("未安装手机QQ或安装的版本不支持", ShadowToast.getTextOfLatestToast());
    }

    /**
     * True when the row's record has qq_type 2 and a non-empty and_key; records are found by
     * displayed name, so server names must be unique in the fixture.
     */
    private boolean groupRow(PlayListActivity activity, int row) {
        String name = text(list(activity).getChildAt(row), R.id.tv_server);
        JsonObject sv = server.find("servers", "sername", name);
        return "2".equals(sv.get("qq_type").getAsString()) && !sv.get("and_key").getAsString().isEmpty();
    }

    private static View lastRow(PlayListActivity activity) {
        RecyclerView list = list(activity);
        // findViewByPosition returns only a laid-out view, so the state row must be on screen;
        // with 21 items that is position 20.
        return list.getLayoutManager().findViewByPosition(list.getAdapter().getItemCount() - 1);
    }

    private static String lastRowText(PlayListActivity activity) {
        return ((TextView) lastRow(activity)).getText().toString();
    }
}
