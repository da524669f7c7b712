/*
 * Starts the rules screen with a given text and checks its title, that the text is shown as
 * passed, and that the back icon closes it. No server is involved, so it runs on the plain
 * Robolectric runner rather than ApiTestCase.
 */
package com.quasanex.app.huov7.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.quasanex.app.huov7.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignInDescActivityTest {

    @Test
    public void showsTheRuleTextAndBackCloses() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SignInDescActivity.start(host, "每日签到得积分");
        // The screen is built from the intent start() left on the host, so the text arrives
        // through the same extra the app uses.
        SignInDescActivity activity = Robolectric.buildActivity(SignInDescActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();

        assertEquals("签到说明", ((TextView) activity.findViewById(R.id.tv_titleName)).getText().toString());
        assertEquals("每日签到得积分", ((TextView) activity.findViewById(R.id.tv_desc)).getText().toString());
        activity.findViewById(R.id.iv_titleLeft).performClick();
        // The back icon finishes the screen rather than opening another.
        assertTrue(activity.isFinishing());
    }
}
