/*
 * Tests the try-play search screen in its two start modes: startPlay lists all try-play games, and
 * startPlayForGame lists only the given game's. A typed search replaces the list with the
 * keyword's matches and, as its request shows, sends an empty game_id. Because of that, even an
 * empty keyword brings back the full first page.
 */
package com.quasanex.app.huov8.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.quasanex.app.huov7.ApiTestCase;
import com.quasanex.app.huov7.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SearchTryPlayActivityTest extends ApiTestCase {

    private static Activity host() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    private void search(SearchTryPlayActivity activity, String keyword) {
        activity.findViewById(R.id.ll_search_hint).performClick();
        EditText et = activity.findViewById(R.id.et_keyword);
        et.setText(keyword);
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
    }

    private static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.recyclerview);
    }

    @Test
    public void searchesTryPlayGamesByKeyword() {
        Activity host = host();
        SearchTryPlayActivity.startPlay(host);
        SearchTryPlayActivity activity = next(host, SearchTryPlayActivity.class);
        // 21 is a full page of twenty plus the state row.
        assertEquals(21, list(activity).getAdapter().getItemCount());

        search(activity, "剑侠");
        assertEquals(2, list(activity).getAdapter().getItemCount());
        assertEquals("剑侠传说", text(list(activity).getChildAt(0), R.id.tv_game_name));
    }

    @Test
    public void opensForOneGameAndATypedSearchDropsTheGame() {
        Activity host = host();
        SearchTryPlayActivity.startPlayForGame(host, "3");
        SearchTryPlayActivity activity = next(host, SearchTryPlayActivity.class);
        // For game 3 the list holds one game plus the state row.
        assertEquals(2, list(activity).getAdapter().getItemCount());
        assertEquals("三国霸业", text(list(activity).getChildAt(0), R.id.tv_game_name));

        // The empty search still sends a request, with an empty keyword and an empty game_id, so
        // the list returns to all games.
        search(activity, "");
        assertTrue(server.requests.contains("cpl/v7/game/list?keyword=&page=1&game_id=&offset=20"));
        assertEquals(21, list(activity).getAdapter().getItemCount());
    }
}
