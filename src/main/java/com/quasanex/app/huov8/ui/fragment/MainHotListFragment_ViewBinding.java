/*
 * Binds MainHotListFragment's header, tab strip, pager and red dot views into its fields. It
 * routes four clickable views to the fragment's single onClick: the message icon, the download
 * manager, the search box and a second message button. Each clickable view is kept in its own
 * field so unbind can remove its listener. unbind also nulls the fragment's fields and refuses to
 * run twice.
 */
package com.quasanex.app.huov8.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;
import com.liang530.views.viewpager.SViewPager;
import com.quasanex.app.huov7.R;

public class MainHotListFragment_ViewBinding<T extends MainHotListFragment> implements Unbinder {
  protected T target;

  private View viewIvGotoMsg;

  private View viewIbDownManager;

  private View viewTvGameSearch;

  private View viewIbGotoMsg;

  @UiThread
  public MainHotListFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.vpHot = Utils.findRequiredViewAsType(source, R.id.vp_hot, "field 'vpHot'", SViewPager.class);
    // The field iv_redPoint is bound to the view whose id is iv_redPoint2.
    target.iv_redPoint = Utils.findRequiredViewAsType(source, R.id.iv_redPoint2, "field 'iv_redPoint'", RoundedImageView.class);
    // iv_gotoMsg and ib_goto_msg both lead to the same onClick, which receives the tapped view and
    // can tell them apart by its id.
    view = Utils.findRequiredView(source, R.id.iv_gotoMsg, "method 'onClick'");
    viewIvGotoMsg = view;
    // Debounced, so a second click that arrives before the first has been dispatched is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_down_manager, "method 'onClick'");
    viewIbDownManager = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_game_search, "method 'onClick'");
    viewTvGameSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_goto_msg, "method 'onClick'");
    viewIbGotoMsg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null once bindings are cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llTop = null;
    target.tabLayout = null;
    target.vpHot = null;
    target.iv_redPoint = null;

    // Each listener is removed before its view reference is dropped, so none of the four views can
    // call the fragment after unbind.
    viewIvGotoMsg.setOnClickListener(null);
    viewIvGotoMsg = null;
    viewIbDownManager.setOnClickListener(null);
    viewIbDownManager = null;
    viewTvGameSearch.setOnClickListener(null);
    viewTvGameSearch = null;
    viewIbGotoMsg.setOnClickListener(null);
    viewIbGotoMsg = null;

    this.target = null;
  }
}
