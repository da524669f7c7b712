/*
 * Renders one gift pack row with its name, content, remaining and total counts, and a button whose
 * role depends on whether the item already holds a gift code. Without a code the button claims the
 * gift through applyGift; with one it copies the code to the clipboard. A successful claim writes
 * the returned code into the item and refreshes the shared adapter, so the same row rebinds in its
 * copy state, and it posts a GiftEvent for other subscribers.
 */
package com.quasanex.app.huov8.provider;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.ApplyGiftRequestBean;
import com.quasanex.app.huov7.model.GiftListItem;
import com.quasanex.app.huov7.ui.GiftDetailActivity;
import com.quasanex.app.huov7.ui.dialog.DialogGiftUtil;
import com.quasanex.app.huov8.event.GiftEvent;
import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.log.T;
import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.RxVolley;
import com.liang530.utils.BaseAppUtil;

import java.text.SimpleDateFormat;

import me.drakeet.multitype.ItemViewProvider;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;

/**
 * @ClassName: GiftListItemViewProviderV8
 * @Description: v8 礼包列表
 */
public class GiftListItemViewProviderV8 extends ItemViewProvider<GiftListItem, GiftListItemViewProviderV8.ViewHolder> {

    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * The adapter showing these rows; applyGift notifies it so that the claimed row rebinds.
     */
    private MultiTypeAdapter adapter;

    public GiftListItemViewProviderV8(MultiTypeAdapter adapter) {
        this.adapter = adapter;
    }

    @NonNull
    @Override
    protected GiftListItemViewProviderV8.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
                                                                       @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_gift_list_item_v8, parent, false);
        return new GiftListItemViewProviderV8.ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull GiftListItemViewProviderV8.ViewHolder holder, @NonNull final GiftListItem item) {


        // Tapping the row outside the button opens the gift's detail page by giftid.
        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                GiftDetailActivity.start( v.getContext(), item.getGiftid());

            }

        });


        holder.tvApply.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // A null or empty code means the gift is not claimed yet, so the tap sends the
                // claim. Otherwise the stored code is copied and "复制成功" (copied) is shown.
                if(TextUtils.isEmpty(item.getGiftcode())){
                    applyGift(v.getContext(), item);
                }else{
                    BaseAppUtil.copyToClipboard(v.getContext(), item.getGiftcode());
                    T.show(v.getContext(), "复制成功");
                }
            }
        });

        holder.tvGiftName.setText(item.getGiftname());
        holder.tvGiftContent.setText(item.getContent());

        // The counts are shown as plain integers, remaining and total separately, for example 3
        // and 100.
        int total = item.getTotal();
        int remain = item.getRemain();
        holder.tvGiftGetCount.setText(remain + "");
        holder.tvGiftTotleCount.setText(total + "");
        // The label is 复制 (copy) when a code is held and 领取 (claim) otherwise; both states use the
        // same background.
        if (!TextUtils.isEmpty(item.getGiftcode())) {
            holder.tvApply.setText("复制");
            holder.tvApply.setBackgroundResource(R.drawable.shape_rect_blue_gift);
        } else {
                holder.tvApply.setText("领取");
                holder.tvApply.setBackgroundResource(R.drawable.shape_rect_blue_gift);
        }

    }


    /**
     *申请礼包
     */
    public void applyGift(final Context context, final GiftListItem giftItem){
        // The request body is just the gift id, serialized as JSON and posted to user/gift/add.
        ApplyGiftRequestBean applyGiftRequestBean = new ApplyGiftRequestBean();
        applyGiftRequestBean.setGiftid(giftItem.getGiftid());

        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(applyGiftRequestBean));

        // Only the success path is overridden here, and a null result does nothing.
        HttpCallbackDecode<GiftListItem> httpCallbackDecode = new HttpCallbackDecode<GiftListItem>(context,httpParamsBuild.getAuthkey()) {
            @Override
            public void onDataSuccess(GiftListItem data) {
                if(data != null) {
                    // Shows "领取成功" (claimed), then a dialog with the returned code and game id.
                    T.show(context, "领取成功");
                    //领取成功, dialog拦截
                    new DialogGiftUtil().showGiftDialog(context, data.getGiftcode(), data.getGameid(), null);

                    // Stores the claimed code on the bound item, so the next bind shows the copy
                    // state and a tap copies instead of claiming again.
                    giftItem.setGiftcode(data.getGiftcode());
                    // Rebinds every row, since this method has no position for the item.
                    adapter.notifyDataSetChanged();
                    // Posted after the local update, carrying no data.
                    EventBus.getDefault().post(new GiftEvent());
                }
            }
        };


        httpCallbackDecode.setShowTs(true);
        httpCallbackDecode.setLoadingCancel(false);
        httpCallbackDecode.setShowLoading(true);
        RxVolley.post(AppApi.getUrl("user/gift/add"), httpParamsBuild.getHttpParams(),
                httpCallbackDecode);
    }





    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_gift_name)
        TextView tvGiftName;
        @BindView(R.id.tv_gift_content)
        TextView tvGiftContent;
        @BindView(R.id.tv_apply)
        TextView tvApply;
        @BindView(R.id.tv_gift_get_count)
        TextView tvGiftGetCount;
        @BindView(R.id.tv_gift_totle_count)
        TextView tvGiftTotleCount;

        ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

}
