/*
 * Binds a row for a game the user has accounts in; when the provider is clickable, a tap starts
 * the account chooser with the row's game id, icon and name.
 */
package com.quasanex.app.huov8.provider;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov8.model.MyGameBean;
import com.quasanex.app.huov8.ui.SaleAccountActivity;
import com.liang530.utils.GlideDisplay;

import me.drakeet.multitype.ItemViewProvider;

/**
 * A game I have accounts in; when clickable, a tap opens the choice of the account to sell.
 */
public class DealUserPlayItemViewProvider extends ItemViewProvider<MyGameBean.DataBean.ListBean, DealUserPlayItemViewProvider.ViewHolder> {
    /**
     * Fixed at construction, so all rows of one list behave alike: either every row opens the
     * chooser or none does.
     */
    private boolean clickable;

    public DealUserPlayItemViewProvider(boolean clickable) {
        this.clickable = clickable;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_deal_user_play, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final MyGameBean.DataBean.ListBean item) {
        holder.name.setText(item.getGamename());
        GlideDisplay.display(holder.icon, item.getIcon(), R.mipmap.icon_load);
        // Passing null when not clickable removes a listener a reused holder may still carry from
        // an earlier bind, so a tap on a read-only row does nothing.
        holder.itemView.setOnClickListener(!clickable ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SaleAccountActivity.start(v.getContext(), item.getGameid(), item.getIcon(), item.getGamename());
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView name;

        ViewHolder(View itemView) {
            super(itemView);
            // The icon id here is iv_icon, not the iv_game_icon used by the other game row, so the
            // two layouts are not interchangeable.
            icon = (ImageView) itemView.findViewById(R.id.iv_icon);
            name = (TextView) itemView.findViewById(R.id.tv_game_name);
        }
    }
}
