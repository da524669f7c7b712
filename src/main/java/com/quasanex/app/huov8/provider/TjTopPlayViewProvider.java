/*
 * Renders a TjPlayGame as one list row holding a horizontal RecyclerView that shows at most four
 * played games. The outer adapter forwards to the protected createItemViewHolder and bindPlayGame.
 * Each bind configures the inner RecyclerView's scrolling and focus, then builds a new item list
 * and MultiTypeAdapter. Each PlayBeanList.PlayBean is drawn by MainNewPlayViewProvider. The row
 * reuses the new-game-book layout and its recycler_new_game_book id.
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
import com.quasanex.app.huov7.model.PlayBeanList;
import com.quasanex.app.huov8.model.TjPlayGame;

import me.drakeet.multitype.ItemViewProvider;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class TjTopPlayViewProvider extends ItemViewProvider<TjPlayGame, TjTopPlayViewProvider.ViewHolder> {

    @NonNull
    @Override
    protected TjTopPlayViewProvider.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
                                                                        @NonNull ViewGroup parent) {
        return createItemViewHolder(inflater, parent);
    }

    @NonNull
    protected TjTopPlayViewProvider.ViewHolder createItemViewHolder(@NonNull LayoutInflater inflater,
                                                                          @NonNull ViewGroup parent) {

        View view = inflater.inflate(R.layout.layout_tj_top_new_game_book, parent, false);
        return new TjTopPlayViewProvider.ViewHolder(view);
    }


    @Override
    protected void onBindViewHolder(@NonNull final TjTopPlayViewProvider.ViewHolder holder,
                                    @NonNull final TjPlayGame playGame) {
        bindPlayGame(holder, playGame);
    }

    protected void bindPlayGame(@NonNull final TjTopPlayViewProvider.ViewHolder holder,
                                  @NonNull TjPlayGame playGame) {
        Context ctx = holder.itemView.getContext();
        LinearLayoutManager manager = new LinearLayoutManager(ctx);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        
        holder.recyclerView.setLayoutManager(manager);
        // With nested scrolling off, the inner strip does not feed its scrolls into a
        // nested-scrolling parent. It is also made non-focusable in both touch and non-touch
        // modes, so it cannot take focus.
        holder.recyclerView.setNestedScrollingEnabled(false);
        holder.recyclerView.setFocusableInTouchMode(false);
        holder.recyclerView.setFocusable(false);
        holder.recyclerView.setNestedScrollingEnabled(false);
        // setHasFixedSize tells RecyclerView that adapter content changes do not alter its own
        // size.
        holder.recyclerView.setHasFixedSize(true);

        Items items = new Items();
        // The outer if has no braces, so it governs the whole inner if/else, and the else pairs
        // with the size check. A null data bean leaves the list empty. With six games, subList(0,
        // 4) adds the first four; with three, all three are added.
        if (playGame.getDataBean() != null)
            // 只展示4个
            if (playGame.getDataBean().getList().size() > 4)
                items.addAll(playGame.getDataBean().getList().subList(0, 4));
            else
                items.addAll(playGame.getDataBean().getList());
        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(items);
        // PlayBean is the only registered type, so each entry is drawn by MainNewPlayViewProvider.
        multiTypeAdapter.register(PlayBeanList.PlayBean.class, new MainNewPlayViewProvider());
        holder.recyclerView.setAdapter(multiTypeAdapter);
        multiTypeAdapter.notifyDataSetChanged();

    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.recycler_new_game_book)
        RecyclerView recyclerView;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
