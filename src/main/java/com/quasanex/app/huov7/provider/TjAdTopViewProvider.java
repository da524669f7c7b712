/*
 * Shows a TjAdTop as a horizontal RecyclerView nested in the feed and paged one image at a time.
 * The nested list's own adapter shows each AdImage through AdImageViewProvider.
 */
package com.quasanex.app.huov7.provider;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.quasanex.app.huov7.model.AdImage;
import com.quasanex.app.huov7.model.TjAdTop;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;
import me.drakeet.multitype.ItemViewProvider;

/**
 * The home banner: its ad images side by side, one page each.
 */
public class TjAdTopViewProvider extends ItemViewProvider<TjAdTop, TjAdTopViewProvider.ViewHolder> {
    /**
     * Read only when a holder is created, so setHeight must come before the rows are made; holders
     * built earlier keep the old height.
     */
    private int height;

    public void setHeight(int height) {
        this.height = height;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        RecyclerView rv = new RecyclerView(parent.getContext());
        rv.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        rv.setLayoutManager(new LinearLayoutManager(parent.getContext(), LinearLayoutManager.HORIZONTAL, false));
        // PagerSnapHelper settles each fling on a single item.
        new PagerSnapHelper().attachToRecyclerView(rv);
        return new ViewHolder(rv);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull TjAdTop adTop) {
        // The holder's list is cleared and refilled, then the whole adapter is notified, so a
        // recycled banner shows only the new ads.
        holder.items.clear();
        holder.items.addAll(adTop.getList());
        holder.adapter.notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Each holder owns its list and adapter, so two banners never share images.
         */
        final Items items = new Items();
        final MultiTypeAdapter adapter = new MultiTypeAdapter(items);

        ViewHolder(RecyclerView rv) {
            super(rv);
            adapter.register(AdImage.class, new AdImageViewProvider());
            rv.setAdapter(adapter);
        }
    }
}
