/*
 * Helpers that colour part of a text, and that load an HTML string into a WebView.
 */
package com.quasanex.app.huov7.util;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.webkit.WebView;

public class StringUtil {

    /** The whole text, with the first occurrence of part in the colour colorRes. */
    public static CharSequence getHighlightText(Context context, String part, int colorRes, String whole) {
        SpannableString text = new SpannableString(whole);
        // A null or empty part, or one not found in whole, gives -1, and the text is returned
        // uncoloured. whole itself must not be null.
        int start = part == null || part.isEmpty() ? -1 : whole.indexOf(part);
        if (start >= 0) {
            // Only the first match is coloured. For example, part "ab" in "xabab" colours index 1
            // up to but not including 3.
            text.setSpan(new ForegroundColorSpan(context.getResources().getColor(colorRes)), start,
                    start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }

    /** Shows an HTML fragment in the web view. */
    public static void loadHtml(WebView webView, String html) {
        // A null html is shown as an empty page. The null base URL means relative links in html
        // have no base.
        webView.loadDataWithBaseURL(null, html == null ? "" : html, "text/html", "utf-8", null);
    }
}
