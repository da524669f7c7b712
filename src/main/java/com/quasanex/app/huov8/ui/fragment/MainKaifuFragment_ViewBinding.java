/*
 * Looks up MainKaifuFragment's tab strip, its vp_kaifu pager and its title text by id and stores
 * them in its fields, throwing if any is absent or has the wrong type. No clicks are bound, so
 * unbind only nulls the three fields and throws on a second call.
 */
package com.quasanex.app.huov8.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.liang530.views.viewpager.SViewPager;
import com.quasanex.app.huov7.R;

public class MainKaifuFragment_ViewBinding<T extends MainKaifuFragment> implements Unbinder {
  protected T target;

  @UiThread
  public MainKaifuFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.vpKaifu = Utils.findRequiredViewAsType(source, R.id.vp_kaifu, "field 'vpKaifu'", SViewPager.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tabLayout = null;
    target.vpKaifu = null;
    target.tvTitle = null;

    this.target = null;
  }
}
