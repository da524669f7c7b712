/*
 * Renders a TjNewGameBook as one list row holding a horizontal RecyclerView of games. The outer
 * adapter's create and bind callbacks forward to the protected createItemViewHolder and
 * bindNewGameBook. Each bind builds a fresh inner layout manager, item list and MultiTypeAdapter.
 * Each GameBean is then drawn by MainNewGameBookViewProvider. The holder's only view, the inner
 * RecyclerView, is found through ButterKnife.
 */
package com.quasanex.app.huov8.provider;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.model.GameBean;
import com.quasanex.app.huov8.model.TjNewGameBook;

import me.drakeet.multitype.ItemViewProvider;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class TjTopNewGameBookViewProvider extends ItemViewProvider<TjNewGameBook, TjTopNewGameBookViewProvider.ViewHolder> {

    @NonNull
    @Override
    protected TjTopNewGameBookViewProvider.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
                                                                        @NonNull ViewGroup parent) {
        return createItemViewHolder(inflater, parent);
    }

    @NonNull
    protected TjTopNewGameBookViewProvider.ViewHolder createItemViewHolder(@NonNull LayoutInflater inflater,
                                                                          @NonNull ViewGroup parent) {

        // TjTopPlayViewProvider inflates this same layout, so both rows depend on it containing
        // recycler_new_game_book.
        View view = inflater.inflate(R.layout.layout_tj_top_new_game_book, parent, false);
        return new TjTopNewGameBookViewProvider.ViewHolder(view);
    }


    @Override
    protected void onBindViewHolder(@NonNull final TjTopNewGameBookViewProvider.ViewHolder holder,
                                    @NonNull final TjNewGameBook newGameBook) {
        bindNewGameBook(holder, newGameBook);
    }

    protected void bindNewGameBook(@NonNull final TjTopNewGameBookViewProvider.ViewHolder holder,
                                  @NonNull TjNewGameBook newGameBook) {
        Context ctx = holder.itemView.getContext();
        // A new manager and adapter are set on every bind. They replace whatever the holder showed
        // for its previous item, so nothing carries over when rows are recycled.
        LinearLayoutManager manager = new LinearLayoutManager(ctx);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.recyclerView.setLayoutManager(manager);
        Items items = new Items();
        // If getNewBook returns null, the inner list stays empty and the row shows no games. Only
        // that outer object is checked for null here.
        if (newGameBook.getNewBook() != null)
            items.addAll(newGameBook.getNewBook().getList());
        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(items);
        // GameBean is the only type registered with this inner adapter, and each one is drawn by
        // MainNewGameBookViewProvider.
        multiTypeAdapter.register(GameBean.class, new MainNewGameBookViewProvider());
        holder.recyclerView.setAdapter(multiTypeAdapter);
        multiTypeAdapter.notifyDataSetChanged();

    }

    /**
     * recyclerView is filled by ButterKnife from the recycler_new_game_book id.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.recycler_new_game_book)
        RecyclerView recyclerView;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
