/*
 * Turns an AppBarLayout's pixel offsets into three states and reports only changes of state.
 * onOffsetChanged is final, so subclasses implement onStateChanged alone.
 */
package com.quasanex.app.huov7.util;

import android.support.design.widget.AppBarLayout;

/**
 * Tells when an AppBarLayout becomes fully expanded, fully collapsed, or in between.
 */
public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    /**
     * Starts at IDLE, so an early offset that lands in between triggers no callback.
     */
    private State currentState = State.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        // With a total scroll range of 300: an offset of 0 gives EXPANDED, -300 gives COLLAPSED,
        // and -120 gives IDLE.
        State state = offset == 0 ? State.EXPANDED
                : Math.abs(offset) >= appBarLayout.getTotalScrollRange() ? State.COLLAPSED : State.IDLE;
        // The bar reports many offsets while it moves; this check keeps onStateChanged to one call
        // per change of state.
        if (state != currentState) {
            currentState = state;
            onStateChanged(appBarLayout, state);
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
}
