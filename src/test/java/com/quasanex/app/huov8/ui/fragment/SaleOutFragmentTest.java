/*
 * Tests user 1's 我的出售 screen, MySaleActivity, whose tab layout holds an on-sale page and a sold
 * page. tab(i) logs in and opens the activity only on first use, then clicks tab i and returns
 * fragment i's view. Later calls therefore reuse the same screen. close() destroys it, so each
 * test must call tab() at least once.
 */
package com.quasanex.app.huov8.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.quasanex.app.huov7.ApiTestCase;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov8.ui.ChoiceSaleAccountActivity;
import com.quasanex.app.huov8.ui.MySaleActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class SaleOutFragmentTest extends ApiTestCase {
    private ActivityController<MySaleActivity> mine;

    @After
    public void close() {
        mine.pause().stop().destroy();
    }

    /** User 1's sales, as 我的出售 on the 交易 tab opens them: the page of tab i. */
    private View tab(int i) {
        // Only the first call logs in and starts the screen; later calls just switch tabs on it.
        if (mine == null) {
            login("1");
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            MySaleActivity.start(host);
            mine = Robolectric.buildActivity(MySaleActivity.class, shadowOf(host).getNextStartedActivity()).setup();
            settle();
        }
        ((ViewGroup) ((ViewGroup) mine.get().findViewById(R.id.tab_layout)).getChildAt(0)).getChildAt(i).performClick();
        settle();
        // Relies on fragment i of the activity's manager being the page behind tab i.
        return mine.get().getSupportFragmentManager().getFragments().get(i).getView();
    }

    /**
     * Counts adapter items rather than laid-out children, so rows off screen count too.
     */
    private static int rows(View page) {
        return ((RecyclerView) page.findViewById(R.id.recyclerView)).getAdapter().getItemCount();
    }

    @Test
    public void mySalesOnSaleAndSold() {
        View onSale = tab(0);
        assertEquals(3, rows(onSale));
        View review = row(onSale, R.id.recyclerView, 0);
        assertEquals("审核中", text(review, R.id.tv_status));
        // A sale under review (审核中) offers no edit block.
        assertEquals(View.GONE, review.findViewById(R.id.ll_edit).getVisibility());
        View listed = row(onSale, R.id.recyclerView, 1);
        assertEquals("已上架", text(listed, R.id.tv_status));
        // A listed sale (已上架) shows the edit block that editOpensTheFormFilledIn uses.
        assertEquals(View.VISIBLE, listed.findViewById(R.id.ll_edit).getVisibility());

        View sold = tab(1);
        assertEquals(2, rows(sold));
        assertEquals("订单号：D2024030100015", text(row(sold, R.id.recyclerView, 0), R.id.tv0));
        assertEquals("支付方式：支付宝", text(row(sold, R.id.recyclerView, 0), R.id.tv6));
    }

    @Test
    public void editOpensTheFormFilledIn() {
        // Row 1 is the listed sale, the only one of the first two rows with an edit block.
        row(tab(0), R.id.recyclerView, 1).findViewById(R.id.ll_edit).performClick();
        settle();
        ChoiceSaleAccountActivity form = next(mine.get(), ChoiceSaleAccountActivity.class);
        assertEquals("修改出售信息", text(form, R.id.tv_titleName));
        assertEquals("全服前十战力", text(form, R.id.et_title));
        // The price is filled in as "300.0", not in the two-decimal form.
        assertEquals("300.0", text(form, R.id.et_price));
        assertEquals("双线2服", text(form, R.id.et_server));
    }

    @Test
    public void cancelTakesItOffSaleAndRefreshes() {
        View onSale = tab(0);
        // Cancels row 0, the sale still under review.
        row(onSale, R.id.recyclerView, 0).findViewById(R.id.ll_cancel).performClick();
        settle();
        assertEquals("已取消出售", ShadowToast.getTextOfLatestToast());
        // Cancelling sets sale 4's status to 3 on the server.
        assertEquals(3, server.find("sales", "id", "4").get("status").getAsInt());
        // The page reloads after the cancel: three rows drop to two, and 全服前十战力, formerly row 1,
        // moves to row 0.
        assertEquals(2, rows(onSale));
        assertEquals("全服前十战力", text(row(onSale, R.id.recyclerView, 0), R.id.tv_title));
    }
}
