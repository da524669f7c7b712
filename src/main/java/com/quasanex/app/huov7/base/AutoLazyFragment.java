/*
 * Defers building a fragment's content until the fragment is visible, going by the user-visible
 * hint a ViewPager sets. onCreateView returns an empty FrameLayout and keeps the saved state;
 * whichever of onCreateView or setUserVisibleHint(true) first sees both a root and visibility runs
 * createLazy, where a subclass calls setContentView. lazyCreated stops a second build and is reset
 * along with root in onDestroyView, so a recreated view builds again.
 */
package com.quasanex.app.huov7.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Builds its content the first time it is shown: onCreateViewLazy runs once the fragment is
 * visible, onVisibleRefresh each time it is shown again, onRefresh each time it resumes while shown.
 */
public class AutoLazyFragment extends Fragment {
    protected final String TAG = getClass().getSimpleName();
    protected Context mContext;
    private FrameLayout root;
    private Bundle savedState;
    private boolean lazyCreated;
    private Unbinder unbinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = new FrameLayout(inflater.getContext());
        savedState = savedInstanceState;
        if (getUserVisibleHint()) {
            createLazy();
        }
        return root;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before onCreateView or after onDestroyView root is null; the hint is only stored then,
        // and onCreateView acts on it later.
        if (!isVisibleToUser || root == null) {
            return;
        }
        if (lazyCreated) {
            onVisibleRefresh();
        } else {
            createLazy();
        }
    }

    private void createLazy() {
        // Set before the hook runs, so a visibility change during the hook is not taken as a
        // second first build.
        lazyCreated = true;
        onCreateViewLazy(savedState);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (lazyCreated && getUserVisibleHint()) {
            onRefresh();
        }
    }

    @Override
    public void onDestroyView() {
        // The teardown hook and the unbind run only if content was built, so the unbinder is never
        // touched for a view that was never bound.
        if (lazyCreated) {
            onDestroyViewLazy();
            if (unbinder != null) {
                unbinder.unbind();
                unbinder = null;
            }
        }
        lazyCreated = false;
        root = null;
        super.onDestroyView();
    }

    public void setContentView(int layoutResId) {
        // Inflates against root for its layout params but attaches by hand after clearing root, so
        // a second call replaces the content; root is null outside onCreateView to onDestroyView.
        View view = LayoutInflater.from(mContext).inflate(layoutResId, root, false);
        root.removeAllViews();
        root.addView(view);
        unbinder = ButterKnife.bind(this, view);
    }

    protected void onCreateViewLazy(Bundle savedInstanceState) {
    }

    protected void onDestroyViewLazy() {
    }

    protected void onVisibleRefresh() {
    }

    protected void onRefresh() {
    }

    public int getStatusBarHeight() {
        // Looks up the platform dimension by name; returns 0 when the resource is not found.
        int resId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? getResources().getDimensionPixelSize(resId) : 0;
    }
}
