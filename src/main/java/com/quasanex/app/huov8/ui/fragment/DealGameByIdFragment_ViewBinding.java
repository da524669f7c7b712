/*
 * Binds DealGameByIdFragment's layout. It looks up the list and refresh views by id, stores them
 * in the fragment's fields, and routes taps on the sell, my-sale and search buttons to the
 * fragment's onClick. unbind undoes all of this and may run only once per binding.
 */
package com.quasanex.app.huov8.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class DealGameByIdFragment_ViewBinding<T extends DealGameByIdFragment> implements Unbinder {
  protected T target;

  /**
   * Each clickable view is kept only so that unbind can remove its listener.
   */
  private View viewTvSale;

  private View viewTvMySale;

  private View viewTvSearch;

  @UiThread
  public DealGameByIdFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent or the view has another type, and the message
    // names the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swrefresh = Utils.findRequiredViewAsType(source, R.id.swrefresh, "field 'swrefresh'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_sale, "method 'onClick'");
    viewTvSale = view;
    // The debouncing listener drops further clicks until the current one has been dispatched, so a
    // quick double tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_sale, "method 'onClick'");
    viewTvMySale = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onClick'");
    viewTvSearch = view;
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
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.swrefresh = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the fragment.
    viewTvSale.setOnClickListener(null);
    viewTvSale = null;
    viewTvMySale.setOnClickListener(null);
    viewTvMySale = null;
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;

    this.target = null;
  }
}
