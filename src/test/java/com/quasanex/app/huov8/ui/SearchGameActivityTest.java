/*
 * Covers the game search screen: the hot-type and hot-game panels shown before a search, keyword
 * searches with paging, a search history that survives reopening and can be cleared, and the
 * trading tab's variant that searches games with accounts for sale. search() repeats the user's
 * steps: it taps the hint to reveal the input, types, sends the IME search action and then settles
 * before results are read. Most tests open a fresh screen through startSearch with the type
 * "game".
 */
package com.quasanex.app.huov8.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.quasanex.app.huov7.ApiTestCase;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.ui.GameDetailV8Activity;
import com.quasanex.app.huov7.ui.GameListActivity;

import me.gujun.android.taggroup.TagGroup;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class SearchGameActivityTest extends ApiTestCase {

    private SearchGameActivity open(String type) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SearchGameActivity.startSearch(host, type);
        return next(host, SearchGameActivity.class);
    }

    private void search(SearchGameActivity activity, String keyword) {
        activity.findViewById(R.id.ll_search_hint).performClick();
        EditText et = activity.findViewById(R.id.et_keyword);
        et.setText(keyword);
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
    }

    private static RecyclerView list(Activity activity, int id) {
        return activity.findViewById(id);
    }

    private static String[] history(Activity activity) {
        // The tag group's tags are the saved history, most recent first.
        return ((TagGroup) activity.findViewById(R.id.tag_group_history)).getTags();
    }

    @Test
    public void showsHotTypesAndHotGamesAndAHotGameTapSearchesIt() {
        SearchGameActivity activity = open("game");
        RecyclerView types = list(activity, R.id.rv_type_game);
        // At most ten types are shown, however many the fixture holds.
        assertEquals(Math.min(10, server.list("gametypes").size()), types.getAdapter().getItemCount());
        assertEquals("仙侠", text(types.getChildAt(0), R.id.tv_type));
        RecyclerView hot = list(activity, R.id.rv_hot_game);
        assertEquals(8, hot.getAdapter().getItemCount());
        String name = text(hot.getChildAt(1), R.id.tv_game_name);
        // The second hot row is the game whose hotsearch value is 2 in the fixture.
        assertEquals(2, server.find("games", "gamename", name).get("hotsearch").getAsInt());

        // Tapping a hot game fills the keyword field with its name and runs the search; the result
        // count of 2 is one match plus the state row.
        hot.getChildAt(1).performClick();
        settle();
        assertEquals(name, ((EditText) activity.findViewById(R.id.et_keyword)).getText().toString());
        assertEquals(2, list(activity, R.id.recyclerview).getAdapter().getItemCount());
    }

    @Test
    public void keywordSearchListsMatchesPageByPageAndLandsInHistory() {
        SearchGameActivity activity = open("game");
        // The request shows the keyword trimmed of its spaces, and the hot panels hide once
        // results show.
        search(activity, "  游戏 ");
        assertEquals(View.GONE, activity.findViewById(R.id.scv_search_game).getVisibility());
        RecyclerView results = list(activity, R.id.recyclerview);
        assertEquals(21, results.getAdapter().getItemCount());
        assertTrue(server.requests.contains("search/index?searchtype=game&q=游戏&page=1&offset=20"));
        // Scrolling to the state row loads page 2; after it every fixture game has matched, plus
        // the state row.
        results.scrollToPosition(20);
        settle();
        assertEquals(server.list("games").size() + 1, results.getAdapter().getItemCount());

        // Searching 游戏 again moves it to the front without adding a second entry, so each keyword
        // appears once in history, newest first.
        search(activity, "剑侠");
        search(activity, "游戏");
        assertArrayEquals(new String[]{"游戏", "剑侠"}, history(activity));
    }

    @Test
    public void aHistoryTagSearchesAgainAfterARestart() {
        // The search on the first screen becomes the first history tag of a newly opened screen.
        search(open("game"), "剑侠");
        SearchGameActivity activity = open("game");
        ((TagGroup) activity.findViewById(R.id.tag_group_history)).getChildAt(0).performClick();
        settle();
        assertEquals("剑侠传说", text(list(activity, R.id.recyclerview).getChildAt(0), R.id.tv_game_name));
    }

    @Test
    public void clearingTheHistoryEmptiesItForGood() {
        SearchGameActivity activity = open("game");
        search(activity, "剑侠");
        activity.findViewById(R.id.tv_clear_history).performClick();
        assertEquals(0, history(activity).length);
        // Clearing also removes the stored history, so a newly opened screen starts empty.
        assertEquals(0, history(open("game")).length);
    }

    @Test
    public void aBlankKeywordSearchesNothing() {
        SearchGameActivity activity = open("game");
        // A whitespace-only keyword sends no search request, keeps the hot panels visible and adds
        // nothing to history.
        search(activity, "   ");
        assertTrue(server.requests.stream().noneMatch(q -> q.startsWith("search/index")));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.scv_search_game).getVisibility());
        assertEquals(0, history(activity).length);
    }

    @Test
    public void aHotTypeOpensItsGameList() {
        SearchGameActivity activity = open("game");
        list(activity, R.id.rv_type_game).getChildAt(0).findViewById(R.id.tv_type).performClick();
        GameListActivity games = next(activity, GameListActivity.class);
        assertEquals("仙侠", text(games, R.id.tv_titleName));
        // The first type opens GameListActivity titled with the type's name, and its list request
        // filters by type=7, that type's id in the fixture.
        assertTrue(server.requests.stream().anyMatch(q -> q.startsWith("game/list?") && q.endsWith("&type=7")));
    }

    @Test
    public void theTradingTabsSearchFindsGamesWithAccountsOnSaleAndItsTypesListThem() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        GameDetailV8Activity.start(host, "1");
        ActivityController<GameDetailV8Activity> detail =
                Robolectric.buildActivity(GameDetailV8Activity.class, shadowOf(host).getNextStartedActivity()).setup();
        settle();
        ((ViewGroup) ((ViewGroup) detail.get().findViewById(R.id.tablayout)).getChildAt(0)).getChildAt(4).performClick();
        settle();
        detail.get().findViewById(R.id.tv_search).performClick();
        SearchGameActivity activity = next(detail.get(), SearchGameActivity.class);
        // The detail screen is destroyed once the search screen is open, leaving only the search
        // screen active.
        detail.pause().stop().destroy();
        search(activity, "传说");
        // This variant sends searchtype=account to the deal endpoint and passes the keyword as
        // word instead of q.
        assertTrue(server.requests.contains("deal/account/game_list?searchtype=account&word=传说&page=1&offset=20"));
        View row = list(activity, R.id.recyclerview).getChildAt(0);
        // Rows join a game's types with commas, and tapping a row opens that game's detail screen.
        assertEquals("射击,动作", text(row, R.id.tv_type));
        row.performClick();
        assertEquals(GameDetailV8Activity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        RecyclerView types = list(activity, R.id.rv_type_game);
        int i = 0;
        // The walk is unbounded, so the fixture must list 射击 among the laid-out type rows.
        while (!"射击".equals(text(types.getChildAt(i), R.id.tv_type))) {
            i++;
        }
        types.getChildAt(i).findViewById(R.id.tv_type).performClick();
        // The type opens GameAccountListActivity titled with its name; its rows hide the type
        // label, and the count of 2 is one game plus the state row.
        GameAccountListActivity typeList = next(activity, GameAccountListActivity.class);
        assertEquals("射击", text(typeList, R.id.tv_titleName));
        RecyclerView games = list(typeList, R.id.recyclerview);
        assertEquals(2, games.getAdapter().getItemCount());
        assertEquals("剑侠传说", text(games.getChildAt(0), R.id.tv_game_name));
        assertEquals(View.GONE, games.getChildAt(0).findViewById(R.id.tv_type).getVisibility());
    }
}
