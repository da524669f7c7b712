/*
 * Binds one of the user's accounts by nickname; a tap opens the sale form for a new sale of it,
 * with the game id given to this provider.
 */
package com.quasanex.app.huov8.provider;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov8.model.MyAccountBean;
import com.quasanex.app.huov8.ui.ChoiceSaleAccountActivity;

import java.util.ArrayList;

import me.drakeet.multitype.ItemViewProvider;

/**
 * One of my accounts in a game; a tap opens the sale form for it.
 */
public class SaleAccountViewProvider extends ItemViewProvider<MyAccountBean.DataBean.ListBean, SaleAccountViewProvider.ViewHolder> {
    /**
     * The account rows carry no game id, so the provider receives it once and passes it for every
     * row.
     */
    private String gameId;

    public SaleAccountViewProvider(String gameId) {
        this.gameId = gameId;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_sale_account, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final MyAccountBean.DataBean.ListBean item) {
        holder.nickname.setText(item.getNickname());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mode 0 and id 0 mark a new sale; empty server, title and description, price 0
                // and an empty image list open a blank form, where price 0 leaves the price field
                // empty and the empty list hides the picture.
                ChoiceSaleAccountActivity.start(v.getContext(), 0, item.getMg_mem_id(), 0, gameId, item.getGamename(),
                        item.getMem_id(), item.getNickname(), "", 0, "", "", new ArrayList<String>());
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView nickname;

        ViewHolder(View itemView) {
            super(itemView);
            nickname = (TextView) itemView.findViewById(R.id.tv_nickname);
        }
    }
}
