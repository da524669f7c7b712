/*
 * Connects PtbExchangeActivity's layout for ButterKnife.bind. The two text views are looked up
 * into the activity's fields, and the back arrow and tv_charge get debouncing listeners that call
 * actionClick. unbind clears those fields, detaches both listeners and nulls target, so calling it
 * twice throws IllegalStateException.
 */
package com.quasanex.app.huov8.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class PtbExchangeActivity_ViewBinding<T extends PtbExchangeActivity> implements Unbinder {
  protected T target;

  private View viewTitleLeft;

  private View viewCharge;

  @UiThread
  public PtbExchangeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view is not a TextView, and
    // names the field in the message.
    target.tvPtb = Utils.findRequiredViewAsType(source, R.id.tv_ptb, "field 'tvPtb'", TextView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_titleLeft, "method 'actionClick'");
    viewTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.actionClick(v);
      }
    });
    // tv_charge has no field in the activity; the view is kept here only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_charge, "method 'actionClick'");
    viewCharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.actionClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvPtb = null;
    target.tvTitleName = null;

    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
    viewCharge.setOnClickListener(null);
    viewCharge = null;

    this.target = null;
  }
}
