/*
 * Builds the home screen's new-play game rows from PlayBeanList.PlayBean items. Each
 * item_main_new_playgame row shows the icon, the name, the getOneword text and a red count line
 * formatted as HTML. Tapping a row opens PlayDetailActivity with the whole bean.
 */
package com.quasanex.app.huov8.provider;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.model.PlayBeanList;
import com.quasanex.app.huov8.ui.PlayDetailActivity;
import com.liang530.utils.GlideDisplay;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;

import me.drakeet.multitype.ItemViewProvider;

/**
 * 首页新玩游戏Item Provider
 */
public class MainNewPlayViewProvider extends ItemViewProvider<PlayBeanList.PlayBean, MainNewPlayViewProvider.ViewHolder> {
    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The layout is inflated through LayoutInflater.from on the parent's context rather than
        // through the supplied inflater. attachToRoot is false, so the RecyclerView attaches the
        // row itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_new_playgame, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final PlayBeanList.PlayBean play) {
        GlideDisplay.display(holder.ivGameImg, play.getIcon(), R.mipmap.icon_load);
        holder.tvGameName.setText(play.getGamename());
        holder.tvGameStatus.setText(play.getOneword());

        // down_cnt is compared as text, so the check works whether the getter returns a number or
        // a string. A value of 0 gives only a fixed red label; 25 gives <font
        // color="#ff0000">25</font> followed by 人.
        String count = "0".equals("" + play.getDown_cnt())
                ? "<font color=\"#ff0000\">游戏中</font>" : "<font color=\"#ff0000\">" + play.getDown_cnt() + "</font>人";
        // Html.fromHtml turns the font tag into a styled span, so only the number or the label
        // appears red.
        holder.tvCount.setText(Html.fromHtml(count));
        // Reset on every bind, so a recycled row opens the game it currently shows.
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PlayDetailActivity.start(view.getContext(), play);
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_game_img)
        RoundedImageView ivGameImg;
        @BindView(R.id.tv_game_name)
        TextView tvGameName;
        @BindView(R.id.tv_game_status)
        TextView tvGameStatus;
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
