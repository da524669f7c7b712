/*
 * Fills a strip card from a GameBean, loading the icon with a placeholder, and hands the card's
 * game id to the detail screen on tap.
 */
package com.quasanex.app.huov8.provider;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.model.GameBean;
import com.quasanex.app.huov7.ui.GameDetailV8Activity;
import com.liang530.utils.GlideDisplay;

import me.drakeet.multitype.ItemViewProvider;

/**
 * 首页新游 card of a game strip: icon and name; a tap opens the game's detail.
 */
public class MainNewGameBookViewProvider extends ItemViewProvider<GameBean, MainNewGameBookViewProvider.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_main_new_game_book, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final GameBean game) {
        // R.mipmap.icon_load is passed as the third argument, as in every other game row of this
        // package.
        GlideDisplay.display(holder.ivGameImg, game.getIcon(), R.mipmap.icon_load);
        holder.tvGameName.setText(game.getGamename());
        // Set on every bind so a reused card opens the game it now shows rather than one bound
        // before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GameDetailV8Activity.start(view.getContext(), game.getGameid());
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * final, since each is found once in the constructor and never replaced.
         */
        final ImageView ivGameImg;
        final TextView tvGameName;

        ViewHolder(View itemView) {
            super(itemView);
            ivGameImg = (ImageView) itemView.findViewById(R.id.iv_game_img);
            tvGameName = (TextView) itemView.findViewById(R.id.tv_game_name);
        }
    }
}
