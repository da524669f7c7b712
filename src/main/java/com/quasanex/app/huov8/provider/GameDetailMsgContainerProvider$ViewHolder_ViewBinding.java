/*
 * Binds and clears rvMsg on a GameDetailMsgContainerProvider.ViewHolder. The constructor finds
 * rcy_msg in the source view as a RecyclerView, and unbind nulls it and the target, throwing if it
 * is called a second time.
 */
package com.quasanex.app.huov8.provider;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class GameDetailMsgContainerProvider$ViewHolder_ViewBinding<T extends GameDetailMsgContainerProvider.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public GameDetailMsgContainerProvider$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.rvMsg = Utils.findRequiredViewAsType(source, R.id.rcy_msg, "field 'rvMsg'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvMsg = null;

    this.target = null;
  }
}
