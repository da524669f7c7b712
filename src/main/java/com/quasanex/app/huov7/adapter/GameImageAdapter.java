/*
 * Shows a list of image URLs as fixed-size, centre-cropped ImageViews in a RecyclerView, one cell
 * per URL, each loaded through GlideDisplay with a placeholder until the image arrives.
 */
package com.quasanex.app.huov7.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.brioal.adtextviewlib.util.SizeUtil;
import com.quasanex.app.huov7.R;
import com.liang530.utils.GlideDisplay;

import java.util.List;

/**
 * A game's screenshots, side by side.
 */
public class GameImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<String> images;

    public GameImageAdapter(List<String> images) {
        // The list is kept as given, not copied, so later changes to it show only after the
        // adapter is notified.
        this.images = images;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView image = new ImageView(parent.getContext());
        // Each cell is 110 by 190 dp with an 8 dp gap on its right; the item view is the ImageView
        // itself, which is why onBindViewHolder can cast holder.itemView back to it.
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(SizeUtil.dpToPx(parent.getContext(), 110),
                SizeUtil.dpToPx(parent.getContext(), 190));
        params.rightMargin = SizeUtil.dpToPx(parent.getContext(), 8);
        image.setLayoutParams(params);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new RecyclerView.ViewHolder(image) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GlideDisplay.display((ImageView) holder.itemView, images.get(position), R.mipmap.icon_load);
    }

    @Override
    public int getItemCount() {
        return images.size();
    }
}
