/*
 * Shows a game-detail message as a title row that opens the message as a web page when tapped.
 * Rows are inflated from include_game_detail_msg. Binding sets the title and a click listener that
 * builds the page address from the message id.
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
import com.quasanex.app.huov7.model.GameBean;
import com.quasanex.app.huov7.ui.WebViewActivity;

import me.drakeet.multitype.ItemViewProvider;

/**
 * 游戏详情消息Item Provider
 */
public class ItemGameDetailMsgViewProvider extends ItemViewProvider<GameBean.Msg, ItemGameDetailMsgViewProvider.ViewHolder> {
    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.include_game_detail_msg, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final GameBean.Msg msg) {
        // The context is taken from the row view, so the listener can start an activity later
        // without holding a context of its own.
        final Context context = holder.itemView.getContext();
        holder.tvTitle.setText(msg.title);
        holder.llContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The title argument is a single space, and the address is AppApi.getUrl applied
                // to "news/webdetail/" plus the id; for an id of 42 the path passed in is
                // news/webdetail/42.
                WebViewActivity.start(context, " ",
                        AppApi.getUrl("news/webdetail/" + msg.id));
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_container)
        LinearLayout llContainer;
        @BindView(R.id.tv_title)
        TextView tvTitle;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
