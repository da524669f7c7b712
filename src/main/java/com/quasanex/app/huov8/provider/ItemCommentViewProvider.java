/*
 * Renders game-detail comment rows and lets the user toggle a like on each one. onBindViewHolder
 * fills the inflated item_comment views from a Comment and wires the like icon to likeComment.
 * likeComment sends a request carrying gameId; on success it flips the comment's status between 2
 * and 0 and refreshes the shared adapter, so the next bind redraws the icon. gameId and adapter
 * come in through the constructor and are the only state.
 */
package com.quasanex.app.huov8.provider;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.view.widget.StarRatingView;
import com.quasanex.app.huov8.model.Comment;
import com.quasanex.app.huov8.model.ResultBean;
import com.quasanex.app.huov8.util.FormatCurrentData;
import com.quasanex.app.huov8.view.ExpandableTextView;
import com.game.sdk.log.T;
import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;
import com.liang530.utils.GlideDisplay;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;

import me.drakeet.multitype.ItemViewProvider;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 游戏详情评论Item Provider
 */
public class ItemCommentViewProvider extends ItemViewProvider<Comment, ItemCommentViewProvider.ViewHolder> {

    /**
     * Sent as the gameid parameter of every like request made from this provider.
     */
    private String gameId;
    /**
     * Refreshed after a successful like so that rows re-bind from the changed Comment.
     */
    private MultiTypeAdapter adapter;

    public ItemCommentViewProvider(String gameId, MultiTypeAdapter adapter) {
        this.gameId = gameId;
        this.adapter = adapter;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_comment, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final Comment comment) {
        holder.tvName.setText(comment.getUsername());
        holder.expandableTextView.setText(comment.getCont());
        // create_time is scaled from seconds to milliseconds. The 1000L keeps the product in long
        // arithmetic, so 1500000000 becomes 1500000000000 instead of overflowing int.
        holder.tvTime.setText(FormatCurrentData.format(comment.getCreate_time() * 1000L));
        holder.starRating.setRate(comment.getScore());
        // Only status 2 selects the game_icon_zan_selected icon; any other value shows
        // icon_dianzang.
        holder.ivLike.setImageResource(comment.getStatus() == 2 ? R.mipmap.game_icon_zan_selected : R.mipmap.icon_dianzang);
        GlideDisplay.display(holder.rivHead, comment.getPortrait(), R.mipmap.icon_load);
        // Set on every bind because holders are recycled, so the click must capture the comment
        // currently shown in this row.
        holder.ivLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                likeComment(view.getContext(), comment);
            }
        });
    }

    /**
     * 点赞或取消点赞评论
     */
    private void likeComment(final Context context, final Comment model) {
        HttpParams httpParams = AppApi.getCommonHttpParams("game/commentlike");
        httpParams.put("gameid", gameId);
        httpParams.put("commentid", model.getGc_id());
        // type is 1 when status is 2 and 0 for any other status; for example, status 0 sends type
        // 0.
        httpParams.put("type", model.getStatus() == 2 ? 1 : 0);

        NetRequest.request(this)
                .setParams(httpParams)
                .showDialog(true)
                .get(AppApi.getUrl("game/commentlike"), new HttpJsonCallBackDialog<ResultBean>() {
                    @Override
                    public void onDataSuccess(ResultBean bean) {
                        // Only a code of 200 counts as success. A null bean gives no feedback and
                        // leaves the status alone.
                        if (bean != null && bean.getCode() == 200) {
                            T.show(context, model.getStatus() == 2 ? "已取消" : "已点赞");
                            // Status flips from 2 to 0 and from any other value to 2, so a status
                            // of 1 becomes 2 after one success. The message chosen on the line
                            // above reads the status before this flip.
                            model.setStatus(model.getStatus() == 2 ? 0 : 2);
                            // Redraws every row rather than one position, because only the Comment
                            // object is known here, not its index.
                            adapter.notifyDataSetChanged();
                        } else if (bean != null) {
                            T.show(context, bean.getMsg());
                        }
                    }

                    // Both error callbacks leave status unchanged, so the icon keeps its previous
                    // state.
                    @Override
                    public void onStatusError(int errorNo, String strMsg, String type) {
                        T.show(context, strMsg);
                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg, String type) {
                        T.show(context, strMsg);
                    }
                });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.riv_head)
        RoundedImageView rivHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.star_rating)
        StarRatingView starRating;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_comment)
        TextView tvComment;
        @BindView(R.id.iv_zan)
        ImageView ivLike;
        @BindView(R.id.expand_text_view)
        ExpandableTextView expandableTextView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
