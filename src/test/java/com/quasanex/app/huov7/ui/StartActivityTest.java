/*
 * Covers the splash screen and the main screen's tab bar. The splash counts down, shows an image
 * fetched from the test server, can be skipped or tapped to open a game, and must start nothing
 * once destroyed or after a failed start-up. The last two tests drive MainActivity's tabs and its
 * response to a ShareEvent. Timing checks idle the main looper by fixed durations and then read
 * the next started activity, which Robolectric removes from its queue as it returns it.
 */
package com.quasanex.app.huov7.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.TransitionDrawable;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.google.gson.JsonArray;
import com.quasanex.app.huov7.ApiTestCase;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov8.event.ShareEvent;
import com.quasanex.app.huov8.ui.PlayListActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class StartActivityTest extends ApiTestCase {

    /**
     * Runs before every test, so each splash starts with the phone-state and storage permissions
     * already held.
     */
    @Before
    public void grant() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Builds and sets up StartActivity, then settles so its start-up requests are answered before
     * the test looks at it.
     */
    private StartActivity splash() {
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        settle();
        return activity;
    }

    @Test
    public void splashCountsDownThenOpensTheMainScreen() {
        StartActivity activity = splash();
        // The label is the remaining seconds followed by " s 跳过".
        assertTrue(text(activity, R.id.tv_jump).endsWith(" s 跳过"));
        // Two seconds in, the countdown is still running and nothing has been started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(shadowOf(activity).getNextStartedActivity());
        // By four seconds in total the countdown is over: MainActivity has been started and the
        // splash is finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        next(activity, MainActivity.class);
        assertTrue(activity.isFinishing());
        // Five more seconds must start nothing else, so the main screen is opened only once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void backDuringTheCountdownOpensNothing() {
        ActivityController<StartActivity> c = Robolectric.buildActivity(StartActivity.class).setup();
        settle();
        // The splash is destroyed mid-countdown; five seconds later nothing has started, so a
        // pending launch must not outlive the activity.
        c.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shadowOf(c.get()).getNextStartedActivity());
    }

    @Test
    public void splashShowsTheServersImage() {
        ImageView image = splash().findViewById(R.id.iv_start_img);
        // The image loads asynchronously, so the looper is run until the view holds a
        // TransitionDrawable.
        idleUntil(() -> image.getDrawable() instanceof TransitionDrawable);
        // The placeholder fades into the loaded image.
        assertTrue(((TransitionDrawable) image.getDrawable()).getDrawable(1) instanceof GlideBitmapDrawable);
        // The server logged a request for img/splash.png, so the image came from it.
        assertTrue(server.requests.contains("img/splash.png"));
    }

    @Test
    public void skipOpensTheMainScreenAtOnce() {
        StartActivity activity = splash();
        // The skip label is the countdown view itself; clicking it starts MainActivity at once,
        // and no second start follows when the countdown time has passed.
        activity.findViewById(R.id.tv_jump).performClick();
        next(activity, MainActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void splashWithAGameOpensTheMainScreenThenTheGame() {
        StartActivity activity = splash();
        // Tapping the image opens the main screen first; the detail for game 3 is then started
        // from MainActivity, not from the splash.
        activity.findViewById(R.id.iv_start_img).performClick();
        MainActivity main = next(activity, MainActivity.class);
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(GameDetailV8Activity.class.getName(), detail.getComponent().getClassName());
        assertEquals("3", detail.getStringExtra("gameId"));
    }

    @Test
    public void startUpErrorKeepsTheSplash() {
        // An empty apps array in the server data makes start-up fail: a toast is shown and the
        // splash stays open and starts nothing, even ten seconds later.
        server.data.add("apps", new JsonArray());
        StartActivity activity = splash();
        assertEquals("初始化失败，请稍后重新打开应用", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void eachTabShowsItsPage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] tabs = {R.id.ll_tab_item0, R.id.ll_tab_item1, R.id.ll_tab_item2, R.id.ll_tab_item3, R.id.ll_tab_item4};
        int[] texts = {R.id.tv_tab_text0, R.id.tv_tab_text1, R.id.tv_tab_text2, R.id.tv_tab_text3, R.id.tv_tab_text4};
        // Tabs are clicked from last to first, so each click after the first moves the pager off
        // the page it was on.
        for (int i = tabs.length - 1; i >= 0; i--) {
            main.findViewById(tabs[i]).performClick();
            settle();
            assertEquals(i, main.mainVp.getCurrentItem());
            assertTrue(main.findViewById(texts[i]).isSelected());
            // FragmentPagerAdapter tags its pages "android:switcher:<pager id>:<position>", so
            // this finds page i and checks it has inflated content.
            Fragment page = main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.main_vp + ":" + i);
            assertTrue(((ViewGroup) page.getView()).getChildCount() > 0);
        }
        // The earn-money button is a second way to page 2.
        main.findViewById(R.id.tab_earn_money).performClick();
        settle();
        assertEquals(2, main.mainVp.getCurrentItem());
        // tv_together_play starts PlayListActivity from the huov8 package.
        main.findViewById(R.id.tv_together_play).performClick();
        assertEquals(PlayListActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void shareFromAPageOpensTheInviteScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Posting a ShareEvent on the default EventBus, with no click at all, makes the main
        // screen open the invite screen.
        EventBus.getDefault().post(new ShareEvent());
        next(main, MakeMoneyActivity.class);
    }
}
