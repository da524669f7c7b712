/*
 * Shows an EarnGameBean inside a MyPlayGameItem view that is constructed in code with the parent's
 * context instead of being inflated. createViewHolder wraps that view in a ViewHolder, and bind
 * passes the bean straight to its setGameBean. All per-field rendering therefore lives in
 * MyPlayGameItem, and a recycled holder simply receives the next bean through the same call.
 */
package com.quasanex.app.huov8.provider;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.quasanex.app.huov7.model.EarnGameBean;
import com.quasanex.app.huov7.view.MyPlayGameItem;

import me.drakeet.multitype.ItemViewProvider;

public class MyPlayGameViewProvider extends ItemViewProvider {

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

        // The inflater is not used; the item view is built directly from the parent's context.
        MyPlayGameItem gameItem = new MyPlayGameItem(parent.getContext());
        return new ViewHolder(gameItem);
    }



    protected void bind(@NonNull ViewHolder holder, @NonNull EarnGameBean gameBean) {
        holder.gameItem.setGameBean(gameBean);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * The same object as itemView, kept with its concrete type so bind can call setGameBean
         * without a cast.
         */
        MyPlayGameItem gameItem;

        ViewHolder(MyPlayGameItem gameItem) {
            super(gameItem);
            this.gameItem = gameItem;
        }
    }
}
