/*
 * Wires PlayRmdGameItem's annotated fields to views found by id under source, and routes clicks on
 * ll_body to the item's onClick. unbind reverses this: it clears every field, detaches the click
 * listener and drops the target, and may run only once.
 */
package com.quasanex.app.huov7.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;

public class PlayRmdGameItem_ViewBinding<T extends PlayRmdGameItem> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener set on this view.
   */
  private View llBodyView;

  @UiThread
  public PlayRmdGameItem_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if ll_body is absent, and castView fails
    // if it is not a LinearLayout; the found view is kept in view for the listener below.
    target.llBody = Utils.castView(view = Utils.findRequiredView(source, R.id.ll_body, "field 'llBody' and method 'onClick'"), R.id.ll_body, "field 'llBody'", LinearLayout.class);
    llBodyView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one tap starts one detail screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ivGameImg = Utils.findRequiredViewAsType(source, R.id.iv_game_img, "field 'ivGameImg'", RoundedImageView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tvGameName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvRemain = Utils.findRequiredViewAsType(source, R.id.tv_remain, "field 'tvRemain'", TextView.class);
    target.tvServer = Utils.findRequiredViewAsType(source, R.id.tv_server, "field 'tvServer'", TextView.class);
    target.tvReward = Utils.findRequiredViewAsType(source, R.id.tv_reward, "field 'tvReward'", TextView.class);
    target.tvEarnNow = Utils.findRequiredViewAsType(source, R.id.tv_earn_now, "field 'tvEarnNow'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llBody = null;
    target.ivGameImg = null;
    target.tvGameName = null;
    target.tvTime = null;
    target.tvRemain = null;
    target.tvServer = null;
    target.tvReward = null;
    target.tvEarnNow = null;

    // Removing the listener releases its reference to target.
    llBodyView.setOnClickListener(null);
    llBodyView = null;

    this.target = null;
  }
}
