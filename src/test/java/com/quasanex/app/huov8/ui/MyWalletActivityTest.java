/*
 * Tests the wallet screen for user 1: the balance, the redirect to login when logged out, the
 * charge page, cash-out and the spending list. Balances are read back from the test server's users
 * data through ptbcnt(), so each test checks what the server stored, not only what the screen
 * shows. get() fetches a page over HTTP, so the charge page the server serves can be read without
 * a web view rendering it.
 */
package com.quasanex.app.huov8.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.EditText;

import com.game.sdk.SdkConstant;
import com.quasanex.app.huov7.ApiTestCase;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.getcash.ui.GetCashActivity;
import com.quasanex.app.huov7.pay.ChargeActivityForWap;
import com.quasanex.app.huov7.ui.LoginActivity;
import com.quasanex.app.huov7.ui.UserChargeRecordActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class MyWalletActivityTest extends ApiTestCase {

    private MyWalletActivity open() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MyWalletActivity.start(host);
        return next(host, MyWalletActivity.class);
    }

    /**
     * User 1's ptbcnt as stored by the test server.
     */
    private String ptbcnt() {
        return server.find("users", "id", "1").get("ptbcnt").getAsString();
    }

    @Test
    public void showsTheBalanceAndLoggedOutOpensLogin() {
        login("1");
        assertEquals("12.5", text(open(), R.id.tv_ptb));

        // With the token cleared, the wallet starts the login screen and finishes itself.
        SdkConstant.userToken = null;
        MyWalletActivity wallet = open();
        next(wallet, LoginActivity.class);
        assertTrue(wallet.isFinishing());
    }

    @Test
    public void chargeOpensTheUsersChargePageAndTheOrderStaysUnpaid() throws Exception {
        login("1");
        MyWalletActivity wallet = open();
        wallet.findViewById(R.id.tv_charge).performClick();
        ChargeActivityForWap charge = next(wallet, ChargeActivityForWap.class);
        assertEquals("余额充值", text(charge, R.id.tv_titleName));
        // Robolectric's WebView does not fetch pages, so the URL it was asked to load is read
        // directly with get().
        String url = shadowOf((WebView) charge.findViewById(R.id.webview)).getLastLoadedUrl();

        // The page shows user 1's name and the 12.5 balance; adding amount=10 yields an unpaid
        // order of 10, and the stored balance stays 12.5 since nothing was paid.
        assertTrue(get(url).contains("玩家小明 的余额：12.5 元"));
        assertTrue(get(url + "&amount=10").contains("充值 10 元，未支付"));
        assertEquals("12.5", ptbcnt());
    }

    @Test
    public void cashOutIsRefusedBeyondTheBalanceAndTakenWithinIt() {
        login("1");
        MyWalletActivity wallet = open();
        wallet.findViewById(R.id.tv_withdraw).performClick();
        GetCashActivity cash = next(wallet, GetCashActivity.class);
        assertEquals("12.5", text(cash, R.id.tv_ptb));

        ((EditText) cash.findViewById(R.id.et_num)).setText("20");
        // 20 is more than the 12.5 balance, so the request is refused and the screen stays open.
        cash.findViewById(R.id.btn_submit).performClick();
        settle();
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        assertFalse(cash.isFinishing());

        ((EditText) cash.findViewById(R.id.et_num)).setText("10");
        // 10 fits: the request is accepted, the screen closes and the stored balance drops from
        // 12.5 to 2.5.
        cash.findViewById(R.id.btn_submit).performClick();
        settle();
        assertEquals("提现申请已提交", ShadowToast.getTextOfLatestToast());
        assertTrue(cash.isFinishing());
        assertEquals("2.5", ptbcnt());
    }

    @Test
    public void spendRecordsListTheUsersSpending() {
        login("1");
        MyWalletActivity wallet = open();
        wallet.findViewById(R.id.ll_spend_record).performClick();
        UserChargeRecordActivity records = next(wallet, UserChargeRecordActivity.class);
        assertEquals("消费记录", text(records, R.id.tv_titleName));
        RecyclerView list = records.findViewById(R.id.recycler_view);
        // User 1 has four spending records; the first is a spend of 30 in one game.
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("三国霸业 消费", text(list.getChildAt(0), R.id.tv_title));
        assertEquals("30元", text(list.getChildAt(0), R.id.tv_score));
    }

    /**
     * Reads the whole response body as UTF-8; try-with-resources closes the stream even when
     * reading fails.
     */
    private static String get(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
