/*
 * Fills a special-list holder's header text, "more" text, nested RecyclerView and image fields
 * from the row view by id, and clears them on unbind. Each lookup throws if its id is missing or
 * the view has a different type, and a second unbind throws because target is already null.
 */
package com.quasanex.app.huov8.provider;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;

public class SpecialListProvider$ViewHolder_ViewBinding<T extends SpecialListProvider.ViewHolder> implements Unbinder {
  /**
   * Set to null by unbind; a null value here marks the bindings as cleared.
   */
  protected T target;

  @UiThread
  public SpecialListProvider$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    // The holder's constructor configures recyclerview right after binding, so this assignment
    // must succeed first.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", RoundedImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvHead = null;
    target.tvMore = null;
    target.recyclerview = null;
    target.ivImg = null;

    this.target = null;
  }
}
