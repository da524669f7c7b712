/*
 * An item animator that turns off change animations and keeps the defaults for adds, removes and
 * moves.
 */
package com.quasanex.app.huov7.util;

import android.support.v7.widget.DefaultItemAnimator;

/**
 * Rows change in place, without the fade that would flash a refreshed row.
 */
public class RecyclerViewNoAnimator extends DefaultItemAnimator {
    public RecyclerViewNoAnimator() {
        setSupportsChangeAnimations(false);
    }
}
