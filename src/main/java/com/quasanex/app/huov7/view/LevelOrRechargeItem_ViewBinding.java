/*
 * Binding helper in the form ButterKnife.bind uses for LevelOrRechargeItem: the constructor finds
 * the four text views in the source view and writes them into the target's fields, and unbind
 * clears them. findRequiredViewAsType throws if an id is absent or has the wrong view type.
 */
package com.quasanex.app.huov7.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class LevelOrRechargeItem_ViewBinding<T extends LevelOrRechargeItem> implements Unbinder {
  protected T target;

  @UiThread
  public LevelOrRechargeItem_ViewBinding(T target, View source) {
    this.target = target;

    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tvIndex'", TextView.class);
    target.tvReward = Utils.findRequiredViewAsType(source, R.id.tv_reward, "field 'tvReward'", TextView.class);
    target.tvTask = Utils.findRequiredViewAsType(source, R.id.tv_task, "field 'tvTask'", TextView.class);
    target.tvComplete = Utils.findRequiredViewAsType(source, R.id.tv_complete, "field 'tvComplete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The first unbind nulls target, so a second call throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIndex = null;
    target.tvReward = null;
    target.tvTask = null;
    target.tvComplete = null;
  }
}
