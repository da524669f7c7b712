/*
 * Binds the back arrow, search box, list, refresh layout and search hint of SearchTryPlayActivity,
 * and sends clicks on the arrow and the hint to onClick. Several field names differ from their
 * ids, so a layout change must follow the ids used here. unbind clears the fields and both
 * listeners and may run only once.
 */
package com.quasanex.app.huov8.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class SearchTryPlayActivity_ViewBinding<T extends SearchTryPlayActivity> implements Unbinder {
  protected T target;

  private View viewIvTitleLeft;

  private View viewLlSearchHint;

  @UiThread
  public SearchTryPlayActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // ivTitleLeft is bound from R.id.iv_back, not iv_titleLeft. The description string names the
    // field in any lookup or cast error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivTitleLeft' and method 'onClick'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_back, "field 'ivTitleLeft'", ImageView.class);
    viewIvTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // etSearch comes from et_keyword, and rvRmdPlay comes from the plain recyclerview id.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_keyword, "field 'etSearch'", EditText.class);
    target.rvRmdPlay = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'rvRmdPlay'", RecyclerView.class);
    target.srlView = Utils.findRequiredViewAsType(source, R.id.swrefresh, "field 'srlView'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_search_hint, "field 'llSearchHint' and method 'onClick'");
    target.llSearchHint = Utils.castView(view, R.id.ll_search_hint, "field 'llSearchHint'", LinearLayout.class);
    viewLlSearchHint = view;
    // The hint uses the same onClick as the back arrow, and the clicked view is passed so the two
    // can be told apart.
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
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivTitleLeft = null;
    target.etSearch = null;
    target.rvRmdPlay = null;
    target.srlView = null;
    target.llSearchHint = null;

    // Listeners are removed through the saved views after the target fields are nulled.
    viewIvTitleLeft.setOnClickListener(null);
    viewIvTitleLeft = null;
    viewLlSearchHint.setOnClickListener(null);
    viewLlSearchHint = null;

    this.target = null;
  }
}
