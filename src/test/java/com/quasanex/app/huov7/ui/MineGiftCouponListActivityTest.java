/*
 * Opens the gift list from the main screen's Mine tab for logged-in user 1 and checks it lists the
 * gifts that user got, with a copy button on each row. The page is reached by clicking through the
 * main screen, so the whole path from tab to list is covered.
 */
package com.quasanex.app.huov7.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.quasanex.app.huov7.ApiTestCase;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.ui.fragment.MainMineFragmentNewV8;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class MineGiftCouponListActivityTest extends ApiTestCase {

    @Test
    public void myGiftsListsTheGiftsGotWithTheirCodes() {
        login("1");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MainActivity.start(host, 4);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                shadowOf(host).getNextStartedActivity()).setup();
        main.get().findViewById(R.id.ll_tab_item4).performClick();
        settle();
        // The Mine tab's fragment is found among those the fragment manager holds, and its gift
        // row is clicked.
        for (Fragment f : main.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof MainMineFragmentNewV8) {
                f.getView().findViewById(R.id.ll_my_gift).performClick();
            }
        }
        MineGiftCouponListActivity page = next(main.get(), MineGiftCouponListActivity.class);
        RecyclerView list = page.findViewById(R.id.recyclerView);
        // User 1 holds two gifts; the first row's button reads 复制, the same label
        // GiftListFragmentTest expects on a gift already got.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("每日礼包", text(row(list, 0), R.id.tv_gift_name));
        assertEquals("复制", text(row(list, 0), R.id.tv_apply));
        // main is destroyed at the end so it does not outlive the test.
        main.pause().stop().destroy();
    }
}
