/*
 * Connects the PlayDetailActivity fields to views found under a root view and sends three views'
 * clicks to its onClick. The constructor looks up each required id, casts it to the field's
 * declared type and stores it on the target. For the three clickable views it also keeps its own
 * reference, so that unbind can later remove their listeners. unbind undoes all of this and may
 * run only once, since it clears target at the end.
 */
package com.quasanex.app.huov8.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.liang530.views.imageview.roundedimageview.RoundedImageView;
import com.quasanex.app.huov7.R;

/**
 * T may be PlayDetailActivity or a subclass; target is held until unbind.
 */
public class PlayDetailActivity_ViewBinding<T extends PlayDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Kept apart from target.ivTitleLeft so that unbind can still remove the listener after the
   * target's fields have been nulled.
   */
  private View viewIvTitleLeft;

  private View viewTvDownload;

  private View viewTvJoin;

  @UiThread
  public PlayDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error quoting this description string if the id is missing
    // from source, and castView fails the same way if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_titleLeft, "field 'ivTitleLeft' and method 'onClick'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_titleLeft, "field 'ivTitleLeft'", ImageView.class);
    viewIvTitleLeft = view;
    // DebouncingOnClickListener drops clicks that land before its posted re-enable runs, so a
    // quick double tap reaches onClick once. All three clickable views call the same onClick and
    // pass the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain field binding: findRequiredViewAsType does the lookup and the cast in one step and
    // attaches no listener.
    target.tvEmptyView = Utils.findRequiredViewAsType(source, R.id.tv_empty_view, "field 'tvEmptyView'", TextView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_titleRight, "field 'tvTitleRight'", TextView.class);
    target.huoSdkRlTitle = Utils.findRequiredViewAsType(source, R.id.huo_sdk_rl_title, "field 'huoSdkRlTitle'", RelativeLayout.class);
    target.ivTitleDown = Utils.findRequiredViewAsType(source, R.id.iv_title_down, "field 'ivTitleDown'", ImageView.class);
    // The iv_icon view must be a RoundedImageView in the layout, not just any ImageView, or the
    // cast fails.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", RoundedImageView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tvGameName'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_download, "field 'tvDownload' and method 'onClick'");
    target.tvDownload = Utils.castView(view, R.id.tv_download, "field 'tvDownload'", TextView.class);
    viewTvDownload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_join, "field 'tvJoin' and method 'onClick'");
    target.tvJoin = Utils.castView(view, R.id.tv_join, "field 'tvJoin'", TextView.class);
    viewTvJoin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvServer = Utils.findRequiredViewAsType(source, R.id.tv_server, "field 'tvServer'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The fields are cleared first, so the activity keeps no references to its views after unbind.
    target.ivTitleLeft = null;
    target.tvEmptyView = null;
    target.tvTitleName = null;
    target.tvTitleRight = null;
    target.huoSdkRlTitle = null;
    target.ivTitleDown = null;
    target.ivIcon = null;
    target.tvGameName = null;
    target.tvNum = null;
    target.tvType = null;
    target.tvTime = null;
    target.tvDownload = null;
    target.tvJoin = null;
    target.tvServer = null;
    target.webView = null;
    target.llContent = null;

    // Listeners are removed through the saved views, because the matching target fields are
    // already null.
    viewIvTitleLeft.setOnClickListener(null);
    viewIvTitleLeft = null;
    viewTvDownload.setOnClickListener(null);
    viewTvDownload = null;
    viewTvJoin.setOnClickListener(null);
    viewTvJoin = null;

    // Clearing target last marks the binding as used up.
    this.target = null;
  }
}
