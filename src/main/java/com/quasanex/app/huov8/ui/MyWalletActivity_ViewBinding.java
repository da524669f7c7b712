/*
 * Wires MyWalletActivity's views and click handling for ButterKnife.bind. The constructor looks up
 * each view in source by id, stores the typed ones into the activity's fields, and attaches a
 * listener that forwards every click to target.onClick. The five clickable views are kept in
 * private fields so that unbind can detach their listeners. unbind then clears the activity's
 * fields and target, and a second unbind throws IllegalStateException.
 */
package com.quasanex.app.huov8.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class MyWalletActivity_ViewBinding<T extends MyWalletActivity> implements Unbinder {
  protected T target;

  private View viewTitleLeft;

  private View viewCharge;

  private View viewChargeRecord;

  private View viewSpendRecord;

  private View viewWithdraw;

  @UiThread
  public MyWalletActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id; the description string names the field
    // and method in that error message.
    view = Utils.findRequiredView(source, R.id.iv_titleLeft, "field 'ivTitleLeft' and method 'onClick'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_titleLeft, "field 'ivTitleLeft'", ImageView.class);
    viewTitleLeft = view;
    // ButterKnife's DebouncingOnClickListener ignores a further click that arrives in quick
    // succession, so a double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    target.huoSdkRlTitle = Utils.findRequiredViewAsType(source, R.id.huo_sdk_rl_title, "field 'huoSdkRlTitle'", RelativeLayout.class);
    target.tvPtb = Utils.findRequiredViewAsType(source, R.id.tv_ptb, "field 'tvPtb'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_charge, "field 'tvCharge' and method 'onClick'");
    target.tvCharge = Utils.castView(view, R.id.tv_charge, "field 'tvCharge'", TextView.class);
    viewCharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The two record rows and the withdraw button have no field in the activity; only the view is
    // kept here, so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.ll_charge_record, "method 'onClick'");
    viewChargeRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_spend_record, "method 'onClick'");
    viewSpendRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_withdraw, "method 'onClick'");
    viewWithdraw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target also serves as the bound flag: the constructor sets it and unbind clears it as its
    // last step.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivTitleLeft = null;
    target.tvTitleName = null;
    target.huoSdkRlTitle = null;
    target.tvPtb = null;
    target.tvCharge = null;

    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
    viewCharge.setOnClickListener(null);
    viewCharge = null;
    viewChargeRecord.setOnClickListener(null);
    viewChargeRecord = null;
    viewSpendRecord.setOnClickListener(null);
    viewSpendRecord = null;
    viewWithdraw.setOnClickListener(null);
    viewWithdraw = null;

    this.target = null;
  }
}
