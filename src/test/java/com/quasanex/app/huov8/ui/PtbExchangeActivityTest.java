/*
 * Checks the score-to-T-coin exchange reached from the coin screen's charge button, for logged-in
 * user 1 whose fixture score is 300. openExchange asserts that score on the way in, so both tests
 * start from the same known state.
 */
package com.quasanex.app.huov8.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.quasanex.app.huov7.ApiTestCase;
import com.quasanex.app.huov7.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class PtbExchangeActivityTest extends ApiTestCase {

    private ScoreToPtbExchangeActivity openExchange() {
        login("1");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PtbExchangeActivity.start(host);
        PtbExchangeActivity score = next(host, PtbExchangeActivity.class);
        assertEquals("300", text(score, R.id.tv_ptb));
        score.findViewById(R.id.tv_charge).performClick();
        return next(score, ScoreToPtbExchangeActivity.class);
    }

    @Test
    public void showsTheScoreAndOpensTheExchangeWithTheUsersRate() {
        ScoreToPtbExchangeActivity exchange = openExchange();
        assertEquals("300", text(exchange, R.id.tv_score));
        // The rate text shows the user's rate of 10 points per coin, which the amounts below
        // follow.
        assertEquals("(10积分=1 T 币)", text(exchange, R.id.tv_score_ratio));
    }

    @Test
    public void exchangeTakesScoreForPtbAndRefusesAnEmptyOrTooLargeAmount() {
        ScoreToPtbExchangeActivity exchange = openExchange();
        EditText num = exchange.findViewById(R.id.et_num);
        JsonObject user = server.find("users", "id", "1");

        // An empty amount is refused with a toast.
        exchange.findViewById(R.id.btn_submit).performClick();
        settle();
        assertEquals("请输入正确的积分", ShadowToast.getTextOfLatestToast());

        // Typing 31 shows its cost at 10 points a coin, 31 × 10 = 310, which is more than the 300
        // held, so the server refuses, the screen stays open and the score is unchanged.
        num.setText("31");
        assertEquals("310积分", text(exchange, R.id.tv_score_need));
        exchange.findViewById(R.id.btn_submit).performClick();
        settle();
        assertEquals("积分不足", ShadowToast.getTextOfLatestToast());
        assertFalse(exchange.isFinishing());
        assertEquals(300, user.get("myintegral").getAsInt());

        // 5 coins cost 50 points, so the score drops from 300 to 250 and the screen finishes;
        // ptbcnt is compared as a string, so its decimal form 17.5 must match exactly.
        num.setText("5");
        exchange.findViewById(R.id.btn_submit).performClick();
        settle();
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
        assertTrue(exchange.isFinishing());
        assertEquals(250, user.get("myintegral").getAsInt());
        assertEquals("17.5", user.get("ptbcnt").getAsString());
    }
}
