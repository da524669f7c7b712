/*
 * Binds a MainMineFragmentYiMi to its layout. Six header views go straight into the fragment's
 * fields. Ten clickable areas each get a debounced listener that calls the fragment's single
 * clickAction with the tapped view. Each clickable view is also kept in a private field of this
 * binding so that unbind can remove its listener, clear the fragment's fields and mark the binding
 * as used.
 */
package com.quasanex.app.huov7.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class MainMineFragmentYiMi_ViewBinding<T extends MainMineFragmentYiMi> implements Unbinder {
  protected T target;

  /**
   * Each of these fields holds a view whose click listener this binding set; unbind clears the
   * listener and the field.
   */
  private View viewClRoot;

  private View viewLlMyTScore;

  private View viewLlScoreShop;

  private View viewLlMyScore;

  private View viewLlSign;

  private View viewLlDownManager;

  private View viewLlGift;

  private View viewLlInviteFriend;

  private View viewLlMyService;

  private View viewLlSetting;

  @UiThread
  public MainMineFragmentYiMi_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if source lacks the id or the view is not of the given class,
    // so every id below must exist in the fragment's layout.
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.tvMyTScore = Utils.findRequiredViewAsType(source, R.id.tv_my_t_score, "field 'tvMyTScore'", TextView.class);
    target.tvMyScore = Utils.findRequiredViewAsType(source, R.id.tv_my_score, "field 'tvMyScore'", TextView.class);
    target.tvPhoneStatus = Utils.findRequiredViewAsType(source, R.id.tv_phone_status, "field 'tvPhoneStatus'", TextView.class);
    target.tvTop = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tvTop'", TextView.class);
    // All ten clickable views share one handler, clickAction, which receives the tapped view p0;
    // the fragment tells them apart by p0's id.
    view = Utils.findRequiredView(source, R.id.cl_root, "method 'clickAction'");
    viewClRoot = view;
    // The debouncing listener from ButterKnife lets one click through and ignores further ones
    // until that click has been handled, so a double tap runs clickAction once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAction(p0);
      }
    });
    // The same local view is reused for every lookup, so each result is copied to its own field
    // first; that field is what unbind later reads.
    view = Utils.findRequiredView(source, R.id.ll_my_t_score, "method 'clickAction'");
    viewLlMyTScore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_score_shop, "method 'clickAction'");
    viewLlScoreShop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_score, "method 'clickAction'");
    viewLlMyScore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sign, "method 'clickAction'");
    viewLlSign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_down_manager, "method 'clickAction'");
    viewLlDownManager = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gift, "method 'clickAction'");
    viewLlGift = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_invite_friend, "method 'clickAction'");
    viewLlInviteFriend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_service, "method 'clickAction'");
    viewLlMyService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAction(p0);
      }
    });
    // To add another clickable area, add a field, a lookup and a listener here, plus the matching
    // clear in unbind. Otherwise its listener keeps a reference to the fragment after unbind.
    view = Utils.findRequiredView(source, R.id.ll_setting, "method 'clickAction'");
    viewLlSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAction(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran; throwing here stops the view fields below from being
    // cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivHeader = null;
    target.tvAccount = null;
    target.tvMyTScore = null;
    target.tvMyScore = null;
    target.tvPhoneStatus = null;
    target.tvTop = null;

    // The listener is removed before the field is nulled, because afterwards this binding can no
    // longer reach the view.
    viewClRoot.setOnClickListener(null);
    viewClRoot = null;
    viewLlMyTScore.setOnClickListener(null);
    viewLlMyTScore = null;
    viewLlScoreShop.setOnClickListener(null);
    viewLlScoreShop = null;
    viewLlMyScore.setOnClickListener(null);
    viewLlMyScore = null;
    viewLlSign.setOnClickListener(null);
    viewLlSign = null;
    viewLlDownManager.setOnClickListener(null);
    viewLlDownManager = null;
    viewLlGift.setOnClickListener(null);
    viewLlGift = null;
    viewLlInviteFriend.setOnClickListener(null);
    viewLlInviteFriend = null;
    viewLlMyService.setOnClickListener(null);
    viewLlMyService = null;
    viewLlSetting.setOnClickListener(null);
    viewLlSetting = null;

    // Nulling target last makes any later unbind call fail at the check above.
    this.target = null;
  }
}
