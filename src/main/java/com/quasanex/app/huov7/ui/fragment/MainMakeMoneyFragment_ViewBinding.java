/*
 * Wires a MainMakeMoneyFragment to its inflated layout. The constructor finds the invite count
 * text, the invite list and the share view in source, stores the first two in the fragment's
 * fields, and sends share clicks to the fragment's onClick. unbind undoes all of this once, so the
 * fragment holds no views after its own are gone.
 */
package com.quasanex.app.huov7.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class MainMakeMoneyFragment_ViewBinding<T extends MainMakeMoneyFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can detach the share view's listener.
   */
  private View viewTvShare;

  @UiThread
  public MainMakeMoneyFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvInviteCount = Utils.findRequiredViewAsType(source, R.id.tv_invite_count, "field 'tvInviteCount'", TextView.class);
    target.rvInvite = Utils.findRequiredViewAsType(source, R.id.rv_invite, "field 'rvInvite'", RecyclerView.class);
    // ButterKnife's findRequiredView throws when source lacks this id, so the layout must contain
    // tv_share.
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'onClick'");
    viewTvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // After the first unbind, target is null, so a second call throws here; call unbind exactly
    // once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvInviteCount = null;
    target.rvInvite = null;

    viewTvShare.setOnClickListener(null);
    viewTvShare = null;

    this.target = null;
  }
}
