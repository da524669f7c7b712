/*
 * Binding helper for LevelRankItem: it fills six fields from the source view and puts a click
 * listener on the expand row that forwards to target.onClick. That row is kept in expandView so
 * unbind can detach the listener after clearing the fields. A second unbind throws because target
 * has already been nulled.
 */
package com.quasanex.app.huov7.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class LevelRankItem_ViewBinding<T extends LevelRankItem> implements Unbinder {
  protected T target;

  private View expandView;

  @UiThread
  public LevelRankItem_ViewBinding(final T target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNotInRank = Utils.findRequiredViewAsType(source, R.id.tv_not_in_rank, "field 'tvNotInRank'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    View view;
    // The expand row is looked up once and then cast, because it serves both as a field and as the
    // click source. The message names both if the id is missing.
    view = Utils.findRequiredView(source, R.id.ll_expand, "field 'llExpand' and method 'onClick'");
    target.llExpand = Utils.castView(view, R.id.ll_expand, "field 'llExpand'", LinearLayout.class);
    expandView = view;
    // DebouncingOnClickListener skips a click that follows another in quick succession, so a
    // double tap does not toggle the list twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvExpand = Utils.findRequiredViewAsType(source, R.id.tv_expand, "field 'tvExpand'", TextView.class);
    target.ivExpand = Utils.findRequiredViewAsType(source, R.id.iv_expand, "field 'ivExpand'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvNotInRank = null;
    target.recyclerView = null;
    target.llExpand = null;
    target.tvExpand = null;
    target.ivExpand = null;

    // Clearing the listener removes the view's reference to the target, which the anonymous class
    // held.
    expandView.setOnClickListener(null);
    expandView = null;
  }
}
