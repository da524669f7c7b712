/*
 * Looks up the llContainer and tvTitle views of an ItemGameDetailMsgViewProvider.ViewHolder inside
 * the given row view and assigns them, throwing if either id is missing or has another class.
 * unbind nulls both fields and the target, so a second unbind throws IllegalStateException.
 */
package com.quasanex.app.huov8.provider;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class ItemGameDetailMsgViewProvider$ViewHolder_ViewBinding<T extends ItemGameDetailMsgViewProvider.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ItemGameDetailMsgViewProvider$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llContainer = null;
    target.tvTitle = null;

    this.target = null;
  }
}
