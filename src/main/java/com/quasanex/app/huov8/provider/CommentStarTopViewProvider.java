/*
 * Binds a CommentTop summary to the comment header: the overall score as text and stars, five
 * percentage bars, an optional horizontal strip of game images, the description and the comment
 * count. It also wires three entry points that open CommentActivity for this provider's gameId.
 * One carries the score picked on the touch star row, and the other two carry 10. The ViewHolder
 * gets its views from ButterKnife.bind when it is created.
 */
package com.quasanex.app.huov8.provider;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.adapter.GameImageAdapter;
import com.quasanex.app.huov7.view.widget.StarRatingView;
import com.quasanex.app.huov8.model.CommentTop;
import com.quasanex.app.huov8.ui.CommentActivity;
import com.quasanex.app.huov8.view.ExpandableTextView;

import me.drakeet.multitype.ItemViewProvider;

public class CommentStarTopViewProvider extends ItemViewProvider<CommentTop, CommentStarTopViewProvider.ViewHolder> {
    /**
     * Set once per provider and passed to every CommentActivity launch from its rows.
     */
    private String gameId;

    public CommentStarTopViewProvider(String gameId) {
        this.gameId = gameId;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.include_comment_star_top, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull CommentTop item) {
        final Context context = holder.itemView.getContext();
        // The listener fires only on touch release and only if this StarRatingView has touch
        // rating on. The rate is then an even value from 2 to 10.
        holder.touchStarRating.setOnRateChangeListener(new StarRatingView.OnRateChangeListener() {
            @Override
            public void onRateChanged(int rate) {
                CommentActivity.start(context, rate, gameId);
            }
        });
        // Both the container and its text open the comment screen with the top score of 10.
        holder.llToComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommentActivity.start(context, 10, gameId);
            }
        });

        holder.tvToComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommentActivity.start(context, 10, gameId);
            }
        });

        RecyclerView rcyGameImgs = holder.rcyGameImgs;
        // Null and empty image lists both hide the strip. The layout manager and adapter are
        // created anew on each bind.
        if (item.getImages() != null && item.getImages().size() > 0) {
            rcyGameImgs.setVisibility(View.VISIBLE);
            rcyGameImgs.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            rcyGameImgs.setAdapter(new GameImageAdapter(item.getImages()));
            // Stops the inner list from taking part in nested scrolling with its parent.
            rcyGameImgs.setNestedScrollingEnabled(false);
        } else {
            rcyGameImgs.setVisibility(View.GONE);
        }

        holder.expandableTextView.setText(item.getDesc());
        holder.tvCommentCnt.setText("共" + item.getCount() + "条评论");
        // Rounding decides the star count: 7.6 rounds to 8, which is four full stars, while 7.4
        // rounds to 7 and shows three.
        holder.starRating.setRate(Math.round(item.getTotal_score()));
        // A score of exactly 10 shows as "10" rather than the float text "10.0". Other values keep
        // their float form, such as "8.5".
        holder.tvScore.setText((10f == item.getTotal_score() ? "10" : item.getTotal_score()) + "");
        // Each star share is scaled by 100 and rounded, so 0.456 sets the bar to 46 and the label
        // to 46%.
        holder.bar1.setProgress(Math.round(item.getStar1() * 100));
        holder.tvProgress1.setText(Math.round(item.getStar1() * 100) + "%");
        holder.bar2.setProgress(Math.round(item.getStar2() * 100));
        holder.tvProgress2.setText(Math.round(item.getStar2() * 100) + "%");
        holder.bar3.setProgress(Math.round(item.getStar3() * 100));
        holder.tvProgress3.setText(Math.round(item.getStar3() * 100) + "%");
        holder.bar4.setProgress(Math.round(item.getStar4() * 100));
        holder.tvProgress4.setText(Math.round(item.getStar4() * 100) + "%");
        holder.bar5.setProgress(Math.round(item.getStar5() * 100));
        holder.tvProgress5.setText(Math.round(item.getStar5() * 100) + "%");
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_score)
        TextView tvScore;
        @BindView(R.id.star_rating)
        StarRatingView starRating;
        @BindView(R.id.bar5)
        ProgressBar bar5;
        @BindView(R.id.tv_progress5)
        TextView tvProgress5;
        @BindView(R.id.bar4)
        ProgressBar bar4;
        @BindView(R.id.tv_progress4)
        TextView tvProgress4;
        @BindView(R.id.bar3)
        ProgressBar bar3;
        @BindView(R.id.tv_progress3)
        TextView tvProgress3;
        @BindView(R.id.bar2)
        ProgressBar bar2;
        @BindView(R.id.tv_progress2)
        TextView tvProgress2;
        @BindView(R.id.bar1)
        ProgressBar bar1;
        @BindView(R.id.tv_progress1)
        TextView tvProgress1;
        @BindView(R.id.rcy_game_imgs)
        RecyclerView rcyGameImgs;
        @BindView(R.id.expand_text_view)
        ExpandableTextView expandableTextView;
        @BindView(R.id.touch_star_rating)
        StarRatingView touchStarRating;
        @BindView(R.id.tv_comment_cnt)
        TextView tvCommentCnt;
        @BindView(R.id.ll_to_comment)
        LinearLayout llToComment;
        @BindView(R.id.tv_to_comment)
        TextView tvToComment;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the @BindView fields, which is why they are package-visible
            // rather than private.
            ButterKnife.bind(this, itemView);
        }
    }
}
