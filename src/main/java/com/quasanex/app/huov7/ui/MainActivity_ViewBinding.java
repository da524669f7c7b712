/*
 * ButterKnife binding for MainActivity: the constructor looks up the activity's views by id from
 * the given root view and stores them in the activity's fields. It also gives seven tab and action
 * views debounced click listeners that all call the activity's clickAction with the clicked view.
 * unbind undoes both steps, nulling the activity's view fields and removing the listeners, and may
 * be called only once per instance.
 */
package com.quasanex.app.huov7.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;
import com.liang530.views.viewpager.SViewPager;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  /**
   * Kept only so unbind can reach the activity; it is set to null at the end of unbind, which is
   * how a second call is detected.
   */
  protected T target;

  /**
   * The clickable views are stored here, as well as wired up in the constructor, so that unbind
   * can detach their listeners later.
   */
  private View viewTabItem0;

  private View viewTabItem1;

  private View viewTabItem3;

  private View viewTabItem4;

  private View viewTogetherPlay;

  private View viewTabItem2;

  private View viewTabEarnMoney;

  @UiThread
  public MainActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source or the view is not of the given
    // class, so the layout must define every id used below.
    target.mainVp = Utils.findRequiredViewAsType(source, R.id.main_vp, "field 'mainVp'", SViewPager.class);
    target.ivTabIcon0 = Utils.findRequiredViewAsType(source, R.id.iv_tab_icon0, "field 'ivTabIcon0'", ImageView.class);
    target.ivTabIcon1 = Utils.findRequiredViewAsType(source, R.id.iv_tab_icon1, "field 'ivTabIcon1'", ImageView.class);
    target.ivTabIcon3 = Utils.findRequiredViewAsType(source, R.id.iv_tab_icon3, "field 'ivTabIcon3'", ImageView.class);
    target.ivTabIcon4 = Utils.findRequiredViewAsType(source, R.id.iv_tab_icon4, "field 'ivTabIcon4'", ImageView.class);
    target.tvTabText0 = Utils.findRequiredViewAsType(source, R.id.tv_tab_text0, "field 'tvTabText0'", TextView.class);
    target.tvTabText1 = Utils.findRequiredViewAsType(source, R.id.tv_tab_text1, "field 'tvTabText1'", TextView.class);
    target.tvTabText2 = Utils.findRequiredViewAsType(source, R.id.tv_tab_text2, "field 'tvTabText2'", TextView.class);
    target.tvTabText3 = Utils.findRequiredViewAsType(source, R.id.tv_tab_text3, "field 'tvTabText3'", TextView.class);
    target.tvTabText4 = Utils.findRequiredViewAsType(source, R.id.tv_tab_text4, "field 'tvTabText4'", TextView.class);
    // All seven listeners call the same clickAction, so that method must tell the tabs and actions
    // apart by the id of the view v it receives; DebouncingOnClickListener drops clicks that
    // arrive before its re-enable post has run.
    view = Utils.findRequiredView(source, R.id.ll_tab_item0, "method 'clickAction'");
    viewTabItem0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tab_item1, "method 'clickAction'");
    viewTabItem1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tab_item3, "method 'clickAction'");
    viewTabItem3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tab_item4, "method 'clickAction'");
    viewTabItem4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_together_play, "method 'clickAction'");
    viewTogetherPlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tab_item2, "method 'clickAction'");
    viewTabItem2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_earn_money, "method 'clickAction'");
    viewTabEarnMoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickAction(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of calling setOnClickListener on fields that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mainVp = null;
    target.ivTabIcon0 = null;
    target.ivTabIcon1 = null;
    target.ivTabIcon3 = null;
    target.ivTabIcon4 = null;
    target.tvTabText0 = null;
    target.tvTabText1 = null;
    target.tvTabText2 = null;
    target.tvTabText3 = null;
    target.tvTabText4 = null;

    // Each anonymous listener holds target, so clearing the listener stops the view from keeping a
    // reference to the activity after unbind.
    viewTabItem0.setOnClickListener(null);
    viewTabItem0 = null;
    viewTabItem1.setOnClickListener(null);
    viewTabItem1 = null;
    viewTabItem3.setOnClickListener(null);
    viewTabItem3 = null;
    viewTabItem4.setOnClickListener(null);
    viewTabItem4 = null;
    viewTogetherPlay.setOnClickListener(null);
    viewTogetherPlay = null;
    viewTabItem2.setOnClickListener(null);
    viewTabItem2 = null;
    viewTabEarnMoney.setOnClickListener(null);
    viewTabEarnMoney = null;

    // Cleared last, so the null check above still sees a live target for the whole clearing
    // sequence.
    this.target = null;
  }
}
