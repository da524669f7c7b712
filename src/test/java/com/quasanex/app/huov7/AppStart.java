/*
 * Runs the app's start-up path once and prints what it shows: permissions granted, the launcher
 * activity built and settled and its visible texts printed, the clock moved on, then the activity
 * it started built and its texts printed. It asserts nothing.
 */
package com.quasanex.app.huov7;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quasanex.app.huov7.ui.MainActivity;
import com.quasanex.app.huov7.ui.StartActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Starts the app as Android would, against the API stand-in: the launcher StartActivity, through
 * the splash into MainActivity, then prints what the main screen shows. A run, not a test:
 * mvn -B -q test -Dtest=AppStart
 */
public class AppStart extends ApiTestCase {

    @Test
    public void start() {
        System.out.println("API stand-in at " + server.url());
        // Granted before the splash is created, so it starts with both permissions held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        StartActivity splash = Robolectric.buildActivity(StartActivity.class).setup().get();
        settle();
        System.out.println("splash: " + texts(splash.getWindow().getDecorView(), new StringBuilder()));
        // Advances the main looper's clock 5 s so delayed posts run; the activity started
        // meanwhile is read next.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Activity main = Robolectric.buildActivity(MainActivity.class,
                shadowOf(splash).getNextStartedActivity()).setup().get();
        settle();
        System.out.println("main screen: " + texts(main.getWindow().getDecorView(), new StringBuilder()));
    }

    /**
     * Depth-first walk that skips every view not VISIBLE together with its children and appends
     * each non-empty text, separated by " | ".
     */
    private static StringBuilder texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(out.length() > 0 ? " | " : "").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }
}
