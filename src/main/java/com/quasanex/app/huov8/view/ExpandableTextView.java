/*
 * A TextView that starts at three lines and switches between three lines and no limit on each tap.
 */
package com.quasanex.app.huov8.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Text cut to a few lines; a tap shows all of it, another tap folds it again.
 */
public class ExpandableTextView extends TextView {
    private static final int COLLAPSED_LINES = 3;
    private boolean expanded;

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMaxLines(COLLAPSED_LINES);
        // This is the view's only click listener; a later setOnClickListener replaces it and ends
        // the toggling.
        setOnClickListener(v -> {
            expanded = !expanded;
            setMaxLines(expanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
        });
    }
}
