/*
 * Drives the login screen through its form and checks how bad input and a stale session are
 * handled. Each check fills the two fields, clicks login and settles, then reads the latest toast,
 * the request log kept by the test server and the stored token.
 */
package com.quasanex.app.huov7.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.quasanex.app.huov7.ApiTestCase;
import com.quasanex.app.huov7.R;
import com.game.sdk.SdkConstant;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class LoginActivityTest extends ApiTestCase {

    /**
     * Fills both fields and clicks; settle() comes last so the asserts that follow see the outcome
     * of any request the click sent.
     */
    private void submit(LoginActivity login, String account, String password) {
        ((EditText) login.findViewById(R.id.et_account)).setText(account);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        settle();
    }

    @Test
    public void anEmptyFieldOrAWrongPasswordIsRefused() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        LoginActivity.start(host);
        LoginActivity login = next(host, LoginActivity.class);
        submit(login, "", "123456");
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());
        submit(login, "test01", "");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        // Both empty-field cases are refused before any request goes out, so the server's request
        // log is still empty here.
        assertEquals(0, server.requests.size());
        // A known account with the wrong password: the server refuses it, the screen stays open
        // and no token is stored.
        submit(login, "test01", "111111");
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertNull(SdkConstant.userToken);
    }

    @Test
    public void aRequestWithoutAValidSessionOpensLogin() {
        // A token the server does not know makes the account page's first request fail, which must
        // send the user to login.
        SdkConstant.userToken = "expired";
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AccountManageActivity.start(host);
        AccountManageActivity account = next(host, AccountManageActivity.class);
        // The login screen may be addressed by action rather than by class, so the intent is
        // resolved through the package manager to get the class it lands on.
        Intent intent = shadowOf(account).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(),
                intent.resolveActivity(account.getPackageManager()).getClassName());
    }
}
