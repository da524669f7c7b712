/*
 * Renders a SpecialTitleHead as a header row from item_special_title_head whose "more" link opens
 * GameListActivity for that topic. bind sets the title and installs a listener that captures the
 * bean. Because the listener is replaced on every bind, each recycled row opens the list for the
 * header it currently shows.
 */
package com.quasanex.app.huov8.provider;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.ui.GameListActivity;
import com.quasanex.app.huov8.model.SpecialTitleHead;

import me.drakeet.multitype.ItemViewProvider;

public class SpecialTitleHeadProvider extends ItemViewProvider {

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        bind((ViewHolder) holder, (SpecialTitleHead) item);
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createViewHolder(inflater, parent);
    }

    @NonNull
    protected ViewHolder createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {

        return new ViewHolder(inflater.inflate(R.layout.item_special_title_head, parent, false));
    }

    protected void bind(@NonNull ViewHolder holder, @NonNull final SpecialTitleHead bean) {
        holder.tvHead.setText(bean.getTitle());
        holder.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The title is taken from the bean at click time, not from the TextView; the
                // special id is turned into a string by the "" prefix, and the remaining arguments
                // are fixed zeros and null.
                GameListActivity.start(view.getContext(), bean.getTitle().toString(), 0, 0, 0, 0, 0, "" + bean.getSpecialId(), null);
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_head)
        TextView tvHead;
        @BindView(R.id.tv_more)
        TextView tvMore;

        /**
         * ButterKnife.bind fills tvHead and tvMore through the matching ViewBinding class before
         * this constructor returns.
         */
        ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
