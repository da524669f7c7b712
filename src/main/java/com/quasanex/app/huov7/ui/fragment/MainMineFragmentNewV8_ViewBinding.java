/*
 * Connects MainMineFragmentNewV8's annotated fields to views in its inflated layout and routes
 * taps on eleven views to its actionClick method. The constructor looks up each view by id and
 * casts and stores the nine bound fields. It also attaches a debouncing click listener to each
 * clickable view and keeps a reference to that view so the listener can be detached later. unbind
 * undoes all of it: it nulls the fragment's fields, removes every listener and drops the target,
 * after which a second unbind throws.
 */
package com.quasanex.app.huov7.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;

public class MainMineFragmentNewV8_ViewBinding<T extends MainMineFragmentNewV8> implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind treats null here as a sign of a second call.
   */
  protected T target;

  /**
   * Each of these View fields exists only so unbind can remove the listener set on it. Apart from
   * the head and login views, the rows they hold have no matching field in the fragment.
   */
  private View rivHeadView;

  private View llLoginView;

  private View llYaoqingView;

  private View llJifenView;

  private View llDownManagerView;

  private View llMyWalletView;

  private View llMyGiftView;

  private View llMyAccountView;

  private View llMySettingView;

  private View llMyScoreRecordView;

  private View llMyServiceView;

  /**
   * Meant to run on the main thread. Every lookup uses findRequiredView, which throws with the
   * given description if the id is absent from source, so the layout must contain all eighteen
   * ids.
   */
  @UiThread
  public MainMineFragmentNewV8_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.riv_head, "field 'rivHead' and method 'actionClick'");
    // castView checks the found view against RoundedImageView and fails if the layout uses another
    // type. The same view then also gets a click listener, so it is both a field and a tap target.
    target.rivHead = Utils.castView(view, R.id.riv_head, "field 'rivHead'", RoundedImageView.class);
    rivHeadView = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances. After a tap, any
    // further tap on any of these views is dropped until the main thread re-enables the flag
    // through a posted message.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.actionClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_login, "field 'llLogin' and method 'actionClick'");
    target.llLogin = Utils.castView(view, R.id.ll_login, "field 'llLogin'", LinearLayout.class);
    llLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.actionClick(clickedView);
      }
    });
    // These seven views are only bound as fields; none of them handles taps.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivBindMobile = Utils.findRequiredViewAsType(source, R.id.iv_bind_mobile, "field 'ivBindMobile'", ImageView.class);
    target.tvBindMobile = Utils.findRequiredViewAsType(source, R.id.tv_bind_mobile, "field 'tvBindMobile'", TextView.class);
    target.llPtb = Utils.findRequiredViewAsType(source, R.id.ll_ptb, "field 'llPtb'", LinearLayout.class);
    target.tvPtb = Utils.findRequiredViewAsType(source, R.id.tv_ptb, "field 'tvPtb'", TextView.class);
    target.tvTop = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tvTop'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    // From here on the views are only tap targets, so they are stored in this class alone and the
    // fragment gets no field for them.
    view = Utils.findRequiredView(source, R.id.ll_yaoqing, "method 'actionClick'");
    llYaoqingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.actionClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jifen, "method 'actionClick'");
    llJifenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.actionClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_down_manager, "method 'actionClick'");
    llDownManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.actionClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_wallet, "method 'actionClick'");
    llMyWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.actionClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_gift, "method 'actionClick'");
    llMyGiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.actionClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_account, "method 'actionClick'");
    llMyAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.actionClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_setting, "method 'actionClick'");
    llMySettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.actionClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_score_record, "method 'actionClick'");
    llMyScoreRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.actionClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_service, "method 'actionClick'");
    llMyServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.actionClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fragment's fields means the fragment no longer references these views after
    // unbinding.
    target.rivHead = null;
    target.llLogin = null;
    target.tvName = null;
    target.ivBindMobile = null;
    target.tvBindMobile = null;
    target.llPtb = null;
    target.tvPtb = null;
    target.tvTop = null;
    target.tvScore = null;

    // Each listener is removed before its reference is dropped, because the listener objects
    // capture target and would keep the fragment reachable from the views.
    rivHeadView.setOnClickListener(null);
    rivHeadView = null;
    llLoginView.setOnClickListener(null);
    llLoginView = null;
    llYaoqingView.setOnClickListener(null);
    llYaoqingView = null;
    llJifenView.setOnClickListener(null);
    llJifenView = null;
    llDownManagerView.setOnClickListener(null);
    llDownManagerView = null;
    llMyWalletView.setOnClickListener(null);
    llMyWalletView = null;
    llMyGiftView.setOnClickListener(null);
    llMyGiftView = null;
    llMyAccountView.setOnClickListener(null);
    llMyAccountView = null;
    llMySettingView.setOnClickListener(null);
    llMySettingView = null;
    llMyScoreRecordView.setOnClickListener(null);
    llMyScoreRecordView = null;
    llMyServiceView.setOnClickListener(null);
    llMyServiceView = null;

    // Cleared last so the null check above rejects any later call.
    this.target = null;
  }
}
