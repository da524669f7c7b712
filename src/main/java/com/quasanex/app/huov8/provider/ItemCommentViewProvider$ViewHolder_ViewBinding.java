/*
 * Connects the fields of an ItemCommentViewProvider.ViewHolder to the views of a row: the
 * constructor looks up each field by resource id inside source and stores it on the holder, and
 * unbind later clears them. unbind must come after the constructor and can succeed only once per
 * instance, because it drops target and a second call finds null.
 */
package com.quasanex.app.huov8.provider;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.view.widget.StarRatingView;
import com.quasanex.app.huov8.view.ExpandableTextView;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;

public class ItemCommentViewProvider$ViewHolder_ViewBinding<T extends ItemCommentViewProvider.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ItemCommentViewProvider$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from source or the view is not of the
    // stated class, and the quoted field name goes into that message. Note that ivLike is looked
    // up under R.id.iv_zan.
    target.rivHead = Utils.findRequiredViewAsType(source, R.id.riv_head, "field 'rivHead'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.starRating = Utils.findRequiredViewAsType(source, R.id.star_rating, "field 'starRating'", StarRatingView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.ivLike = Utils.findRequiredViewAsType(source, R.id.iv_zan, "field 'ivLike'", ImageView.class);
    target.expandableTextView = Utils.findRequiredViewAsType(source, R.id.expand_text_view, "field 'expandableTextView'", ExpandableTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rivHead = null;
    target.tvName = null;
    target.starRating = null;
    target.tvTime = null;
    target.tvComment = null;
    target.ivLike = null;
    target.expandableTextView = null;

    this.target = null;
  }
}
