/*
 * Renders one special-topic block made of a header title, a banner image, a "more" link and a
 * nested vertical list of GameBean rows. The holder constructor binds the views and configures the
 * nested RecyclerView once. bind then builds a fresh adapter for the topic's game list and sets
 * the title and image. It also attaches click listeners: the banner opens the game detail for the
 * bean's app id, and "more" opens the game list for the topic id.
 */
package com.quasanex.app.huov8.provider;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.model.GameBean;
import com.quasanex.app.huov7.provider.GameItemViewProvider;
import com.quasanex.app.huov7.ui.GameDetailV8Activity;
import com.quasanex.app.huov7.ui.GameListActivity;
import com.quasanex.app.huov8.model.SpecialListBean;
import com.liang530.utils.GlideDisplay;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;

import java.util.List;

import me.drakeet.multitype.ItemViewProvider;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class SpecialListProvider extends ItemViewProvider {

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        bind((ViewHolder) holder, (SpecialListBean.DataBean.ListBeanX) item);
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createViewHolder(inflater, parent);
    }

    @NonNull
    protected ViewHolder createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {

        return new ViewHolder(inflater.inflate(R.layout.item_special_list, parent, false));
    }

    protected void bind(@NonNull final ViewHolder holder, @NonNull final SpecialListBean.DataBean.ListBeanX bean) {
        // A null item returns before touching the holder, leaving the row as it was last bound.
        if (bean == null) {
            return;
        }
        // Needs getGame_list() and its list to be non-null, since showGames copies the list into a
        // new adapter.
        holder.showGames(bean.getGame_list().getList());
        holder.tvHead.setText(bean.getTitle());
        GlideDisplay.display(holder.ivImg, bean.getImage());
        holder.ivImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Prefixing "" turns the app id into the String that GameDetailV8Activity.start
                // receives here.
                GameDetailV8Activity.start(view.getContext(), "" + bean.getIcon_app_id());
            }
        });

        holder.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The title is read back from tvHead at click time, which holds the bean's title
                // set above; the topic id goes as a string in the eighth argument, and the zeros
                // and null are passed unchanged.
                GameListActivity.start(view.getContext(), holder.tvHead.getText().toString(), 0, 0, 0, 0, 0, "" + bean.getId(), null);
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_head)
        TextView tvHead;
        @BindView(R.id.tv_more)
        TextView tvMore;
        @BindView(R.id.recyclerview)
        RecyclerView recyclerview;
        @BindView(R.id.iv_img)
        RoundedImageView ivImg;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Layout setup happens once per holder; only the adapter changes per bind.
            LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerview.setLayoutManager(layoutManager);
            // Stops the inner list from taking part in nested scrolling with its scrolling parent.
            recyclerview.setNestedScrollingEnabled(false);
            recyclerview.setHasFixedSize(true);
            recyclerview.setFocusableInTouchMode(false);
            recyclerview.requestFocus();
            recyclerview.setNestedScrollingEnabled(false);
        }

        /**
         * Each call builds new Items and a new adapter, so a recycled holder never keeps the
         * previous topic's games. GameBean is the only registered type, so every element must be a
         * GameBean, and list must be non-null for addAll.
         */
        void showGames(List<GameBean> list) {
            Items items = new Items();
            items.addAll(list);
            final MultiTypeAdapter adapter = new MultiTypeAdapter(items);
            adapter.register(GameBean.class, new GameItemViewProvider());

            recyclerview.setAdapter(adapter);
        }
    }
}
