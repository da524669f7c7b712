/*
 * Assigns a title-head holder's header and "more" text views from the row by id, and clears both
 * on unbind. A missing or wrongly typed view throws at construction, and a second unbind throws
 * because target is already null.
 */
package com.quasanex.app.huov8.provider;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class SpecialTitleHeadProvider$ViewHolder_ViewBinding<T extends SpecialTitleHeadProvider.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SpecialTitleHeadProvider$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvHead = null;
    target.tvMore = null;

    this.target = null;
  }
}
