/*
 * Binds the PlayEarnFragment layout to the fragment's fields and clicks. The constructor looks up
 * each required view in source by id, casts it to the field's type and assigns it on target. For
 * the search bar, the question icon and the header image it also attaches a debounced listener
 * that forwards to target.onClick. Those three clickable views are kept in this object's own
 * fields so that unbind can detach their listeners. unbind then clears every bound field and the
 * target, so it can run only once per binding.
 */
package com.quasanex.app.huov8.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;

public class PlayEarnFragment_ViewBinding<T extends PlayEarnFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the click listener; the three view fields are nulled together
   * with target.
   */
  private View llSearchView;

  private View ivQuestionView;

  private View ivHeaderView;

  @UiThread
  public PlayEarnFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Fails with an error naming this description if the id is missing from source, so the layout
    // must contain every bound id. One view serves both the field and the click handler.
    view = Utils.findRequiredView(source, R.id.ll_game_search, "field 'llSearch' and method 'onClick'");
    target.llSearch = Utils.castView(view, R.id.ll_game_search, "field 'llSearch'", LinearLayout.class);
    llSearchView = view;
    // All three clickable views route to the same target.onClick, which tells them apart by the
    // view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_question, "field 'ivQuestion' and method 'onClick'");
    target.ivQuestion = Utils.castView(view, R.id.iv_question, "field 'ivQuestion'", ImageView.class);
    ivQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without a click handler are looked up and cast in one call and are not kept here,
    // since unbind has no listener to remove from them.
    target.srlView = Utils.findRequiredViewAsType(source, R.id.srl_view, "field 'srlView'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_header_game, "field 'ivHeaderImage' and method 'onClick'");
    target.ivHeaderImage = Utils.castView(view, R.id.iv_header_game, "field 'ivHeaderImage'", RoundedImageView.class);
    ivHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvMyPlayGame = Utils.findRequiredViewAsType(source, R.id.tv_my_play_game, "field 'tvMyPlayGame'", TextView.class);
    target.rvMyPlay = Utils.findRequiredViewAsType(source, R.id.rv_my_play, "field 'rvMyPlay'", RecyclerView.class);
    // splitView is bound as a plain View with no cast.
    target.splitView = Utils.findRequiredView(source, R.id.split_view, "field 'splitView'");
    target.tvPlayRmd = Utils.findRequiredViewAsType(source, R.id.tv_play_rmd, "field 'tvPlayRmd'", TextView.class);
    target.rvRmdPlay = Utils.findRequiredViewAsType(source, R.id.rv_try_play, "field 'rvRmdPlay'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of writing to a cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llSearch = null;
    target.ivQuestion = null;
    target.srlView = null;
    target.ivHeaderImage = null;
    target.tvMyPlayGame = null;
    target.rvMyPlay = null;
    target.splitView = null;
    target.tvPlayRmd = null;
    target.rvRmdPlay = null;

    // Detaching the listeners stops these views from holding the anonymous listeners that
    // reference target.
    llSearchView.setOnClickListener(null);
    llSearchView = null;
    ivQuestionView.setOnClickListener(null);
    ivQuestionView = null;
    ivHeaderView.setOnClickListener(null);
    ivHeaderView = null;

    this.target = null;
  }
}
