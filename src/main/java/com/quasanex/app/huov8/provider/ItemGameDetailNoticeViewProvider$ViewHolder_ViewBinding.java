/*
 * Assigns the four views of an ItemGameDetailNoticeViewProvider.ViewHolder (container, title, date
 * and rounded image) by looking up their notice ids in the row view, and throws for any id that is
 * missing or of another class. unbind clears all four fields and the target, so a second call
 * throws IllegalStateException and the binding cannot be reused.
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
import com.liang530.views.imageview.roundedimageview.RoundedImageView;

public class ItemGameDetailNoticeViewProvider$ViewHolder_ViewBinding<T extends ItemGameDetailNoticeViewProvider.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ItemGameDetailNoticeViewProvider$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The container field maps to ll_notice_container, not to ll_container as in the message
    // holder, so the two holders need their own layouts.
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_notice_container, "field 'llContainer'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_notice_title, "field 'tvTitle'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_notice_date, "field 'tvDate'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_notice_img, "field 'ivImg'", RoundedImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llContainer = null;
    target.tvTitle = null;
    target.tvDate = null;
    target.ivImg = null;

    this.target = null;
  }
}
