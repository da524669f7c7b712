/*
 * Looks up the seven text views of a purchase-record row by id and stores them in the holder's
 * fields, then sets those fields back to null on unbind. All lookups happen in the constructor, so
 * unbind only makes sense after construction and can succeed once per binding instance.
 */
package com.quasanex.app.huov8.provider;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class MineBuyItemProvider$ViewHolder_ViewBinding<T extends MineBuyItemProvider.ViewHolder> implements Unbinder {
  /**
   * The holder whose fields were filled; unbind sets it to null, which is how a second unbind call
   * is detected.
   */
  protected T target;

  @UiThread
  public MineBuyItemProvider$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent from source or the view is not a
    // TextView, so a layout lacking any of these ids fails here rather than in bind.
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv0, "field 'tvOrderId'", TextView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tvGameName'", TextView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tvNickname'", TextView.class);
    target.tvServerName = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tvServerName'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tvPayTime'", TextView.class);
    target.tvPayAmount = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tvPayAmount'", TextView.class);
    target.tvPayWay = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tvPayWay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvOrderId = null;
    target.tvGameName = null;
    target.tvNickname = null;
    target.tvServerName = null;
    target.tvPayTime = null;
    target.tvPayAmount = null;
    target.tvPayWay = null;

    this.target = null;
  }
}
