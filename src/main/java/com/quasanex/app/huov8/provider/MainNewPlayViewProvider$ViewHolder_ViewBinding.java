/*
 * Fills the five fields of a MainNewPlayViewProvider.ViewHolder from the row view: game image,
 * name, status text, count and the clickable item layout. Each lookup throws when its id is
 * missing or the view has another class, and the quoted field name identifies which one. unbind
 * nulls every field and then target, so a repeat call throws IllegalStateException. Because of
 * @CallSuper, subclasses that override unbind must call it.
 */
package com.quasanex.app.huov8.provider;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;

public class MainNewPlayViewProvider$ViewHolder_ViewBinding<T extends MainNewPlayViewProvider.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MainNewPlayViewProvider$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.ivGameImg = Utils.findRequiredViewAsType(source, R.id.iv_game_img, "field 'ivGameImg'", RoundedImageView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tvGameName'", TextView.class);
    target.tvGameStatus = Utils.findRequiredViewAsType(source, R.id.tv_game_status, "field 'tvGameStatus'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivGameImg = null;
    target.tvGameName = null;
    target.tvGameStatus = null;
    target.tvCount = null;
    target.llItem = null;

    this.target = null;
  }
}
