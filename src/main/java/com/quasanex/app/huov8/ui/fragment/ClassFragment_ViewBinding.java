/*
 * Assigns ClassFragment's two RecyclerViews and its SwipeRefreshLayout from the given root view.
 * There are no click bindings, so unbind only has to clear these fields and the target.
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

public class ClassFragment_ViewBinding<T extends ClassFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ClassFragment_ViewBinding(T target, View source) {
    this.target = target;

    // This throws if the id is missing or the view is not a RecyclerView, and the quoted field
    // name goes into the message.
    target.rvClass = Utils.findRequiredViewAsType(source, R.id.rv_class, "field 'rvClass'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swrefresh = Utils.findRequiredViewAsType(source, R.id.swrefresh, "field 'swrefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled below, so a second unbind lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvClass = null;
    target.recyclerView = null;
    target.swrefresh = null;

    this.target = null;
  }
}
