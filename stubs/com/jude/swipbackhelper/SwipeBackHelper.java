// Stand-in for SwipeBackHelper (not served by any registry): keeps whether each screen may be
// closed by a swipe from its edge; a robolectric run has no edge swipes to act on.
package com.jude.swipbackhelper;

import android.app.Activity;

import java.util.WeakHashMap;

public class SwipeBackHelper {
    private static final WeakHashMap<Activity, SwipeBackPage> PAGES = new WeakHashMap<>();

    public static SwipeBackPage getCurrentPage(Activity activity) {
        SwipeBackPage page = PAGES.get(activity);
        if (page == null) {
            page = new SwipeBackPage();
            PAGES.put(activity, page);
        }
        return page;
    }

    public static class SwipeBackPage {
        private boolean enable = true;

        /**
         * Only the flag is stored and nothing reads it, while the library's page turns the edge
         * swipe gesture on or off.
         */
        public SwipeBackPage setSwipeBackEnable(boolean enable) {
            this.enable = enable;
            return this;
        }
    }
}
