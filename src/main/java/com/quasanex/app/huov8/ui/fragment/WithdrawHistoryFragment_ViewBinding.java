/*
 * Looks up WithdrawHistoryFragment's swipe_refresh and recycle_view by id and stores them in
 * swipeRefresh and mRecycleView, throwing if either is absent or has the wrong type. unbind nulls
 * both and refuses a second call.
 */
package com.quasanex.app.huov8.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class WithdrawHistoryFragment_ViewBinding<T extends WithdrawHistoryFragment> implements Unbinder {
  protected T target;

  @UiThread
  public WithdrawHistoryFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.swipeRefresh = null;
    target.mRecycleView = null;

    this.target = null;
  }
}
