/*
 * Connects ServiceFragment to its layout. The constructor finds and casts each required id in
 * source and assigns the five display views on target. It then attaches a debounced listener to
 * each of the QQ, copy and call buttons, each forwarding to target.onClick. The buttons are not
 * fields of the fragment, so this object keeps them in order to detach their listeners in unbind.
 * unbind also nulls the display fields and target, and it can run only once.
 */
package com.quasanex.app.huov8.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class ServiceFragment_ViewBinding<T extends ServiceFragment> implements Unbinder {
  protected T target;

  private View qqView;

  private View copyView;

  private View callView;

  @UiThread
  public ServiceFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.tvQq = Utils.findRequiredViewAsType(source, R.id.tv_qq, "field 'tvQq'", TextView.class);
    target.tvWeixin = Utils.findRequiredViewAsType(source, R.id.tv_weixin, "field 'tvWeixin'", TextView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_hujiao, "field 'tvTel'", TextView.class);
    target.ivQr = Utils.findRequiredViewAsType(source, R.id.iv_qr, "field 'ivQr'", ImageView.class);
    target.tvQrTip = Utils.findRequiredViewAsType(source, R.id.tv_qr_tip, "field 'tvQrTip'", TextView.class);
    View view;
    // The description names only the method, since no fragment field receives this button; a
    // missing id fails with that text.
    view = Utils.findRequiredView(source, R.id.btn_qq, "method 'onClick'");
    qqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_copy, "method 'onClick'");
    copyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_call, "method 'onClick'");
    callView = view;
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
    // A second call throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvQq = null;
    target.tvWeixin = null;
    target.tvTel = null;
    target.ivQr = null;
    target.tvQrTip = null;

    // Removing the listeners releases their references to target.
    qqView.setOnClickListener(null);
    qqView = null;
    copyView.setOnClickListener(null);
    copyView = null;
    callView.setOnClickListener(null);
    callView = null;

    this.target = null;
  }
}
