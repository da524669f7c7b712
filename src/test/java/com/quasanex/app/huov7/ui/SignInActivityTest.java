/*
 * Signs user 1 in for the day, tries a second time, and opens the rules page. After each click the
 * day list, the latest toast and user 1's myintegral held by the test server are checked, so both
 * the screen and the stored score are covered.
 */
package com.quasanex.app.huov7.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.quasanex.app.huov7.ApiTestCase;
import com.quasanex.app.huov7.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class SignInActivityTest extends ApiTestCase {

    @Test
    public void signsInOnceADayAndShowsTheRules() {
        login("1");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SignInActivity.start(host);
        SignInActivity signIn = next(host, SignInActivity.class);
        RecyclerView days = signIn.findViewById(R.id.recyclerview);
        // Two sign-in rows exist before today's.
        assertEquals(2, days.getAdapter().getItemCount());

        signIn.findViewById(R.id.btn_submit).performClick();
        settle();
        assertEquals("签到成功，积分+10", ShadowToast.getTextOfLatestToast());
        // A successful sign-in adds one row, 2 to 3, relabels the button, and the +10 from the
        // toast takes user 1's myintegral to 310.
        assertEquals(3, days.getAdapter().getItemCount());
        assertEquals("今日已签到", text(signIn, R.id.btn_submit));
        assertEquals(310, server.find("users", "id", "1").get("myintegral").getAsInt());

        // A second click the same day is refused and the score stays at 310, so only one sign-in
        // per day counts.
        signIn.findViewById(R.id.btn_submit).performClick();
        settle();
        assertEquals("今天已经签到过了", ShadowToast.getTextOfLatestToast());
        assertEquals(310, server.find("users", "id", "1").get("myintegral").getAsInt());

        signIn.findViewById(R.id.tv_sign_explant).performClick();
        // The main looper is idled so anything the click queued runs before the started intent is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent desc = shadowOf(signIn).getNextStartedActivity();
        assertEquals(SignInDescActivity.class.getName(), desc.getComponent().getClassName());
        // The rules text handed over as the "desc" extra must be the sign_set desc from the
        // server's data.
        assertEquals(server.data.getAsJsonObject("sign_set").get("desc").getAsString(), desc.getStringExtra("desc"));
    }
}
