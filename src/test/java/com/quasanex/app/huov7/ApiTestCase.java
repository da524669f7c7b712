/*
 * Gives each Robolectric test a fresh API server and app state: before a test it starts the
 * server, points SdkConstant at it, clears the user token and the pending-request count and turns
 * ButterKnife clicks back on; after it, it drains the main looper and stops the server. Tests then
 * drive screens through helpers that start activities, wait with settle until every request is
 * answered and read views or list rows.
 */
package com.quasanex.app.huov7;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import apiserver.ApiServer;
import butterknife.internal.DebouncingOnClickListener;
import com.game.sdk.SdkConstant;
import com.kymjs.rxvolley.RxVolley;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

/**
 * Starts the API stand-in for each test, on a free port, and points the app at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ApiTestCase {
    protected ApiServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0; the server's url() gives the address it ended up on.
        server = ApiServer.start(0);
        SdkConstant.BASE_URL = server.url();
        SdkConstant.userToken = null;
        // Zeroed so a request left unanswered by an earlier test does not keep settle waiting.
        pendingCount().set(0);
        // A click posts the re-enabling of ButterKnife's clicks; a test that ended first leaves them off.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    @After
    public void stopServer() {
        // Runs that re-enabling, for a following test that does not reset it.
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    /** Logs the user in, as the login screen does. */
    protected void login(String userId) {
        // Stores the server's token for this user in SdkConstant, where the app reads it.
        SdkConstant.userToken = server.login(userId);
    }

    /** Runs the main thread until every request the app sent has been answered and handled. */
    protected void settle() {
        idleUntil(() -> pending() == 0);
    }

    /** Runs the main thread until done holds, for at most 10 s. */
    protected static void idleUntil(BooleanSupplier done) {
        // Gives up after 10 s without failing, leaving the test's own checks to fail; the looper
        // is idled once before the first check and again after each 5 ms sleep.
        long end = System.currentTimeMillis() + 10000;
        shadowOf(Looper.getMainLooper()).idle();
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static int pending() {
        return pendingCount().get();
    }

    /** The request stand-in's count of requests whose callback has not run yet. */
    private static AtomicInteger pendingCount() {
        try {
            // Read by reflection from the static PENDING field, so the same counter is reset and
            // polled.
            Field field = RxVolley.class.getDeclaredField("PENDING");
            field.setAccessible(true);
            return (AtomicInteger) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The activity that from started last, checked to be a cls, then created and shown. */
    protected <T extends Activity> T next(Activity from, Class<T> cls) {
        // Pops the newest started intent; if from started nothing, intent is null and the next
        // line throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // setup runs create, start and resume and makes it visible; settle then waits for its
        // requests.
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

    /** Row i of the list with this id under root, bound as the list binds it. */
    protected static View row(View root, int id, int i) {
        return row((RecyclerView) root.findViewById(id), i);
    }

    /** Row i of a list, bound as the list binds it. */
    protected static View row(RecyclerView list, int i) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // A new holder is created and bound for position i, so the row need not be laid out or on
        // screen; its view is not attached to the list.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
        adapter.bindViewHolder(holder, i);
        return holder.itemView;
    }
}
