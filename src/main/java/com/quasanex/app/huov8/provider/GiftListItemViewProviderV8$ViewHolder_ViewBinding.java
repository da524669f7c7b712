/*
 * Connects a gift row's holder to its layout, filling five text views by id; unbind sets them and
 * its own target to null, and a second call throws.
 */
package com.quasanex.app.huov8.provider;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class GiftListItemViewProviderV8$ViewHolder_ViewBinding<T extends GiftListItemViewProviderV8.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public GiftListItemViewProviderV8$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a view of another type makes this throw, naming the field in the message,
    // e.g. field 'tvGiftName'.
    target.tvGiftName = Utils.findRequiredViewAsType(source, R.id.tv_gift_name, "field 'tvGiftName'", TextView.class);
    target.tvGiftContent = Utils.findRequiredViewAsType(source, R.id.tv_gift_content, "field 'tvGiftContent'", TextView.class);
    target.tvApply = Utils.findRequiredViewAsType(source, R.id.tv_apply, "field 'tvApply'", TextView.class);
    target.tvGiftGetCount = Utils.findRequiredViewAsType(source, R.id.tv_gift_get_count, "field 'tvGiftGetCount'", TextView.class);
    target.tvGiftTotleCount = Utils.findRequiredViewAsType(source, R.id.tv_gift_totle_count, "field 'tvGiftTotleCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields leaves the holder with no references to the row's views.
    target.tvGiftName = null;
    target.tvGiftContent = null;
    target.tvApply = null;
    target.tvGiftGetCount = null;
    target.tvGiftTotleCount = null;

    this.target = null;
  }
}
