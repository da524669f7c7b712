/*
 * Looks up ClassHotFragment's views under a root view and routes clicks on the three tabs, the
 * download icon and the search icon to clickAction. The pager and root layout are bound as fields
 * only. Views that receive listeners are also held here so unbind can detach them after clearing
 * the fragment's fields.
 */
package com.quasanex.app.huov8.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;
import com.liang530.views.viewpager.SViewPager;

public class ClassHotFragment_ViewBinding<T extends ClassHotFragment> implements Unbinder {
  protected T target;

  /**
   * Each listener-bearing view has its own reference, since iv_down and iv_search are not fields
   * on the fragment.
   */
  private View tvClassView;

  private View tvHotView;

  private View tvPlayView;

  private View ivDownView;

  private View ivSearchView;

  @UiThread
  public ClassHotFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // When a field and a click method share an id, the view is looked up once and castView then
    // checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_class, "field 'tvClass' and method 'clickAction'");
    target.tvClass = Utils.castView(view, R.id.tv_class, "field 'tvClass'", TextView.class);
    tvClassView = view;
    // Each listener captures the final target, and the debouncing class collapses rapid repeated
    // taps into one clickAction call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hot, "field 'tvHot' and method 'clickAction'");
    target.tvHot = Utils.castView(view, R.id.tv_hot, "field 'tvHot'", TextView.class);
    tvHotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_play, "field 'tvPlay' and method 'clickAction'");
    target.tvPlay = Utils.castView(view, R.id.tv_play, "field 'tvPlay'", TextView.class);
    tvPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAction(p0);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'viewPager'", SViewPager.class);
    target.clRoot = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'clRoot'", ConstraintLayout.class);
    // iv_down and iv_search have only click bindings, so no cast is needed and nothing is assigned
    // to the fragment.
    view = Utils.findRequiredView(source, R.id.iv_down, "method 'clickAction'");
    ivDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'clickAction'");
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAction(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // this.target is nulled at the end, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvClass = null;
    target.tvHot = null;
    target.tvPlay = null;
    target.viewPager = null;
    target.clRoot = null;

    // Removing the listeners breaks the captured reference from each view back to the fragment.
    tvClassView.setOnClickListener(null);
    tvClassView = null;
    tvHotView.setOnClickListener(null);
    tvHotView = null;
    tvPlayView.setOnClickListener(null);
    tvPlayView = null;
    ivDownView.setOnClickListener(null);
    ivDownView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;

    this.target = null;
  }
}
