/*
 * Shows an EarnGameBean inside a PlayRmdGameItem view that is built in code from the parent's
 * context rather than inflated from a layout. createViewHolder wraps that view in a ViewHolder,
 * and bind hands the bean to its setGameBean, so the view class owns all field rendering. The
 * adapter must route only EarnGameBean items here, or the cast in onBindViewHolder fails.
 */
package com.quasanex.app.huov8.provider;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.quasanex.app.huov7.model.EarnGameBean;
import com.quasanex.app.huov7.view.PlayRmdGameItem;

import me.drakeet.multitype.ItemViewProvider;

public class PlayRmdGameViewProvider extends ItemViewProvider {

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, @NonNull Object item) {
        bind((ViewHolder) viewHolder, (EarnGameBean) item);
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createViewHolder(inflater, parent);
    }

    @NonNull
    protected ViewHolder createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {

        PlayRmdGameItem gameItem = new PlayRmdGameItem(parent.getContext());
        return new ViewHolder(gameItem);
    }



    protected void bind(@NonNull ViewHolder holder, @NonNull EarnGameBean gameBean) {
        holder.gameItem.setGameBean(gameBean);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * The same object as itemView, kept typed so bind can call setGameBean without casting.
         */
        PlayRmdGameItem gameItem;

        ViewHolder(PlayRmdGameItem gameItem) {
            super(gameItem);
            this.gameItem = gameItem;
        }
    }
}
