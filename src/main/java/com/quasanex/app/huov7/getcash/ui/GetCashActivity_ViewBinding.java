/*
 * ButterKnife binding for GetCashActivity: the constructor finds the three views and the two click
 * targets in source and sends both clicks to the activity's onClick, and unbind clears every
 * reference again. findRequiredView and findRequiredViewAsType throw when an id is missing from
 * the layout, naming the field or method in the message.
 */
package com.quasanex.app.huov7.getcash.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class GetCashActivity_ViewBinding<T extends GetCashActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the listener.
   */
  private View viewIvTitleLeft;

  private View viewBtnSubmit;

  @UiThread
  public GetCashActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    target.tvPtb = Utils.findRequiredViewAsType(source, R.id.tv_ptb, "field 'tvPtb'", TextView.class);
    target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_titleLeft, "method 'onClick'");
    viewIvTitleLeft = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a quick double
    // tap on submit posts once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitleName = null;
    target.tvPtb = null;
    target.etNum = null;

    viewIvTitleLeft.setOnClickListener(null);
    viewIvTitleLeft = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;

    this.target = null;
  }
}
