/*
 * Binding helper for MyPlayGameItem: it finds the row, icon and name views in the source view,
 * assigns them to the target's fields and sends row clicks to target.onClick through a debouncing
 * listener. The row is kept in itemView so unbind can remove that listener. unbind clears the
 * fields and may run only once.
 */
package com.quasanex.app.huov7.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;

public class MyPlayGameItem_ViewBinding<T extends MyPlayGameItem> implements Unbinder {
  protected T target;

  private View itemView;

  @UiThread
  public MyPlayGameItem_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The row is looked up once and then cast, because it is both the llBody field and the click
    // source. The message names both if ll_item is missing.
    view = Utils.findRequiredView(source, R.id.ll_item, "field 'llBody' and method 'onClick'");
    target.llBody = Utils.castView(view, R.id.ll_item, "field 'llBody'", LinearLayout.class);
    itemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ivGameImg = Utils.findRequiredViewAsType(source, R.id.iv_game_img, "field 'ivGameImg'", RoundedImageView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tvGameName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled on the first call, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBody = null;
    target.ivGameImg = null;
    target.tvGameName = null;

    // Removing the listener breaks the link from the row view back to the target that the
    // anonymous class held.
    itemView.setOnClickListener(null);
    itemView = null;
  }
}
