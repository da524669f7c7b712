/*
 * Checks the two-tab record screen for user 1: the first pager page lists score gained, and the
 * second, reached by tapping the second tab, lists score exchanged. Each item count includes one
 * trailing state row, so 11 means ten records and 2 means one.
 */
package com.quasanex.app.huov8.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.quasanex.app.huov7.ApiTestCase;
import com.quasanex.app.huov7.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class RecordDetailActivityTest extends ApiTestCase {

    @Test
    public void tabsShowTheScoreGotAndTheScoreExchanged() {
        login("1");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RecordDetailActivity.start(host);
        RecordDetailActivity records = next(host, RecordDetailActivity.class);
        assertEquals("记录明细", text(records, R.id.tv_titleName));

        // Page 0's list is read straight after opening; its first record is a try-play reward of
        // 20 points.
        RecyclerView got = list(records.findViewById(R.id.vp), 0);
        assertEquals(11, got.getAdapter().getItemCount());
        assertEquals("试玩奖励", text(got.getChildAt(0), R.id.tv_title));
        assertEquals("+20积分", text(got.getChildAt(0), R.id.tv_score));

        ((ViewGroup) ((ViewGroup) records.findViewById(R.id.tab)).getChildAt(0)).getChildAt(1).performClick();
        settle();
        RecyclerView exchanged = list(records.findViewById(R.id.vp), 1);
        assertEquals(2, exchanged.getAdapter().getItemCount());
        assertEquals("兑换 2 T 币", text(exchanged.getChildAt(0), R.id.tv_title));
        // The exchange record also shows as +20积分, matching 2 coins at 10 points each.
        assertEquals("+20积分", text(exchanged.getChildAt(0), R.id.tv_score));
    }

    /** The list of the pager's page at index. */
    private static RecyclerView list(View pager, int index) {
        return ((ViewGroup) pager).getChildAt(index).findViewById(R.id.recycler_view);
    }
}
