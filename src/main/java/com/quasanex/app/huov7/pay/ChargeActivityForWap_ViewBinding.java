/*
 * Binds the charge screen's views for ButterKnife. The constructor looks up the title text and web
 * view by id and gives the back arrow a debounced click that calls onBack; unbind clears all of
 * it.
 */
package com.quasanex.app.huov7.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class ChargeActivityForWap_ViewBinding<T extends ChargeActivityForWap> implements Unbinder {
  protected T target;

  private View viewIvTitleLeft;

  @UiThread
  public ChargeActivityForWap_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    // The back arrow is kept in a field so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.iv_titleLeft, "method 'onBack'");
    viewIvTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitleName = null;
    target.webview = null;

    viewIvTitleLeft.setOnClickListener(null);
    viewIvTitleLeft = null;

    this.target = null;
  }
}
