/*
 * Connects SignInDescActivity to its layout. The constructor looks up seven views by id, assigns
 * them to the activity's fields with a checked type, and routes clicks on iv_titleLeft to onClick.
 * The back view is kept twice, as a field on the activity and in viewIvTitleLeft, so unbind can
 * clear the fields and still detach the listener afterwards.
 */
package com.quasanex.app.huov7.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class SignInDescActivity_ViewBinding<T extends SignInDescActivity> implements Unbinder {
  protected T target;

  private View viewIvTitleLeft;

  @UiThread
  public SignInDescActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.huoSdkRlTitle = Utils.findRequiredViewAsType(source, R.id.huo_sdk_rl_title, "field 'huoSdkRlTitle'", RelativeLayout.class);
    // iv_titleLeft is both a field and a click source, so it is found once as a View and then cast
    // to ImageView. A view of another type throws, naming ivTitleLeft.
    view = Utils.findRequiredView(source, R.id.iv_titleLeft, "field 'ivTitleLeft' and method 'onClick'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_titleLeft, "field 'ivTitleLeft'", ImageView.class);
    viewIvTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.ivTitleDown = Utils.findRequiredViewAsType(source, R.id.iv_title_down, "field 'ivTitleDown'", ImageView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_titleRight, "field 'tvTitleRight'", TextView.class);
    target.activitySignIn = Utils.findRequiredViewAsType(source, R.id.activity_sign_in, "field 'activitySignIn'", LinearLayout.class);
    // Each lookup above fails fast: an id absent from the source view throws with the field's name
    // instead of leaving the field null.
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target becomes null at the end, so a second unbind throws instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.huoSdkRlTitle = null;
    target.ivTitleLeft = null;
    target.ivTitleDown = null;
    target.tvTitleName = null;
    target.tvTitleRight = null;
    target.activitySignIn = null;
    target.tvDesc = null;

    // The listener is removed through the binding's own reference, because target.ivTitleLeft was
    // nulled just above.
    viewIvTitleLeft.setOnClickListener(null);
    viewIvTitleLeft = null;

    this.target = null;
  }
}
