/*
 * Opens the second main tab, switches ClassHotFragment to its play page through tvPlay and checks
 * the nested PlayListFragment. Its own title bar is hidden and its list holds 21 items, the first
 * showing a server beginning with 双线.
 */
package com.quasanex.app.huov8.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.quasanex.app.huov7.ApiTestCase;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.ui.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class PlayListFragmentTest extends ApiTestCase {

    @Test
    public void togetherPlayPageListsServersWithoutItsOwnTitle() {
        // Built without a launching intent, unlike the other screens here, so MainActivity starts
        // with no extras.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ll_tab_item1).performClick();
        settle();
        ClassHotFragment hot = ClassHotFragmentTest.find(main.getSupportFragmentManager().getFragments(), ClassHotFragment.class);
        hot.tvPlay.performClick();
        settle();
        // The play page is a child of ClassHotFragment, so it is looked up in that fragment's
        // child manager, not the activity's.
        PlayListFragment play = ClassHotFragmentTest.find(hot.getChildFragmentManager().getFragments(), PlayListFragment.class);
        assertEquals(View.GONE, play.getView().findViewById(R.id.game_list_title).getVisibility());
        RecyclerView list = play.getView().findViewById(R.id.recyclerView);
        assertEquals(21, list.getAdapter().getItemCount());
        assertTrue(text(row(list, 0), R.id.tv_server).startsWith("双线"));
    }
}
