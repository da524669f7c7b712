/*
 * Connects SearchGameActivity's annotated fields to views found by id under a root view. It also
 * routes taps on the clear-history text, the search hint row and the back icon to actionClick
 * through ButterKnife debouncing listeners. The three clickable views are kept in fields so unbind
 * can detach their listeners, and unbind also sets every bound activity field back to null.
 */
package com.quasanex.app.huov8.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

import me.gujun.android.taggroup.TagGroup;

public class SearchGameActivity_ViewBinding<T extends SearchGameActivity> implements Unbinder {
  /**
   * Set once in the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  protected T target;

  private View viewClearHistory;

  private View viewSearchHint;

  /**
   * The back icon has no field on the activity, so this is the only reference that lets unbind
   * remove its listener.
   */
  private View viewBack;

  @UiThread
  public SearchGameActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field when the id is missing or the view
    // has another type, so the layout and the annotated fields must stay in step.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_keyword, "field 'etSearch'", EditText.class);
    target.tagType = Utils.findRequiredViewAsType(source, R.id.tag_type, "field 'tagType'", TagGroup.class);
    target.tag_hot = Utils.findRequiredViewAsType(source, R.id.tag_hot, "field 'tag_hot'", TagGroup.class);
    target.tagGroupHistory = Utils.findRequiredViewAsType(source, R.id.tag_group_history, "field 'tagGroupHistory'", TagGroup.class);
    // One lookup serves both the field and the click binding, and castView then checks the type.
    view = Utils.findRequiredView(source, R.id.tv_clear_history, "field 'tvClearHistory' and method 'actionClick'");
    target.tvClearHistory = Utils.castView(view, R.id.tv_clear_history, "field 'tvClearHistory'", TextView.class);
    viewClearHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.actionClick(clicked);
      }
    });
    target.scvSearchGame = Utils.findRequiredViewAsType(source, R.id.scv_search_game, "field 'scvSearchGame'", ScrollView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.swrefresh = Utils.findRequiredViewAsType(source, R.id.swrefresh, "field 'swrefresh'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_search_hint, "field 'llSearchHint' and method 'actionClick'");
    target.llSearchHint = Utils.castView(view, R.id.ll_search_hint, "field 'llSearchHint'", LinearLayout.class);
    viewSearchHint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.actionClick(clicked);
      }
    });
    target.rvHotGame = Utils.findRequiredViewAsType(source, R.id.rv_hot_game, "field 'rvHotGame'", RecyclerView.class);
    target.rvTypeGame = Utils.findRequiredViewAsType(source, R.id.rv_type_game, "field 'rvTypeGame'", RecyclerView.class);
    // The back icon is bound only for its click.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'actionClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.actionClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind may run once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etSearch = null;
    target.tagType = null;
    target.tag_hot = null;
    target.tagGroupHistory = null;
    target.tvClearHistory = null;
    target.scvSearchGame = null;
    target.recyclerview = null;
    target.swrefresh = null;
    target.llSearchHint = null;
    target.rvHotGame = null;
    target.rvTypeGame = null;

    // Removing the listeners drops the anonymous classes' references to target, so the views no
    // longer reach the activity.
    viewClearHistory.setOnClickListener(null);
    viewClearHistory = null;
    viewSearchHint.setOnClickListener(null);
    viewSearchHint = null;
    viewBack.setOnClickListener(null);
    viewBack = null;

    this.target = null;
  }
}
