/*
 * Connects a play row's holder to its layout: the constructor fills a rounded icon and seven text
 * views found by id, and unbind clears them, after which a second call throws.
 */
package com.quasanex.app.huov8.provider;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liang530.views.imageview.roundedimageview.RoundedImageView;
import com.quasanex.app.huov7.R;

public class PlayItemViewProvider$ViewHolder_ViewBinding<T extends PlayItemViewProvider.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public PlayItemViewProvider$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The icon must be a RoundedImageView in the layout; a plain ImageView at iv_icon makes this
    // lookup throw, naming field 'ivIcon'.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", RoundedImageView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tvGameName'", TextView.class);
    target.tvServer = Utils.findRequiredViewAsType(source, R.id.tv_server, "field 'tvServer'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvJoin = Utils.findRequiredViewAsType(source, R.id.tv_join, "field 'tvJoin'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Binding is single-use: after unbind target is null, so calling unbind again throws instead
    // of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // This class assigns the holder's fields directly from the same package, so those fields
    // cannot be private.
    target.ivIcon = null;
    target.tvGameName = null;
    target.tvServer = null;
    target.tvTime = null;
    target.tvNum = null;
    target.tvType = null;
    target.tvDesc = null;
    target.tvJoin = null;

    this.target = null;
  }
}
