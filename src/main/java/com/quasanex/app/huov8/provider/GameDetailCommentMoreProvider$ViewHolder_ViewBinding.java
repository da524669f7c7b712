/*
 * Binds and clears the tvMore view on a GameDetailCommentMoreProvider.ViewHolder. The constructor
 * finds tv_more in the source view and assigns it as a TextView, and unbind nulls that field and
 * the held target.
 */
package com.quasanex.app.huov8.provider;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class GameDetailCommentMoreProvider$ViewHolder_ViewBinding<T extends GameDetailCommentMoreProvider.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public GameDetailCommentMoreProvider$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvMore = null;

    this.target = null;
  }
}
