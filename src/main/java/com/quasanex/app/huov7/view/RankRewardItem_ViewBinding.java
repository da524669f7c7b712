/*
 * Looks up the four RankRewardItem views by id under source and stores them in the item's fields;
 * unbind nulls them and the target. No click listener is set, so unbind has nothing to detach.
 */
package com.quasanex.app.huov7.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class RankRewardItem_ViewBinding<T extends RankRewardItem> implements Unbinder {
  protected T target;

  @UiThread
  public RankRewardItem_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field description if the id is missing or the view has the
    // wrong type.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_index, "field 'imageView'", ImageView.class);
    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tvIndex'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.tvReward = Utils.findRequiredViewAsType(source, R.id.tv_reward, "field 'tvReward'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since the first sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageView = null;
    target.tvIndex = null;
    target.tvId = null;
    target.tvReward = null;

    this.target = null;
  }
}
