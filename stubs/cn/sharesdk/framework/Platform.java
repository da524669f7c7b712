// Stand-in for ShareSDK's Platform (not served by any registry): share() records what was shared
// and reports success to the listener, as the SDK does once the user has shared.
package cn.sharesdk.framework;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Platform {
    public static final int ACTION_SHARE = 9;
    /** Every share made, in order: "platform title|text|url|titleUrl". */
    public static final List<String> shared = new ArrayList<>();
    private final String name;
    private PlatformActionListener listener;

    Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /**
     * Reports onComplete at once, with an empty map; ShareSDK reports only after the platform
     * handles the share.
     */
    public void share(ShareParams params) {
        shared.add(name + " " + params.title + "|" + params.text + "|" + params.url + "|" + params.titleUrl);
        if (listener != null) {
            listener.onComplete(this, ACTION_SHARE, new HashMap<String, Object>());
        }
    }

    public static class ShareParams {
        private String title;
        private String text;
        private String url;
        private String titleUrl;

        public void setTitle(String title) {
            this.title = title;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setTitleUrl(String titleUrl) {
            this.titleUrl = titleUrl;
        }

        /**
         * Ignores the image, which ShareSDK would share.
         */
        public void setImageData(Bitmap image) {
        }
    }
}
