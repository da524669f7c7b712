/*
 * An overlay text view with three states. showLoading and showFail make it visible with a message,
 * and showSuccess hides it. The failed flag, set only by showFail, decides whether a tap starts a
 * reload through OnLoadRefreshListener.
 */
package com.quasanex.app.huov7.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.quasanex.app.huov7.R;

/**
 * Covers a page while it loads; after a failed load a tap asks the listener to load again.
 */
public class LoadStatusView extends TextView {
    private OnLoadRefreshListener onLoadRefreshListener;
    /**
     * True only between showFail and the next showLoading; taps do nothing while it is false.
     */
    private boolean failed;

    public LoadStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setBackgroundColor(getResources().getColor(R.color.bg_comm));
        setOnClickListener(v -> {
            // A tap does nothing while loading, after a success, or when no listener is set.
            if (failed && onLoadRefreshListener != null) {
                // Switching to loading first clears failed, so repeated taps during the reload do
                // not start more reloads.
                showLoading();
                onLoadRefreshListener.onLoadRefresh();
            }
        });
    }

    public void setOnLoadRefreshListener(OnLoadRefreshListener onLoadRefreshListener) {
        this.onLoadRefreshListener = onLoadRefreshListener;
    }

    public void showLoading() {
        setVisibility(View.VISIBLE);
        setText("加载中...");
        failed = false;
    }

    public void showFail() {
        setVisibility(View.VISIBLE);
        setText("加载失败，点击重试");
        failed = true;
    }

    /**
     * Leaves failed as it was, but the view is gone, so it receives no taps.
     */
    public void showSuccess() {
        setVisibility(View.GONE);
    }

    public interface OnLoadRefreshListener {
        void onLoadRefresh();
    }
}
