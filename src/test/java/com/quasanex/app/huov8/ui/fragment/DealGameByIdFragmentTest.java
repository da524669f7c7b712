/*
 * Drives the 交易 tab of game 1's detail page against the test API server of ApiTestCase. dealTab()
 * launches GameDetailV8Activity from the intent its start() builds, clicks the fifth tab and
 * returns the DealGameByIdFragment view. Each test then reads rows, follows started activities
 * with next(), or checks the server's stored data. dealTab() sets detail and closeDetail() tears
 * it down, so every test must call dealTab().
 */
package com.quasanex.app.huov8.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.quasanex.app.huov7.ApiTestCase;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.ui.GameDetailV8Activity;
import com.quasanex.app.huov7.ui.LoginActivity;
import com.quasanex.app.huov8.ui.ChoiceSaleAccountActivity;
import com.quasanex.app.huov8.ui.GoodsDetailActivity;
import com.quasanex.app.huov8.ui.MySaleActivity;
import com.quasanex.app.huov8.ui.SaleAccountActivity;
import com.quasanex.app.huov8.ui.SaleAccountListActivity;
import com.game.sdk.http.HttpCallbackDecode;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

public class DealGameByIdFragmentTest extends ApiTestCase {
    /**
     * Set by dealTab() and used unconditionally in closeDetail(), so it must hold a controller by
     * the end of each test.
     */
    private ActivityController<GameDetailV8Activity> detail;

    @After
    public void closeDetail() {
        // Runs the rest of the lifecycle so the activity and its fragments are gone before the
        // next test.
        detail.pause().stop().destroy();
    }

    /** Game 1's detail page on its 交易 tab: the tab's view. */
    private View dealTab() {
        // The plain host gives start() a context to launch from, and its shadow records the
        // started intent instead of opening anything.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        GameDetailV8Activity.start(host, "1");
        // Builds the detail activity from the exact intent start() produced, so it reads the same
        // extras a real launch would give it.
        detail = Robolectric.buildActivity(GameDetailV8Activity.class, shadowOf(host).getNextStartedActivity()).setup();
        settle();
        ((ViewGroup) ((ViewGroup) detail.get().findViewById(R.id.tablayout)).getChildAt(0)).getChildAt(4).performClick();
        // The tab strip's first child holds the tab views, and index 4 is the fifth one. The click
        // has to settle before that tab's fragment is attached.
        settle();
        // Other tabs' fragments may be attached too, so the fragment is found by type rather than
        // by position.
        for (Fragment f : detail.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof DealGameByIdFragment) {
                return f.getView();
            }
        }
        // Reached when clicking the fifth tab attached no DealGameByIdFragment.
        throw new AssertionError("no 交易 tab");
    }

    @Test
    public void listsTheGamesAccountsOnSale() {
        View tab = dealTab();
        assertEquals("80级剑客满装备", text(row(tab, R.id.recyclerView, 0), R.id.tv_title));
        assertEquals("¥300.00", text(row(tab, R.id.recyclerView, 1), R.id.tv_total_price));
        // The ll_menu block stays hidden on the rows of this list.
        assertEquals(View.GONE, row(tab, R.id.recyclerView, 1).findViewById(R.id.ll_menu).getVisibility());
        // Row 2 follows the two listed accounts and is the footer, a bare TextView with the
        // end-of-list text.
        assertEquals("没有更多了", ((TextView) row(tab, R.id.recyclerView, 2)).getText().toString());
    }

    @Test
    public void aRowOpensItsGoodsDetailAndOnlyGoodsOnSaleAreShown() {
        row(dealTab(), R.id.recyclerView, 0).performClick();
        GoodsDetailActivity goods = next(detail.get(), GoodsDetailActivity.class);
        assertEquals("80级剑客满装备", text(goods, R.id.tv_title));
        assertEquals("区服：双线1服", text(goods, R.id.tv_server));
        assertEquals("¥128.00", text(goods, R.id.tv_total_price));

        // Goods 6 is opened from the goods page itself. The test expects it is not offered, so the
        // new screen only raises the 商品不存在 toast.
        GoodsDetailActivity.start(goods, 6);
        next(goods, GoodsDetailActivity.class);
        assertEquals("商品不存在", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sellingAnAccountPutsItInMySales() {
        // Selling needs a logged-in user; sellingWhenLoggedOutGoesToLogin covers the other case.
        login("1");
        dealTab().findViewById(R.id.tv_sale).performClick();
        SaleAccountListActivity games = next(detail.get(), SaleAccountListActivity.class);
        assertEquals(3, ((RecyclerView) games.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        // Row 1 of the picker is the game 星际远征, as the next screen confirms.
        row(games.findViewById(android.R.id.content), R.id.recyclerView, 1).performClick();
        SaleAccountActivity accounts = next(games, SaleAccountActivity.class);
        assertEquals("星际远征", text(accounts, R.id.tv_game_name));
        row(accounts.findViewById(android.R.id.content), R.id.rv_sale_account, 0).performClick();
        ChoiceSaleAccountActivity form = next(accounts, ChoiceSaleAccountActivity.class);
        assertEquals("星辰", text(form, R.id.tv_nickname));

        ((EditText) form.findViewById(R.id.et_title)).setText("星辰号转让");
        // A title without a price must be refused with the 请填写售价和标题 toast, leaving the form open.
        form.findViewById(R.id.tv_submit).performClick();
        settle();
        assertEquals("请填写售价和标题", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_price)).setText("50");
        // With price 50 added, the submit goes through and opens MySaleActivity.
        form.findViewById(R.id.tv_submit).performClick();
        settle();
        MySaleActivity mine = next(form, MySaleActivity.class);
        // Fragment 0 is the on-sale page of 我的出售, where the new listing appears first.
        View onSale = mine.getSupportFragmentManager().getFragments().get(0).getView();
        assertEquals("星辰号转让", text(row(onSale, R.id.recyclerView, 0), R.id.tv_title));
        assertEquals("审核中", text(row(onSale, R.id.recyclerView, 0), R.id.tv_status));
        // The server stored the new sale as id 7 with the price in two decimals, so "50" became
        // "50.00".
        assertEquals("50.00", server.find("sales", "id", "7").get("total_price").getAsString());
    }

    @Test
    public void sellingWhenLoggedOutGoesToLogin() {
        dealTab().findViewById(R.id.tv_sale).performClick();
        SaleAccountListActivity games = next(detail.get(), SaleAccountListActivity.class);
        // The login intent comes from the list screen's shadow, not from the detail page, because
        // the list screen is the one that redirects.
        Intent login = shadowOf(games).getNextStartedActivity();
        assertEquals(HttpCallbackDecode.ACTION_LOGIN, login.getAction());
        // The intent is matched by action, so resolveActivity checks which activity the package
        // manager picks for it.
        assertEquals(LoginActivity.class.getName(), login.resolveActivity(games.getPackageManager()).getClassName());
        // The last API request; the detail page's images may still be loading.
        List<String> api = new ArrayList<>(server.requests);
        // Works on a copy so the server's own request log is left unchanged, then drops image
        // fetches.
        api.removeIf(q -> q.startsWith("img/"));
        // get_games must be the last API request: the list screen queried its games and nothing
        // was requested after it.
        assertTrue(api.get(api.size() - 1).startsWith("deal/account/get_games"));
    }
}
