/*
 * Binds the server label and the task list views by id and clears both fields on unbind.
 */
package com.quasanex.app.huov8.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class LevelOrRechargeFragment_ViewBinding<T extends LevelOrRechargeFragment> implements Unbinder {
  protected T target;

  @UiThread
  public LevelOrRechargeFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.tvServer = Utils.findRequiredViewAsType(source, R.id.tv_server, "field 'tvServer'", TextView.class);
    // The list is looked up by the id recycle_view, which differs from the recycler_view id bound
    // for the income history list.
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, because target is left null when the first one finishes.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvServer = null;
    target.mRecycleView = null;

    this.target = null;
  }
}
