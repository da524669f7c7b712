/*
 * Connects a StartActivity to its layout. The constructor finds the start image, the root layout
 * and the skip label by id, stores them in the activity, and sends clicks on the image and the
 * skip label to clickAction. Those two views are kept in this object so unbind can remove their
 * listeners after clearing the activity's fields. unbind may run only once, because a second call
 * throws.
 */
package com.quasanex.app.huov7.ui;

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

public class StartActivity_ViewBinding<T extends StartActivity> implements Unbinder {
  /**
   * unbind sets this to null, and the null marks the bindings as already released.
   */
  protected T target;

  private View viewIvStartImg;

  private View viewTvJump;

  @UiThread
  public StartActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_start_img, "field 'ivStartImg' and method 'clickAction'");
    target.ivStartImg = Utils.castView(view, R.id.iv_start_img, "field 'ivStartImg'", ImageView.class);
    viewIvStartImg = view;
    // Both listeners call the same clickAction, which branches on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickAction(v);
      }
    });
    target.activityStart = Utils.findRequiredViewAsType(source, R.id.activity_start, "field 'activityStart'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_jump, "field 'tvJump' and method 'clickAction'");
    target.tvJump = Utils.castView(view, R.id.tv_jump, "field 'tvJump'", TextView.class);
    viewTvJump = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickAction(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivStartImg = null;
    target.activityStart = null;
    target.tvJump = null;

    // Removing the listeners drops the anonymous classes that captured the activity.
    viewIvStartImg.setOnClickListener(null);
    viewIvStartImg = null;
    viewTvJump.setOnClickListener(null);
    viewTvJump = null;

    this.target = null;
  }
}
