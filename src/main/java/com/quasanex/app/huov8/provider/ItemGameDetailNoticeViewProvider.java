/*
 * Renders news notices on the game detail screen. Each item_game_detail_notice row shows the
 * title, the getPudate string and an image from a NewsListBean.DataBean.ListBean, and tapping the
 * row opens the notice's web detail page. The date text is shown exactly as delivered, with no
 * formatting.
 */
package com.quasanex.app.huov8.provider;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.NewsListBean;
import com.quasanex.app.huov7.ui.WebViewActivity;
import com.liang530.utils.GlideDisplay;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;

import me.drakeet.multitype.ItemViewProvider;

/**
 * 游戏详情公告Item Provider
 */
public class ItemGameDetailNoticeViewProvider extends ItemViewProvider<NewsListBean.DataBean.ListBean, ItemGameDetailNoticeViewProvider.ViewHolder> {
    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_game_detail_notice, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final NewsListBean.DataBean.ListBean listBean) {
        final Context context = holder.itemView.getContext();
        holder.tvTitle.setText(listBean.getTitle());
        holder.tvDate.setText(listBean.getPudate());
        // The image URL is loaded into the rounded view through GlideDisplay, with
        // R.mipmap.icon_load as its resource argument.
        GlideDisplay.display(holder.ivImg, listBean.getImg(), R.mipmap.icon_load);
        // Replaced on each bind because holders are recycled. The listener captures listBean, so a
        // reused row opens the notice it currently shows.
        holder.llContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the same address scheme as the message rows: the notice id is appended to
                // news/webdetail/ and resolved by AppApi.getUrl, with a single-space title.
                WebViewActivity.start(context, " ",
                        AppApi.getUrl("news/webdetail/" + listBean.getId()));
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_notice_img)
        RoundedImageView ivImg;
        @BindView(R.id.tv_notice_title)
        TextView tvTitle;
        @BindView(R.id.tv_notice_date)
        TextView tvDate;
        @BindView(R.id.ll_notice_container)
        LinearLayout llContainer;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
