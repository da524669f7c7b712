package com.quasanex.app.huov7;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import apiserver.ApiServer;
import com.game.sdk.SdkConstant;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

/**
 * Starts the API stand-in for each test, on a free port, and points the app at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ApiTestCase {
    protected ApiServer server;

    @Before
    public void startServer() throws IOException {
        server = ApiServer.start(0);
        SdkConstant.BASE_URL = server.url();
        SdkConstant.userToken = null;
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Logs the user in, as the login screen does. */
    protected void login(String userId) {
        SdkConstant.userToken = server.login(userId);
    }

    /** Runs the main thread until the server has had no request for a while: every answer is in. */
    protected void settle() {
        int seen = -1;
        int quiet = 0;
        long end = System.currentTimeMillis() + 10000;
        while (quiet < 5 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            int n = server.requests.size();
            quiet = n == seen ? quiet + 1 : 0;
            seen = n;
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The activity that from started last, checked to be a cls, then created and shown. */
    protected <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        settle();
        return activity;
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
