/*
 * Renders one purchase-order record from a ShopListBean list into a row inflated from
 * item_mine_buy. The multitype adapter calls onCreateViewHolder, which hands off to
 * createViewHolder to inflate the layout and bind its seven text views. It then calls
 * onBindViewHolder, which casts the item and passes it to bind. bind fills every field with a
 * fixed label prefix followed by the bean's value.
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
import com.quasanex.app.huov8.model.ShopListBean;

import java.text.SimpleDateFormat;
import java.util.Date;

import me.drakeet.multitype.ItemViewProvider;

public class MineBuyItemProvider extends ItemViewProvider {

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        // Both casts assume the adapter routes only ListBean items and holders made by this
        // provider here; anything else throws ClassCastException.
        bind((ViewHolder) holder, (ShopListBean.DataBean.ListBean) item);
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createViewHolder(inflater, parent);
    }

    @NonNull
    protected ViewHolder createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {

        // attachToRoot is false because the RecyclerView attaches the row itself; parent is passed
        // so the root's layout params are resolved against it.
        View itemView = inflater.inflate(R.layout.item_mine_buy, parent, false);

        return new ViewHolder(itemView);
    }

    protected void bind(@NonNull ViewHolder holder, @NonNull ShopListBean.DataBean.ListBean bean) {

        holder.tvOrderId.setText("订单号："+bean.getOrder_id());
        holder.tvGameName.setText("游戏："+bean.getGamename());
        holder.tvNickname.setText("小号："+bean.getNickname());
        holder.tvServerName.setText("区服："+bean.getServername());

        // create_time is in seconds
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // Only positive timestamps are formatted; zero or negative leaves the label with nothing
        // after it. The 1000L factor makes the multiplication long, so 1500000000 seconds becomes
        // 1500000000000 ms without int overflow; the result uses the device's default time zone.
        String time = bean.getCreate_time() > 0 ? dateFormat.format(new Date(bean.getCreate_time()*1000L)) :"";
        holder.tvPayTime.setText("支付时间："+time);

        holder.tvPayAmount.setText("支付金额："+bean.getTotal_price());
        holder.tvPayWay.setText("支付方式："+bean.getPayway());
    }

    /**
     * Fields stay non-private so the matching ViewBinding class can assign them when
     * ButterKnife.bind runs in the constructor.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv0)
        TextView tvOrderId;
        @BindView(R.id.tv1)
        TextView tvGameName;
        @BindView(R.id.tv2)
        TextView tvNickname;
        @BindView(R.id.tv3)
        TextView tvServerName;
        @BindView(R.id.tv4)
        TextView tvPayTime;
        @BindView(R.id.tv5)
        TextView tvPayAmount;
        @BindView(R.id.tv6)
        TextView tvPayWay;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
