/*
 * Renders a SpecialImageAd as a list row for a MultiTypeAdapter: an image, plus an optional
 * embedded game item. onCreateViewHolder and onBindViewHolder only forward to the protected
 * createItemViewHolder and bindImageAd, so a subclass can change either step alone. Binding loads
 * the image through GlideDisplay and then sets a click listener. That listener uses the ad's
 * numeric type to choose which detail or web screen to open. The ViewHolder's fields are filled by
 * ButterKnife from the companion binding class.
 */
package com.quasanex.app.huov8.provider;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.ui.CouponDetailActivity;
import com.quasanex.app.huov7.ui.GameDetailV8Activity;
import com.quasanex.app.huov7.ui.GiftDetailActivity;
import com.quasanex.app.huov7.ui.WebViewActivity;
import com.quasanex.app.huov7.view.NewListGameItem;
import com.quasanex.app.huov8.model.SpecialImageAd;
import com.liang530.utils.GlideDisplay;

import me.drakeet.multitype.ItemViewProvider;

public class SpecicalImageAdProvider extends ItemViewProvider<SpecialImageAd, SpecicalImageAdProvider.ViewHolder> {

    @NonNull
    @Override
    protected SpecicalImageAdProvider.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createItemViewHolder(inflater, parent);
    }

    @NonNull
    protected SpecicalImageAdProvider.ViewHolder createItemViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the row itself, but passing parent
        // still lets the row's layout params be resolved.
        View view = inflater.inflate(R.layout.item_special_image_ad, parent, false);
        return new SpecicalImageAdProvider.ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull final SpecicalImageAdProvider.ViewHolder holder, @NonNull final SpecialImageAd ad) {
        bindImageAd(holder, ad);
    }


    protected void bindImageAd(@NonNull final SpecicalImageAdProvider.ViewHolder holder, @NonNull final SpecialImageAd ad) {

        // 加载图片
        GlideDisplay.display(holder.ivImg, ad.getImage());

        // A new listener replaces the old one on every bind and captures this bind's ad, so a
        // reused holder opens the current ad. A type outside 1 to 4 makes the click do nothing.
        holder.ivImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 根据类型预处理
                // 1=外部链接  2=游戏 3=礼包  4=优惠券
                if (1 == ad.getType()) {
                    // Only type 1 uses getUrl; the other types pass getTarget. The title argument
                    // is an empty string.
                    WebViewActivity.start(v.getContext(), "", ad.getUrl());
                } else if (2 == ad.getType()) {
                    // The target is already a String; concatenating it with "" only turns a null
                    // target into "null".
                    GameDetailV8Activity.start(v.getContext(), ad.getTarget() + "");
                } else if (3 == ad.getType()) {
                    // Gift and coupon screens get the target converted the same way as the game
                    // screen.
                    GiftDetailActivity.start(v.getContext(), ad.getTarget() + "");
                } else if (4 == ad.getType()) {
                    CouponDetailActivity.start(v.getContext(), ad.getTarget() + "");
                }
            }
        });


        // The game item is filled and shown only when the ad carries a GameBean; a reused holder
        // hides the game of the ad it showed before.
        if (ad.getGameBean() != null) {
            holder.newSpecicalAdGameItem.setVisibility(View.VISIBLE);
            holder.newSpecicalAdGameItem.setGameBean(ad.getGameBean());
            holder.newSpecicalAdGameItem.setSpecialStyle(true);
        } else {
            holder.newSpecicalAdGameItem.setVisibility(View.GONE);
        }
    }

    /**
     * The fields are package-private because the binding class in this package assigns them
     * directly.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_img)
        ImageView ivImg;

        @BindView(R.id.game_item)
        NewListGameItem newSpecicalAdGameItem;


        ViewHolder(View itemView) {
            super(itemView);

            // ButterKnife.bind locates the matching ViewHolder_ViewBinding class, which fills
            // ivImg and newSpecicalAdGameItem before binding runs.
            ButterKnife.bind(this, itemView);
        }
    }
}
