/*
 * Shows one AdImage as a full-size image in a list and routes a tap through open. open picks the
 * screen to start from the ad's type string and passes it the ad's url or target id.
 * TjAdTextViewProvider reuses open for text ads.
 */
package com.quasanex.app.huov7.provider;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.model.AdImage;
import com.quasanex.app.huov7.ui.CouponDetailActivity;
import com.quasanex.app.huov7.ui.GameDetailV8Activity;
import com.quasanex.app.huov7.ui.GiftDetailActivity;
import com.quasanex.app.huov7.ui.WebViewActivity;
import com.liang530.utils.GlideDisplay;

import me.drakeet.multitype.ItemViewProvider;

/**
 * One ad image of the home banner; a tap opens what the ad points at.
 */
public class AdImageViewProvider extends ItemViewProvider<AdImage, AdImageViewProvider.ViewHolder> {

    /** 1 web page, 2 game, 3 gift, 4 coupon; any other type does nothing. */
    public static void open(Context context, AdImage ad) {
        // Comparing from the literal side means a null type falls through to no action instead of
        // throwing.
        if ("1".equals(ad.getType())) {
            WebViewActivity.start(context, ad.getTitle(), ad.getUrl());
        } else if ("2".equals(ad.getType())) {
            GameDetailV8Activity.start(context, ad.getTarget());
        } else if ("3".equals(ad.getType())) {
            GiftDetailActivity.start(context, ad.getTarget());
        } else if ("4".equals(ad.getType())) {
            CouponDetailActivity.start(context, ad.getTarget());
        }
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ImageView iv = new ImageView(parent.getContext());
        // MATCH_PARENT height makes each image as tall as the list holding it, whose height
        // TjAdTopViewProvider sets.
        iv.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // FIT_XY stretches the image to fill the cell, ignoring its aspect ratio.
        iv.setScaleType(ImageView.ScaleType.FIT_XY);
        return new ViewHolder(iv);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final AdImage ad) {
        GlideDisplay.display((ImageView) holder.itemView, ad.getImage(), R.mipmap.icon_load);
        // The listener is reset on every bind, so a recycled view opens its current ad, not the
        // one it showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                open(v.getContext(), ad);
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
