/*
 * Binds a game row showing icon, name and, when enabled, its type; tapping a row opens that game's
 * detail screen by its game id. The provider is built with showType fixed and reused for every row
 * of its list.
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
 * @Description: 有小号在售的游戏; a tap opens the game, whose 交易 tab lists its accounts on sale
 */
public class AccountGameViewProvider extends ItemViewProvider<GameBean, AccountGameViewProvider.ViewHolder> {
    /**
     * Set once in the constructor, so every row of this provider either shows or hides the type
     * label.
     */
    private boolean showType;

    public AccountGameViewProvider(boolean showType) {
        this.showType = showType;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_account_game, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final GameBean item) {
        holder.name.setText(item.getGamename());
        holder.type.setText(item.getType());
        // GONE rather than INVISIBLE, so a hidden label takes no space in the row.
        holder.type.setVisibility(showType ? View.VISIBLE : View.GONE);
        GlideDisplay.display(holder.icon, item.getIcon(), R.mipmap.icon_load);
        // A new listener is set on each bind because holders are reused; it replaces the old one,
        // so a tap always opens the game now bound, not an earlier one.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GameDetailV8Activity.start(v.getContext(), item.getGameid());
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView name;
        TextView type;

        ViewHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.iv_game_icon);
            name = (TextView) itemView.findViewById(R.id.tv_game_name);
            type = (TextView) itemView.findViewById(R.id.tv_type);
        }
    }
}
