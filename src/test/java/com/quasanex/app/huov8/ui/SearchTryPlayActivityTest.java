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

    private void search(SearchTryPlayActivity a, String keyword) {
        a.findViewById(R.id.ll_search_hint).performClick();
        EditText et = a.findViewById(R.id.et_keyword);
        et.setText(keyword);
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
    }

    private static RecyclerView list(Activity a) {
        return a.findViewById(R.id.recyclerview);
    }

    @Test
    public void searchesTryPlayGamesByKeyword() {
        Activity host = host();
        SearchTryPlayActivity.startPlay(host);
        SearchTryPlayActivity a = next(host, SearchTryPlayActivity.class);
        assertEquals(21, list(a).getAdapter().getItemCount());

        search(a, "剑侠");
        assertEquals(2, list(a).getAdapter().getItemCount());
        assertEquals("剑侠传说", text(list(a).getChildAt(0), R.id.tv_game_name));
    }

    @Test
    public void opensForOneGameAndATypedSearchDropsTheGame() {
        Activity host = host();
        SearchTryPlayActivity.startPlayForGame(host, "3");
        SearchTryPlayActivity a = next(host, SearchTryPlayActivity.class);
        assertEquals(2, list(a).getAdapter().getItemCount());
        assertEquals("三国霸业", text(list(a).getChildAt(0), R.id.tv_game_name));

        search(a, "");
        assertTrue(server.requests.contains("cpl/v7/game/list?keyword=&page=1&game_id=&offset=20"));
        assertEquals(21, list(a).getAdapter().getItemCount());
    }
}
