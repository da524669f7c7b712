/*
 * Fills the view fields of a CommentStarTopViewProvider.ViewHolder from its inflated layout and
 * clears them again on unbind. The constructor looks up each of the eighteen views by id with
 * Butter Knife's Utils.findRequiredViewAsType. unbind nulls the same fields and drops the target,
 * so each binding can be unbound once.
 */
package com.quasanex.app.huov8.provider;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.view.widget.StarRatingView;
import com.quasanex.app.huov8.view.ExpandableTextView;

public class CommentStarTopViewProvider$ViewHolder_ViewBinding<T extends CommentStarTopViewProvider.ViewHolder>
        implements Unbinder {
    /**
     * Becomes null after unbind, and that null is how a second unbind is detected.
     */
    protected T target;

    @UiThread
    public CommentStarTopViewProvider$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;
        // Each lookup throws an exception naming the field, taken from the description string, if
        // the id is missing from the layout or the view has another class. Any layout change must
        // keep every id and its view type.
        target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
        target.starRating = Utils.findRequiredViewAsType(source, R.id.star_rating, "field 'starRating'", StarRatingView.class);
        target.bar5 = Utils.findRequiredViewAsType(source, R.id.bar5, "field 'bar5'", ProgressBar.class);
        target.tvProgress5 = Utils.findRequiredViewAsType(source, R.id.tv_progress5, "field 'tvProgress5'", TextView.class);
        target.bar4 = Utils.findRequiredViewAsType(source, R.id.bar4, "field 'bar4'", ProgressBar.class);
        target.tvProgress4 = Utils.findRequiredViewAsType(source, R.id.tv_progress4, "field 'tvProgress4'", TextView.class);
        target.bar3 = Utils.findRequiredViewAsType(source, R.id.bar3, "field 'bar3'", ProgressBar.class);
        target.tvProgress3 = Utils.findRequiredViewAsType(source, R.id.tv_progress3, "field 'tvProgress3'", TextView.class);
        target.bar2 = Utils.findRequiredViewAsType(source, R.id.bar2, "field 'bar2'", ProgressBar.class);
        target.tvProgress2 = Utils.findRequiredViewAsType(source, R.id.tv_progress2, "field 'tvProgress2'", TextView.class);
        target.bar1 = Utils.findRequiredViewAsType(source, R.id.bar1, "field 'bar1'", ProgressBar.class);
        target.tvProgress1 = Utils.findRequiredViewAsType(source, R.id.tv_progress1, "field 'tvProgress1'", TextView.class);
        target.rcyGameImgs = Utils.findRequiredViewAsType(source, R.id.rcy_game_imgs, "field 'rcyGameImgs'", RecyclerView.class);
        target.expandableTextView = Utils.findRequiredViewAsType(source, R.id.expand_text_view, "field 'expandableTextView'", ExpandableTextView.class);
        // star_rating and touch_star_rating are separate views of the same class, and both must
        // exist in the layout.
        target.touchStarRating = Utils.findRequiredViewAsType(source, R.id.touch_star_rating, "field 'touchStarRating'", StarRatingView.class);
        target.tvCommentCnt = Utils.findRequiredViewAsType(source, R.id.tv_comment_cnt, "field 'tvCommentCnt'", TextView.class);
        target.llToComment = Utils.findRequiredViewAsType(source, R.id.ll_to_comment, "field 'llToComment'", LinearLayout.class);
        target.tvToComment = Utils.findRequiredViewAsType(source, R.id.tv_to_comment, "field 'tvToComment'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fields releases the holder's references to the views. The list mirrors the
        // constructor so that every bound field is cleared.
        target.tvScore = null;
        target.starRating = null;
        target.bar5 = null;
        target.tvProgress5 = null;
        target.bar4 = null;
        target.tvProgress4 = null;
        target.bar3 = null;
        target.tvProgress3 = null;
        target.bar2 = null;
        target.tvProgress2 = null;
        target.bar1 = null;
        target.tvProgress1 = null;
        target.rcyGameImgs = null;
        target.expandableTextView = null;
        target.touchStarRating = null;
        target.tvCommentCnt = null;
        target.llToComment = null;
        target.tvToComment = null;

        this.target = null;
    }
}
