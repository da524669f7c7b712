/*
 * Checks that each of MainKaifuFragment's three tabs lists servers from the matching day range of
 * the test server's data. serversOn() rebuilds the expected names from the raw "servers" list. The
 * test compares them with the tv_time texts of the tab's KaifuTypeFragment, allowing for a first
 * page of at most 20.
 */
package com.quasanex.app.huov8.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;

import com.google.gson.JsonElement;
import com.quasanex.app.huov7.ApiTestCase;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.ui.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

public class MainKaifuFragmentTest extends ApiTestCase {

    /** The servers of the range, by name, in the order the tab lists them (at most a page). */
    private List<String> serversOn(int range) {
        List<String> names = new ArrayList<>();
        for (JsonElement e : server.list("servers")) {
            long day = e.getAsJsonObject().get("day").getAsLong();
            // Range 0 keeps servers whose day is 0, range 1 those with a positive day, and any
            // other range those with a negative day. For example, a server with day 2 is expected
            // only on tab 1.
            if (range == 0 ? day == 0 : range == 1 ? day > 0 : day < 0) {
                names.add(e.getAsJsonObject().get("sername").getAsString());
            }
        }
        return names;
    }

    @Test
    public void eachTabListsTheServersOfItsRange() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MainActivity.start(host, 3);
        ActivityController<MainActivity> opened = Robolectric.buildActivity(MainActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        MainActivity main = opened.get();
        main.findViewById(R.id.ll_tab_item3).performClick();
        settle();
        MainKaifuFragment kaifu = ClassHotFragmentTest.find(main.getSupportFragmentManager().getFragments(), MainKaifuFragment.class);
        for (int tab = 0; tab < 3; tab++) {
            ((ViewGroup) kaifu.tabLayout.getChildAt(0)).getChildAt(tab).performClick();
            settle();
            KaifuTypeFragment page = null;
            for (Fragment f : kaifu.getChildFragmentManager().getFragments()) {
                // Pages are matched on their "position" argument, since the pager can keep
                // neighbouring pages attached at the same time.
                if (f instanceof KaifuTypeFragment && f.getArguments().getInt("position") == tab) {
                    page = (KaifuTypeFragment) f;
                }
            }
            List<String> shown = ClassHotFragmentTest.texts(page.recyclerView, R.id.tv_time);
            List<String> expected = serversOn(tab);
            // Only the first page is loaded, so the count is the smaller of 20 and the expected
            // size. containsAll then checks membership, not order.
            assertEquals(Math.min(20, expected.size()), shown.size());
            assertTrue(expected.containsAll(shown));
        }
        // Closes the main screen so it does not outlive the test.
        opened.pause().stop().destroy();
    }
}
