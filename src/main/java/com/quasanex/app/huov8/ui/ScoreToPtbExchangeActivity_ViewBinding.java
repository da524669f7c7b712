/*
 * Connects ScoreToPtbExchangeActivity to its layout. The constructor looks up each annotated view
 * by id and assigns it to the matching field. It also wires the back arrow and the submit button
 * to clickAction through debouncing listeners. unbind reverses all of this by nulling the fields
 * and removing the listeners, and it can succeed only once per binding.
 */
package com.quasanex.app.huov8.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class ScoreToPtbExchangeActivity_ViewBinding<T extends ScoreToPtbExchangeActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value means the bindings are already
   * gone.
   */
  protected T target;

  private View titleLeftView;

  private View submitView;

  @UiThread
  public ScoreToPtbExchangeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails, naming the quoted field, if the id is missing from the layout
    // or the view has a different type.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvScoreRatio = Utils.findRequiredViewAsType(source, R.id.tv_score_ratio, "field 'tvScoreRatio'", TextView.class);
    target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
    target.tvScoreNeed = Utils.findRequiredViewAsType(source, R.id.tv_score_need, "field 'tvScoreNeed'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_titleLeft, "method 'clickAction'");
    titleLeftView = view;
    // The debouncing listener drops taps that arrive in quick succession, so a double tap on
    // submit does not post two exchanges.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'clickAction'");
    submitView = view;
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
    // A second call to unbind throws here instead of running on views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitleName = null;
    target.tvScore = null;
    target.tvScoreRatio = null;
    target.etNum = null;
    target.tvScoreNeed = null;

    // Each listener is removed before its view reference is dropped, because the listeners hold
    // the target activity.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    submitView.setOnClickListener(null);
    submitView = null;

    this.target = null;
  }
}
