/*
 * Binds MainTjFragmentV8 to its inflated layout. The constructor fills four view fields by id and
 * gives four views debounced click listeners that all forward to target.onClick. unbind undoes
 * both, after which the binding cannot be used again.
 */
package com.quasanex.app.huov8.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;

public class MainTjFragmentV8_ViewBinding<T extends MainTjFragmentV8> implements Unbinder {
  /**
   * Non-null until unbind, which uses null as its already-cleared marker.
   */
  protected T target;

  /**
   * Kept so unbind can detach the listener from the same view.
   */
  private View gotoMsgButtonView;

  private View gameSearchView;

  private View downManagerView;

  private View gotoMsgIconView;

  @UiThread
  public MainTjFragmentV8_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field when the id is missing from the layout or
    // belongs to another view type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swrefresh = Utils.findRequiredViewAsType(source, R.id.swrefresh, "field 'swrefresh'", SwipeRefreshLayout.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.iv_redPoint= Utils.findRequiredViewAsType(source,R.id.iv_redPoint, "field 'iv_redPoint'", RoundedImageView.class);
    gotoMsgButtonView = Utils.findRequiredView(source, R.id.ib_goto_msg, "method 'onClick'");
    // The debouncing listener ignores clicks that arrive right after an accepted one, so a double
    // tap does not open a screen twice.
    gotoMsgButtonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    gameSearchView = Utils.findRequiredView(source, R.id.ll_game_search, "method 'onClick'");
    gameSearchView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    downManagerView = Utils.findRequiredView(source, R.id.ib_down_manager, "method 'onClick'");
    downManagerView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    gotoMsgIconView = Utils.findRequiredView(source, R.id.iv_gotoMsg, "method 'onClick'");
    gotoMsgIconView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.swrefresh = null;
    target.llTop = null;
    target.iv_redPoint=null;

    // Listeners are cleared because each one holds the target fragment and would keep it reachable
    // from the view.
    gotoMsgButtonView.setOnClickListener(null);
    gotoMsgButtonView = null;
    gameSearchView.setOnClickListener(null);
    gameSearchView = null;
    downManagerView.setOnClickListener(null);
    downManagerView = null;
    gotoMsgIconView.setOnClickListener(null);
    gotoMsgIconView = null;

    this.target = null;
  }
}
