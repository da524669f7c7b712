/*
 * Renders one account-for-sale listing as a row in a multitype RecyclerView list and wires the
 * row's actions. onBindViewHolder fills in the image, texts and price. It then uses mode and the
 * item's status to choose which of the edit and cancel buttons show, and showMenu to show or hide
 * the whole menu strip. Tapping the row either posts a GoodsDetailEvent or opens the detail page.
 * Edit fetches the full record before opening the sale editor. Cancel posts a cancel request and,
 * on success, reloads the refresh layout that releaseRefreshLayout can drop.
 */
package com.quasanex.app.huov8.provider;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov8.event.GoodsDetailEvent;
import com.quasanex.app.huov8.model.CancelSellRequstBean;
import com.quasanex.app.huov8.model.ResultBean;
import com.quasanex.app.huov8.model.ShopAccountDetailBean;
import com.quasanex.app.huov8.model.ShopListBean;
import com.quasanex.app.huov8.ui.ChoiceSaleAccountActivity;
import com.quasanex.app.huov8.ui.GoodsDetailActivity;
import com.quasanex.hlrefresh.BaseRefreshLayout;
import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.RxVolley;
import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.log.T;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;

import java.util.ArrayList;

import me.drakeet.multitype.ItemViewProvider;

import org.greenrobot.eventbus.EventBus;

/**
 * One provider instance serves every row it binds, so its flags and its refresh layout apply to
 * all rows alike.
 */
public class DealNewSaleItemViewProvider extends ItemViewProvider<ShopListBean.DataBean.ListBean,DealNewSaleItemViewProvider.ViewHolder>{
    /**
     * When false, llMenu is hidden on every row, whatever the status logic decided for the edit
     * and cancel buttons.
     */
    private boolean showMenu;
    /**
     * Only 0 and 1 let the status drive the edit and cancel buttons; any other value hides both.
     * Constructors that don't take it leave it at 0.
     */
    private int mode;
    /**
     * Reloaded after a successful cancel. It is null with the constructors that don't take it, and
     * after releaseRefreshLayout.
     */
    private BaseRefreshLayout refreshLayout;
    // 为true时点击条目通过EventBus发送GoodsDetailEvent，而不是打开详情页
    private boolean useEventBus;

    /**
     * Leaves mode at 0, so status-driven buttons still apply; a cancel reloads nothing and row
     * taps open the detail page.
     */
    public DealNewSaleItemViewProvider(boolean showMenu) {
        this.showMenu = showMenu;
    }
    /**
     * The only constructor that supplies a layout to reload after a cancel.
     */
    public DealNewSaleItemViewProvider(boolean showMenu,int mode,BaseRefreshLayout refreshLayout) {
        this.showMenu = showMenu;
        this.mode = mode;
        this.refreshLayout = refreshLayout;
    }
    /**
     * Mode stays 0 and no refresh layout is kept.
     */
    public DealNewSaleItemViewProvider(boolean showMenu,boolean useEventBus) {
        this.showMenu = showMenu;
        this.useEventBus = useEventBus;
    }
    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
                                            @NonNull ViewGroup parent) {
        // Inflated with attachToRoot false because RecyclerView adds the row to its parent itself.
        View root = inflater.inflate(R.layout.item_sale_out, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final ShopListBean.DataBean.ListBean item) {
        final Context context = holder.itemView.getContext();
        // Loads the first image URL with icon_load as the placeholder; a null or empty list loads
        // icon_load directly.
        if(item.getImage()!=null&&item.getImage().size()>0){
            Glide.with(context).load(item.getImage().get(0)).placeholder(R.mipmap.icon_load).into(holder.ivIcon);
        }else{
            Glide.with(context).load(R.mipmap.icon_load).into(holder.ivIcon);
        }

        holder.tvTitle.setText(item.getTitle());
        holder.tvDescription.setText(item.getDescription());
        holder.tvGameName.setText(item.getGamename());
        // The price is prefixed with the yuan sign and shown exactly as the bean returns it, with
        // no number formatting.
        holder.tvTotalPrice.setText("¥"+item.getTotal_price());
        // The listener is set again on each bind, so a recycled holder always acts on the item it
        // now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(useEventBus){
                    EventBus.getDefault().post(new GoodsDetailEvent(item.getId()));
                }else{
                    GoodsDetailActivity.start(context, item.getId());
                }
            }
        });
        // Example for mode 0 or 1: status 1 shows only cancel, 2 shows edit and cancel, 5 shows
        // only edit, and 3, 4 or any other value hides both.
        if(mode==0||mode==1){
            switch (item.getStatus()){
                case 1:
                case 2:
                case 5:
                    if(1!=item.getStatus()) {
                        holder.llEdit.setVisibility(View.VISIBLE);
                    }else{
                        holder.llEdit.setVisibility(View.GONE);
                    }
                    if(2==item.getStatus()||1==item.getStatus()){
                        holder.llCancel.setVisibility(View.VISIBLE);
                    }else{
                        holder.llCancel.setVisibility(View.GONE);
                    }
                    break;
                default:
                    holder.llEdit.setVisibility(View.GONE);
                    holder.llCancel.setVisibility(View.GONE);
                    break;
            }
        }else{
            holder.llEdit.setVisibility(View.GONE);
            holder.llCancel.setVisibility(View.GONE);
        }
        // Applied after the edit and cancel choice and independent of mode and status.
        holder.llMenu.setVisibility(showMenu?View.VISIBLE:View.GONE);

        // Loads the full record by id, then opens ChoiceSaleAccountActivity with its fields. A
        // failure is shown, and a code other than "200" opens nothing.
        holder.llEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same path names both the common params and the URL; the row's id is the only
                // field added.
                HttpParams httpParams = AppApi.getCommonHttpParams("deal/account/read");
                httpParams.put("id",item.getId());
                NetRequest.request(this).setParams(httpParams).execute(AppApi.getUrl("deal/account/read"), new HttpJsonCallBackDialog<ShopAccountDetailBean>() {

                    @Override
                    public void onFailure(int errorNo, String strMsg, String rawJson) {
                        // strMsg, the failure message from the request layer, is shown as a toast.
                        T.show(context, strMsg);
                    }

                    @Override
                    public void onDataSuccess(ShopAccountDetailBean bean) {
                        if("200".equals(bean.getCode())) {
                            // Passes 1 as the second argument, turns gameid and mem_id into
                            // strings, parses total_price from text to a float and casts the image
                            // list to ArrayList for the activity.
                            ChoiceSaleAccountActivity.start(context,1,bean.getData().getMg_mem_id(), bean.getData().getId(), bean.getData().getGameid()+"", bean.getData().getGamename(), bean.getData().getMem_id()+"", bean.getData().getNickname(),
                                    bean.getData().getServername(), Float.parseFloat(bean.getData().getTotal_price()), bean.getData().getTitle(),bean.getData().getDescription(), (ArrayList<String>) bean.getData().getImage());
                        }
                    }
                });
            }
        });
        holder.llCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id travels as a string inside a JSON body.
                CancelSellRequstBean bean = new CancelSellRequstBean();
                bean.setId(item.getId()+"");


                // HttpParamsBuild takes the JSON and yields both the post params and the auth key
                // that the callback below is built with.
                HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(bean));

                HttpCallbackDecode<ResultBean> resultBeanHttpCallbackDecode = new HttpCallbackDecode<ResultBean>(context,httpParamsBuild.getAuthkey()) {
                    @Override
                    public void onDataSuccess(ResultBean data) {

                    }

                    @Override
                    public void onDataSuccess(ResultBean data, String code, String msg) {
                        // Success depends only on the code being "200". Any other code shows
                        // "操作失败" (operation failed) followed by the server message.
                        if("200".equals(code)) {
                            T.show(context, "已取消出售");
                            // Reloads the list so the row shows its new status; a provider built
                            // without a layout, or released from it, has none to reload.
                            if (refreshLayout != null) {
                                refreshLayout.refresh();
                            }
                        }else{
                            T.show(context, "操作失败 "+msg);
                        }
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        // A request-level failure shows the same toast as a non-200 code.
                        T.show(context, "操作失败 "+msg);
                    }
                };
                resultBeanHttpCallbackDecode.setShowTs(true);
                resultBeanHttpCallbackDecode.setLoadingCancel(false);
                resultBeanHttpCallbackDecode.setShowLoading(true);
                // The post is asynchronous, so the callbacks above run after this click handler
                // has returned.
                RxVolley.post(AppApi.getUrl("deal/account/cancel"), httpParamsBuild.getHttpParams(), resultBeanHttpCallbackDecode);
            }
        });
        // The status label is set on every bind, including modes where both buttons are hidden.
        setStatusText((TextView) holder.itemView.findViewById(R.id.tv_status), item.getStatus());
    }
    /**
     * Maps status to a label: 1 under review, 2 listed, 3 delisted, 4 sold, 5 review failed. Any
     * other value sets empty text, so a recycled row never keeps an old label.
     */
    private void setStatusText(TextView tvStatus, int status) {
        String statusText = "";
        if(1==status){
            statusText = "审核中";
        }else if(2==status){
            statusText = "已上架";
        }else if(3==status){
            statusText = "已下架";
        }else if(4==status){
            statusText = "已出售";
        }else if(5==status){
            statusText = "审核失败";
        }
        tvStatus.setText(statusText);
    }

    /**
     * Once cleared, a cancel that succeeds later skips the reload instead of touching the layout.
     */
    public void releaseRefreshLayout(){
        refreshLayout = null;
    }
    /**
     * ButterKnife binds the views once per holder, and they are reused across binds.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        ImageView ivIcon;

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_description)
        TextView tvDescription;

        @BindView(R.id.tv_total_price)
        TextView tvTotalPrice;
        @BindView(R.id.tv_game_name)
        TextView tvGameName;

        @BindView(R.id.ll_menu)
        LinearLayout llMenu;
        @BindView(R.id.ll_edit)
        LinearLayout llEdit;
        @BindView(R.id.ll_cancel)
        LinearLayout llCancel;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
