/*
 * Produces ranking rows for EarnRushModel.EarnRushBean items. onCreateViewHolder builds a
 * LevelRankItem from the parent's context as the whole row, and onBindViewHolder passes each bean
 * to its setRushBean.
 */
package com.quasanex.app.huov8.provider;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.quasanex.app.huov7.model.EarnRushModel;
import com.quasanex.app.huov7.view.LevelRankItem;

import me.drakeet.multitype.ItemViewProvider;

public class LevelRankViewProvider extends ItemViewProvider<EarnRushModel.EarnRushBean, LevelRankViewProvider.ViewHolder> {


    @NonNull
    @Override
    protected LevelRankViewProvider.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(new LevelRankItem(parent.getContext()));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull EarnRushModel.EarnRushBean item) {
        holder.rankItem.setRushBean(item);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Holds the same view as itemView, typed so binding can call setRushBean directly; the
         * constructor stores both.
         */
        LevelRankItem rankItem;

        ViewHolder(LevelRankItem rankItem) {
            super(rankItem);
            this.rankItem = rankItem;
        }
    }
}
