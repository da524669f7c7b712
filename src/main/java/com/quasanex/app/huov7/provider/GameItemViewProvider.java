/*
 * Shows each GameBean as a NewListGameItem row, built in code and refilled on every bind. Two
 * flags set at construction decide whether rows show their bottom line and their slogan.
 */
package com.quasanex.app.huov7.provider;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.model.GameBean;
import com.quasanex.app.huov7.view.NewListGameItem;

import me.drakeet.multitype.ItemViewProvider;

/**
 * A game row (NewListGameItem); a tap opens the game's detail.
 */
public class GameItemViewProvider extends ItemViewProvider<GameBean, GameItemViewProvider.ViewHolder> {
    private final boolean showFooter;
    private final boolean showOneword;

    public GameItemViewProvider() {
        // The default shows both the bottom line and the slogan.
        this(true, true);
    }

    /**
     * showFooter: rows show their bottom line (unless the game hides it); showOneword: the slogan.
     */
    public GameItemViewProvider(boolean showFooter, boolean showOneword) {
        this.showFooter = showFooter;
        this.showOneword = showOneword;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The item is made in code with no attribute set, so its look comes from NewListGameItem
        // itself.
        NewListGameItem item = new NewListGameItem(parent.getContext(), null);
        item.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(item);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull GameBean game) {
        NewListGameItem item = (NewListGameItem) holder.itemView;
        item.setGameBean(game);
        // Set on every bind so a recycled row never keeps a special style.
        item.setSpecialStyle(false);
        // The line shows only when both hold: for example, showFooter true but game.isShowLine
        // false gives GONE.
        item.findViewById(R.id.v_line).setVisibility(showFooter && game.isShowLine() ? View.VISIBLE : View.GONE);
        // GONE, not INVISIBLE, so the slogan's space closes up too.
        item.findViewById(R.id.tv_game_oneword).setVisibility(showOneword ? View.VISIBLE : View.GONE);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
