/*
 * Binds the game detail screen's views into fields of a GameDetailV8Activity and sends clicks on
 * four of them to its onClick(View). The constructor looks up every view once under the source
 * view, assigns the target's fields and attaches debouncing listeners. It also keeps the four
 * clicked views in its own fields so that unbind can later remove their listeners. unbind nulls
 * every field it set on the target, clears those listeners and then drops the target, so a second
 * call fails. The constructor must run on the UI thread before the activity reads any bound field.
 */
package com.quasanex.app.huov7.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;
import com.liang530.views.viewpager.SViewPager;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.view.GameDetailDownView;
import com.quasanex.app.huov7.view.LoadStatusView;
import com.quasanex.app.huov7.view.widget.StarRatingView;
import com.quasanex.app.huov8.view.widget.MarqueeView;

public class GameDetailV8Activity_ViewBinding<T extends GameDetailV8Activity> implements Unbinder {
  /**
   * The bound activity; it is non-null from construction until unbind, and unbind uses null here
   * to detect a repeated call.
   */
  protected T target;

  /**
   * The four click views are held here, and not only in target fields, because rl_new_server_play
   * and rl_charge have no target field; unbind needs all four to remove the listeners.
   */
  private View viewIvTitleLeft;

  private View viewIvGotoMsg;

  private View viewRlNewServerPlay;

  private View viewRlCharge;

  /**
   * Each lookup throws IllegalStateException, quoting the field or method description, when source
   * lacks the id or the view has another type. A layout missing any of these ids therefore fails
   * here rather than later with a null field.
   */
  @UiThread
  public GameDetailV8Activity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    // iv_titleLeft serves both a field and a listener, so it is found untyped first and castView
    // then checks that it is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_titleLeft, "field 'ivTitleLeft' and method 'onClick'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_titleLeft, "field 'ivTitleLeft'", ImageView.class);
    viewIvTitleLeft = view;
    // The listener passes the clicked view to target.onClick, which tells the views apart by id.
    // Through Butter Knife's debouncing, a further tap on any debounced view before the main
    // looper's next pass is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.tvSignUp = Utils.findRequiredViewAsType(source, R.id.tv_sign_up, "field 'tvSignUp'", TextView.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingTabLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivGameImg = Utils.findRequiredViewAsType(source, R.id.iv_game_img, "field 'ivGameImg'", RoundedImageView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tvGameName'", TextView.class);
    target.tvGameSize = Utils.findRequiredViewAsType(source, R.id.tv_game_size, "field 'tvGameSize'", TextView.class);
    target.llMsg = Utils.findRequiredViewAsType(source, R.id.ll_msg, "field 'llMsg'", LinearLayout.class);
    target.marque_view = Utils.findRequiredViewAsType(source, R.id.marque_view, "field 'marque_view'", MarqueeView.class);
    target.tvQq = Utils.findRequiredViewAsType(source, R.id.tv_qq, "field 'tvQq'", TextView.class);
    target.llZkRoot = Utils.findRequiredViewAsType(source, R.id.ll_zk_root, "field 'llZkRoot'", LinearLayout.class);
    target.tvZekou = Utils.findRequiredViewAsType(source, R.id.tv_zekou, "field 'tvZekou'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", SViewPager.class);
    target.loadview = Utils.findRequiredViewAsType(source, R.id.loadview, "field 'loadview'", LoadStatusView.class);
    view = Utils.findRequiredView(source, R.id.iv_gotoMsg, "field 'ivGotoMsg' and method 'onClick'");
    // ivGotoMsg is typed as ImageButton, so a layout giving iv_gotoMsg another view class fails
    // here.
    target.ivGotoMsg = Utils.castView(view, R.id.iv_gotoMsg, "field 'ivGotoMsg'", ImageButton.class);
    viewIvGotoMsg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivDownManager = Utils.findRequiredViewAsType(source, R.id.iv_downManager, "field 'ivDownManager'", ImageView.class);
    target.gameDetailDownView = Utils.findRequiredViewAsType(source, R.id.gameDetailDownView, "field 'gameDetailDownView'", GameDetailDownView.class);
    target.gameTagView = Utils.findRequiredViewAsType(source, R.id.gameTagView, "field 'gameTagView'", LinearLayout.class);
    target.starRatingView = Utils.findRequiredViewAsType(source, R.id.star_rating, "field 'starRatingView'", StarRatingView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    target.llHeadView = Utils.findRequiredViewAsType(source, R.id.ll_headView, "field 'llHeadView'", LinearLayout.class);
    // rl_new_server_play and rl_charge only take clicks; they have no target field, so the view
    // lives only in this binding.
    view = Utils.findRequiredView(source, R.id.rl_new_server_play, "method 'onClick'");
    viewRlNewServerPlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_charge, "method 'onClick'");
    viewRlCharge = view;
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
    // A second unbind reaches this check because the first call nulled the target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields stops the activity from holding its views after unbinding; code in the
    // activity that reads them afterwards sees null.
    target.tvTitleName = null;
    target.ivTitleLeft = null;
    target.ivBg = null;
    target.tvSignUp = null;
    target.tablayout = null;
    target.toolbar = null;
    target.ivGameImg = null;
    target.tvGameName = null;
    target.tvGameSize = null;
    target.llMsg = null;
    target.marque_view = null;
    target.tvQq = null;
    target.llZkRoot = null;
    target.tvZekou = null;
    target.appBarLayout = null;
    target.rlTop = null;
    target.viewpager = null;
    target.loadview = null;
    target.ivGotoMsg = null;
    target.ivDownManager = null;
    target.gameDetailDownView = null;
    target.gameTagView = null;
    target.starRatingView = null;
    target.tvShare = null;
    target.llHeadView = null;

    // Listeners are cleared because each anonymous listener holds the target, and the views would
    // otherwise keep the activity reachable.
    viewIvTitleLeft.setOnClickListener(null);
    viewIvTitleLeft = null;
    viewIvGotoMsg.setOnClickListener(null);
    viewIvGotoMsg = null;
    viewRlNewServerPlay.setOnClickListener(null);
    viewRlNewServerPlay = null;
    viewRlCharge.setOnClickListener(null);
    viewRlCharge = null;

    this.target = null;
  }
}
