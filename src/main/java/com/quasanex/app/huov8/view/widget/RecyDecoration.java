/*
 * Reserves space below every row of a RecyclerView and paints a divider drawable into it under
 * each attached child except the last; the drawable is loaded once and reused.
 */
package com.quasanex.app.huov8.view.widget;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A divider drawable under each row but the last, inset from the left by leftInset pixels.
 */
public class RecyDecoration extends RecyclerView.ItemDecoration {
    private final int drawableRes;
    private final int leftInset;
    private Drawable divider;

    public RecyDecoration(int drawableRes) {
        this(drawableRes, 0);
    }

    public RecyDecoration(int drawableRes, int leftInset) {
        this.drawableRes = drawableRes;
        this.leftInset = leftInset;
    }

    /**
     * Loaded on first use from the first view's resources and cached, so later calls ignore their
     * argument.
     */
    private Drawable divider(View view) {
        if (divider == null) {
            divider = view.getResources().getDrawable(drawableRes);
        }
        return divider;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The gap equals the drawable's intrinsic height and is added below every row, the last
        // one included, so that row gets space but no line.
        outRect.set(0, 0, 0, divider(view).getIntrinsicHeight());
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Stops one short of the child count, so the last attached child gets no line.
        for (int i = 0; i < parent.getChildCount() - 1; i++) {
            View child = parent.getChildAt(i);
            Drawable d = divider(child);
            int top = child.getBottom();
            d.setBounds(parent.getPaddingLeft() + leftInset, top, parent.getWidth() - parent.getPaddingRight(),
                    top + d.getIntrinsicHeight());
            d.draw(c);
        }
    }
}
