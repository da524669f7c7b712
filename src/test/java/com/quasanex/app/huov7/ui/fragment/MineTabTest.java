/*
 * Checks the main screen's Mine tab logged out and logged in, in both of its layouts,
 * MainMineFragmentNewV8 and MainMineFragmentYiMi. mine() opens MainActivity on tab 0, switches to
 * the Mine tab and returns the tab's view; opens() clicks a view in it and asserts which activity
 * that started. The main controller is kept in a field so tests can pause and resume it after
 * login or logout, which is when the tab is expected to show the new state.
 */
package com.quasanex.app.huov7.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;

import com.quasanex.app.huov7.ApiTestCase;
import com.quasanex.app.huov7.BuildConfig;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.ui.AccountManageActivity;
import com.quasanex.app.huov7.ui.LoginActivity;
import com.quasanex.app.huov7.ui.MainActivity;
import com.quasanex.app.huov7.ui.MakeMoneyActivity;
import com.quasanex.app.huov7.ui.MineGiftCouponListActivity;
import com.quasanex.app.huov7.ui.ServiceActivity;
import com.quasanex.app.huov7.ui.SettingActivity;
import com.quasanex.app.huov7.ui.SignInActivity;
import com.quasanex.app.huov7.ui.UserChargeRecordActivity;
import com.quasanex.app.huov8.ui.DownloadmanagerActivityV8;
import com.quasanex.app.huov8.ui.PtbExchangeActivity;
import com.quasanex.app.huov8.ui.RecordDetailActivity;
import com.quasanex.app.huov8.ui.ScoreToPtbExchangeActivity;
import com.quasanex.app.huov8.ui.MyWalletActivity;
import com.quasanex.app.huov8.ui.WithdrawDetailActivity;
import com.game.sdk.SdkConstant;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class MineTabTest extends ApiTestCase {
    /**
     * Set by mine(); opens() reads the activities started from it.
     */
    private ActivityController<MainActivity> main;

    /** The main screen on its first tab, then the Mine tab clicked. */
    private View mine() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MainActivity.start(host, 0);
        main = Robolectric.buildActivity(MainActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        settle();
        main.get().findViewById(R.id.ll_tab_item4).performClick();
        settle();
        // Whichever layout the build setting produced is returned; the AssertionError is raised
        // only when neither is attached.
        for (Fragment f : main.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof MainMineFragmentNewV8 || f instanceof MainMineFragmentYiMi) {
                return f.getView();
            }
        }
        throw new AssertionError("no Mine tab");
    }

    private void opens(View mine, int id, Class<?> cls) {
        mine.findViewById(id).performClick();
        // The main looper is idled so a start queued by the click has run; getNextStartedActivity
        // then takes that intent off the queue, so each call sees only the start from its own
        // click.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(cls.getName(), shadowOf(main.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loggedOutShowsNotLoggedInAndGatedButtonsOpenLogin() {
        View mine = mine();
        assertEquals("未登录", text(mine, R.id.tv_name));
        assertEquals("未绑定手机", text(mine, R.id.tv_bind_mobile));
        // Logged out, the wallet and the avatar both lead to login instead of their own screens.
        opens(mine, R.id.ll_my_wallet, LoginActivity.class);
        opens(mine, R.id.riv_head, LoginActivity.class);
    }

    @Test
    public void loginShowsNameScoreAndPtb() {
        View mine = mine();
        opens(mine, R.id.ll_login, LoginActivity.class);
        // The started intent was already taken by opens(), so the login screen is built on its
        // own.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_account)).setText("test01");
        ((EditText) login.findViewById(R.id.et_password)).setText("123456");
        login.findViewById(R.id.btn_login).performClick();
        settle();
        // The right password closes the login screen.
        assertTrue(login.isFinishing());
        // Pausing and resuming main runs its resume path again, after which the tab must show user
        // 1's name, score 300, balance 12.5 and a bound mobile.
        main.pause().resume();
        settle();
        assertEquals("玩家小明", text(mine, R.id.tv_name));
        assertEquals("300", text(mine, R.id.tv_score));
        assertEquals("12.5", text(mine, R.id.tv_ptb));
        assertEquals("已绑定手机", text(mine, R.id.tv_bind_mobile));
    }

    @Test
    public void logOutFromTheAccountPage() {
        login("1");
        View mine = mine();
        opens(mine, R.id.ll_my_account, AccountManageActivity.class);
        AccountManageActivity account = Robolectric.buildActivity(AccountManageActivity.class).setup().get();
        settle();
        assertEquals("test01", text(account, R.id.tv_account));
        // The account page shows the mobile with its middle four digits masked.
        assertEquals("138****0001", text(account, R.id.tv_mobile));
        // Logout closes the account page and clears the token; after main resumes, the tab is back
        // to logged out and the account row leads to login again.
        account.findViewById(R.id.btn_logout).performClick();
        assertTrue(account.isFinishing());
        assertNull(SdkConstant.userToken);
        main.pause().resume();
        settle();
        assertEquals("未登录", text(mine, R.id.tv_name));
        opens(mine, R.id.ll_my_account, LoginActivity.class);
    }

    @Test
    public void newV8ButtonsOpenTheirScreens() {
        login("1");
        View mine = mine();
        // Every opens() call takes exactly one intent off the queue, so the buttons can be checked
        // one after another on the same tab.
        opens(mine, R.id.ll_jifen, PtbExchangeActivity.class);
        // Once logged in, both the avatar and the login row lead to the account page.
        opens(mine, R.id.riv_head, AccountManageActivity.class);
        opens(mine, R.id.ll_login, AccountManageActivity.class);
        opens(mine, R.id.ll_yaoqing, MakeMoneyActivity.class);
        opens(mine, R.id.ll_down_manager, DownloadmanagerActivityV8.class);
        opens(mine, R.id.ll_my_wallet, MyWalletActivity.class);
        opens(mine, R.id.ll_my_gift, MineGiftCouponListActivity.class);
        opens(mine, R.id.ll_my_service, ServiceActivity.class);
        opens(mine, R.id.ll_my_account, AccountManageActivity.class);
        opens(mine, R.id.ll_my_score_record, RecordDetailActivity.class);
        opens(mine, R.id.ll_my_setting, SettingActivity.class);
    }

    @Test
    public void yiMiVariantShowsTheUserAndItsButtonsOpenTheirScreens() {
        // BuildConfig.version is a static field shared by all tests; it is set to "3" before
        // mine() builds the tab so the YiMi layout is used, and restored in finally even when an
        // assert fails.
        String version = BuildConfig.version;
        BuildConfig.version = "3";
        try {
            View mine = mine();
            // Logged out, the sign-in button leads to login; the tab is read only after login("1")
            // and a pause and resume of main.
            opens(mine, R.id.ll_sign, LoginActivity.class);
            login("1");
            main.pause().resume();
            settle();
            assertEquals("玩家小明", text(mine, R.id.tv_account));
            // This layout shows the balance with " 元" appended.
            assertEquals("12.5 元", text(mine, R.id.tv_my_t_score));
            assertEquals("300", text(mine, R.id.tv_my_score));
            opens(mine, R.id.cl_root, AccountManageActivity.class);
            opens(mine, R.id.ll_gift, MineGiftCouponListActivity.class);
            opens(mine, R.id.ll_down_manager, DownloadmanagerActivityV8.class);
            opens(mine, R.id.ll_my_service, ServiceActivity.class);
            opens(mine, R.id.ll_sign, SignInActivity.class);
            opens(mine, R.id.ll_score_shop, ScoreToPtbExchangeActivity.class);
            // In this layout the balance row leads to WithdrawDetailActivity and the score row to
            // UserChargeRecordActivity.
            opens(mine, R.id.ll_my_t_score, WithdrawDetailActivity.class);
            opens(mine, R.id.ll_my_score, UserChargeRecordActivity.class);
            opens(mine, R.id.ll_invite_friend, MakeMoneyActivity.class);
            opens(mine, R.id.ll_setting, SettingActivity.class);
        } finally {
            BuildConfig.version = version;
        }
    }
}
