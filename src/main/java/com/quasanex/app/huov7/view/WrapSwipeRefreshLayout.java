/*
 * Changes measuring only when the parent gives no height limit. In that case each RecyclerView
 * child is measured at the exact inner width with no height limit, and the layout is then measured
 * at that child's height plus vertical padding.
 */
package com.quasanex.app.huov7.view;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * A SwipeRefreshLayout as tall as its whole list, for a list inside a scrolling page (where a plain
 * one would measure 0 high).
 */
public class WrapSwipeRefreshLayout extends SwipeRefreshLayout {

    public WrapSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Any other height mode goes straight to SwipeRefreshLayout's own measuring.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            for (int i = 0; i < getChildCount(); i++) {
                if (getChildAt(i) instanceof RecyclerView) {
                    // The inner width is the given width minus left and right padding; for
                    // example, 400 with 8 + 8 padding gives 384.
                    getChildAt(i).measure(MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec)
                            - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY), heightMeasureSpec);
                    // A child 500 high with 10 top and 10 bottom padding gives an exact height of
                    // 520. With several RecyclerViews, the last one sets the height.
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec(getChildAt(i).getMeasuredHeight()
                            + getPaddingTop() + getPaddingBottom(), MeasureSpec.EXACTLY);
                }
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
