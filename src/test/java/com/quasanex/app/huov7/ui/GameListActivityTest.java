/*
 * Opens GameListActivity for a category through its start method, then checks the title, the
 * first-page request, the row count and the first row, and that the back button finishes it.
 */
package com.quasanex.app.huov7.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.quasanex.app.huov7.ApiTestCase;
import com.quasanex.app.huov7.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class GameListActivityTest extends ApiTestCase {

    @Test
    public void listsACategorysGamesAndBackCloses() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        GameListActivity.start(host, "射击", 0, 0, 0, 0, 0, null, "1");
        GameListActivity games = next(host, GameListActivity.class);
        assertEquals("射击", text(games, R.id.tv_titleName));
        assertTrue(server.requests.contains("game/list?page=1&offset=10&type=1"));
        RecyclerView rows = games.findViewById(R.id.recyclerView);
        int shooters = server.filter("games", g -> g.get("type").getAsString().contains("射击")).size();
        // At most ten games on page 1 plus the state row; e.g. 14 matching games give 11 rows.
        assertEquals(Math.min(shooters, 10) + 1, rows.getAdapter().getItemCount());
        // Reads laid-out children, which setup has already produced.
        assertEquals("剑侠传说", text(rows.getChildAt(0), R.id.tv_game_name));
        assertEquals("射击,动作 | 454.0MB", text(rows.getChildAt(0), R.id.tv_game_info));

        games.findViewById(R.id.iv_titleLeft).performClick();
        assertTrue(games.isFinishing());
    }
}
