/*
 * Checks the income and withdraw record screen for user 1: the balance passed to start is shown as
 * 12.5元, and each tab pages its records ten at a time with a trailing state row.
 */
package com.quasanex.app.huov8.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.quasanex.app.huov7.ApiTestCase;
import com.quasanex.app.huov7.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class WithdrawDetailActivityTest extends ApiTestCase {

    @Test
    public void incomeAndWithdrawTabsPageTheirRecords() {
        login("1");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        WithdrawDetailActivity.start(host, 12.5f);
        WithdrawDetailActivity detail = next(host, WithdrawDetailActivity.class);
        assertEquals("12.5元", text(detail, R.id.tv_price));

        RecyclerView income = detail.findViewById(R.id.recycler_view);
        // 11 is ten income records plus the state row; scrolling to the state row loads page 2,
        // which adds two more for 13.
        assertEquals(11, income.getAdapter().getItemCount());
        income.scrollToPosition(10);
        settle();
        assertTrue(asked("user/recharge/rclist?page=2&offset=10&type=0&"));
        assertEquals(13, income.getAdapter().getItemCount());

        ViewGroup tabs = (ViewGroup) ((ViewGroup) detail.findViewById(R.id.tab_layout)).getChildAt(0);
        tabs.getChildAt(1).performClick();
        settle();
        // The withdraw tab's list uses the id recycle_view, unlike the income list's
        // recycler_view.
        RecyclerView withdraw = detail.findViewById(R.id.recycle_view);
        assertEquals("提现 已到账", text(withdraw.getChildAt(0), R.id.tv_title));
        assertEquals(11, withdraw.getAdapter().getItemCount());
        withdraw.scrollToPosition(10);
        settle();
        assertTrue(asked("cash/cashLog?page=2&offset=10&"));
        // Page 2 of the withdraw log adds one record: 10 + 1 + the state row = 12.
        assertEquals(12, withdraw.getAdapter().getItemCount());
    }

    /**
     * Matches by prefix, so any parameters after the ones shown don't affect the check.
     */
    private boolean asked(String request) {
        return server.requests.stream().anyMatch(r -> r.startsWith(request));
    }
}
