/*
 * Shows a TjColumnHead as an inflated title row whose text comes from the column type. Its 刷新
 * button calls refresh on the refresh layout given at construction.
 */
package com.quasanex.app.huov7.provider;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.model.TjColumnHead;
import com.quasanex.hlrefresh.BaseRefreshLayout;

import me.drakeet.multitype.ItemViewProvider;

/**
 * A column's title row of the home feed; 刷新 reloads the feed.
 */
public class TjColumnHeadViewProvider extends ItemViewProvider<TjColumnHead, TjColumnHeadViewProvider.ViewHolder> {
    private final BaseRefreshLayout refreshLayout;

    public TjColumnHeadViewProvider(BaseRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_tj_column_head, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull TjColumnHead head) {
        int type = head.getColumnType();
        // 16 and 17 get their own titles and every other type falls to 新游推荐, so 3 and any unknown
        // number read the same.
        holder.tvTitle.setText(type == 16 ? "一起玩" : type == 17 ? "热门游戏" : "新游推荐");
        // Set on each bind, though every row's button does the same thing.
        holder.tvRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshLayout.refresh();
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvTitle;
        final TextView tvRefresh;

        ViewHolder(View itemView) {
            super(itemView);
            // The two views are found once here and reused on every bind.
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvRefresh = (TextView) itemView.findViewById(R.id.tv_refresh);
        }
    }
}
