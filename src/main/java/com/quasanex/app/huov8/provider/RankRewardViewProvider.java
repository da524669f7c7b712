/*
 * Displays an EarnMemBean as a row made of a RankRewardItem view constructed directly with the
 * parent's context. onBindViewHolder casts the adapter item and passes it through bind to
 * setMember on the holder's view, which does the actual rendering. A recycled holder just receives
 * the next member through the same call.
 */
package com.quasanex.app.huov8.provider;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.quasanex.app.huov7.model.EarnMemBean;
import com.quasanex.app.huov7.view.RankRewardItem;

import me.drakeet.multitype.ItemViewProvider;

public class RankRewardViewProvider extends ItemViewProvider {

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, @NonNull Object item) {
        bind((ViewHolder) viewHolder, (EarnMemBean) item);
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createViewHolder(inflater, parent);
    }

    @NonNull
    protected ViewHolder createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {

        RankRewardItem rewardItem = new RankRewardItem(parent.getContext());
        return new ViewHolder(rewardItem);
    }



    protected void bind(@NonNull ViewHolder holder, @NonNull EarnMemBean member) {
        holder.rewardItem.setMember(member);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * The same object as itemView; kept typed so setMember can be called without a cast.
         */
        RankRewardItem rewardItem;

        ViewHolder(RankRewardItem rewardItem) {
            super(rewardItem);
            this.rewardItem = rewardItem;
        }
    }
}
