/*
 * Binds one invited friend's row: the friend's nickname and the amount credited, from the shared
 * InviteListBean.Friend model; rows have no tap action.
 */
package com.quasanex.app.huov8.provider;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.model.InviteListBean;

import me.drakeet.multitype.ItemViewProvider;

/**
 * One invited friend and what the friend earned the user.
 */
public class InviteFriendViewProvider extends ItemViewProvider<InviteListBean.Friend, InviteFriendViewProvider.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_invite_friend, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull InviteListBean.Friend friend) {
        holder.tvNickname.setText(friend.getNickname());
        // The amount is joined as text between a plus sign and 元 with no formatting, e.g. 12.5
        // shows as "+12.5元" and 5 as "+5元".
        holder.tvAmount.setText("+" + friend.getAmount() + "元");
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvNickname;
        TextView tvAmount;

        /**
         * Views are looked up once here and kept, so each bind only sets text.
         */
        ViewHolder(View v) {
            super(v);
            tvNickname = (TextView) v.findViewById(R.id.tv_nickname);
            tvAmount = (TextView) v.findViewById(R.id.tv_amount);
        }
    }
}
