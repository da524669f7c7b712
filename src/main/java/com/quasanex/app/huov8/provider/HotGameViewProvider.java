/*
 * Shows a game as an icon-and-name cell and reports taps to an ITypeMenuClickListener as the
 * adapter position. No game object is passed, so the listener must map that position back to its
 * own data.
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
import com.quasanex.app.huov8.util.ITypeMenuClickListener;
import com.liang530.utils.GlideDisplay;

import me.drakeet.multitype.ItemViewProvider;

/**
 * @ClassName: HotGameViewProvider
 * @Description: 热门游戏
 */
public class HotGameViewProvider extends ItemViewProvider<GameBean,HotGameViewProvider.ViewHolder> {

    private ITypeMenuClickListener listener;

    /**
     * A null listener is allowed; taps are then ignored.
     */
    public HotGameViewProvider(ITypeMenuClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
                                            @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_hot_game, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull final ViewHolder holder, @NonNull GameBean item) {
        holder.name.setText(item.getGamename());
        GlideDisplay.display(holder.icon,item.getIcon());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null){
                    // The position is read at tap time, so it follows inserts and removals made
                    // since binding. It is RecyclerView.NO_POSITION (-1) if the row has already
                    // been removed.
                    listener.onTypeMenuClick(holder.getAdapterPosition());
                }
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView name;

        /**
         * Views are looked up once per holder, not on every bind.
         */
        public ViewHolder(View itemView) {
            super(itemView);

            icon = (ImageView) itemView.findViewById(R.id.iv_game_icon);
            name = (TextView) itemView.findViewById(R.id.tv_game_name);
        }
    }

}
