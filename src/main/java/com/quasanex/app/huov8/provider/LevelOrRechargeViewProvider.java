/*
 * Produces level or recharge rows for EarnLevelModel.EarnLevelBean items. Each row's view is a
 * LevelOrRechargeItem built in code, and the bean is passed to it on bind.
 */
package com.quasanex.app.huov8.provider;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.quasanex.app.huov7.model.EarnLevelModel;
import com.quasanex.app.huov7.view.LevelOrRechargeItem;

import me.drakeet.multitype.ItemViewProvider;

public class LevelOrRechargeViewProvider extends ItemViewProvider<EarnLevelModel.EarnLevelBean, LevelOrRechargeViewProvider.ViewHolder> {


    @NonNull
    @Override
    protected LevelOrRechargeViewProvider.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // No layout is inflated; the custom view is created with the parent's context and becomes
        // the holder's itemView.
        return new ViewHolder(new LevelOrRechargeItem(parent.getContext()));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull EarnLevelModel.EarnLevelBean item) {
        // All display of the bean's fields is left to the item view's setLevelBean.
        holder.rechargeItem.setLevelBean(item);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * The same object as itemView, kept with its own type so that setLevelBean needs no cast.
         */
        LevelOrRechargeItem rechargeItem;

        ViewHolder(LevelOrRechargeItem rechargeItem) {
            super(rechargeItem);
            this.rechargeItem = rechargeItem;
        }
    }
}
