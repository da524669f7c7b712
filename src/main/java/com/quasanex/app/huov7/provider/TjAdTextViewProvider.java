/*
 * Shows a TjAdText as a vertical white column with one clickable TextView per ad title, rebuilt
 * from the list on every bind. A tap hands the ad to AdImageViewProvider.open.
 */
package com.quasanex.app.huov7.provider;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.model.AdImage;
import com.quasanex.app.huov7.model.TjAdText;

import me.drakeet.multitype.ItemViewProvider;

/**
 * The home text ads, one line each; a tap opens what the ad points at.
 */
public class TjAdTextViewProvider extends ItemViewProvider<TjAdText, TjAdTextViewProvider.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        LinearLayout ll = new LinearLayout(parent.getContext());
        ll.setOrientation(LinearLayout.VERTICAL);
        ll.setBackgroundResource(R.color.white);
        ll.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(ll);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull TjAdText adText) {
        LinearLayout ll = (LinearLayout) holder.itemView;
        // Clearing first stops a recycled row from stacking the old ad lines under the new ones.
        ll.removeAllViews();
        // 10 dp in pixels: at density 3.0 this gives 30, so lines get 30 px at the sides and 15 px
        // above and below.
        int pad = (int) (10 * ll.getResources().getDisplayMetrics().density);
        // An empty list leaves the row with no lines.
        for (final AdImage ad : adText.getList()) {
            TextView tv = new TextView(ll.getContext());
            tv.setText(ad.getTitle());
            tv.setTextColor(ll.getResources().getColor(R.color.text_normal));
            tv.setPadding(pad, pad / 2, pad, pad / 2);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each listener captures its own ad, so a line opens the ad it shows.
                    AdImageViewProvider.open(v.getContext(), ad);
                }
            });
            ll.addView(tv);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
