/*
 * Builds one white row of three equal blue labels once, when the holder is created. Each label
 * starts MainActivity with a tab number taken from its place in NAMES.
 */
package com.quasanex.app.huov7.provider;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.model.TjOptionColumn;
import com.quasanex.app.huov7.ui.MainActivity;

import me.drakeet.multitype.ItemViewProvider;

/**
 * Shortcuts from the home feed to the main tabs 分类, 赚钱 and 开服.
 */
public class TjOptionColumnViewProvider extends ItemViewProvider<TjOptionColumn, TjOptionColumnViewProvider.ViewHolder> {
    /**
     * Order matters: each name's index plus one becomes the tab number it opens.
     */
    private static final String[] NAMES = {"分类", "赚钱", "开服"};

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        LinearLayout ll = new LinearLayout(parent.getContext());
        ll.setBackgroundResource(R.color.white);
        ll.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // 12 dp in pixels, used above and below each label; at density 2.0 that is 24 px.
        int pad = (int) (12 * ll.getResources().getDisplayMetrics().density);
        for (int i = 0; i < NAMES.length; i++) {
            // Copied to a final local so each listener keeps its own number: 分类 gives 1, 赚钱 2, 开服
            // 3.
            final int tab = i + 1;
            TextView tv = new TextView(ll.getContext());
            tv.setText(NAMES[i]);
            tv.setGravity(Gravity.CENTER);
            tv.setTextColor(ll.getResources().getColor(R.color.bg_blue));
            tv.setPadding(0, pad, 0, pad);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MainActivity.start(v.getContext(), tab);
                }
            });
            // Width 0 with weight 1 splits the row's width evenly among the three labels.
            ll.addView(tv, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        return new ViewHolder(ll);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull TjOptionColumn column) {
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
