/*
 * Checks the settings screen shows the build's version name and that the logout button appears
 * only while logged in. Logging out clears the stored token and hides the button again on the same
 * screen.
 */
package com.quasanex.app.huov7.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;

import com.quasanex.app.huov7.ApiTestCase;
import com.quasanex.app.huov7.BuildConfig;
import com.quasanex.app.huov7.R;
import com.game.sdk.SdkConstant;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SettingActivityTest extends ApiTestCase {

    private SettingActivity open() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SettingActivity.start(host);
        return next(host, SettingActivity.class);
    }

    @Test
    public void showsTheVersionAndLogsOutWhenLoggedIn() {
        // The first screen is opened before login("1"), so it shows the logged-out state with no
        // logout button.
        assertEquals(View.GONE, open().findViewById(R.id.btn_logout).getVisibility());
        login("1");
        SettingActivity setting = open();
        assertEquals("当前版本：" + BuildConfig.VERSION_NAME, text(setting, R.id.tv_version));
        // Logout takes effect on the open screen: the token is cleared and the button hidden
        // without reopening the page.
        setting.findViewById(R.id.btn_logout).performClick();
        assertNull(SdkConstant.userToken);
        assertEquals(View.GONE, setting.findViewById(R.id.btn_logout).getVisibility());
    }
}
