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

/**
 * Renders one purchase-record row. Items registered for this provider must be
 * ShopListBean.DataBean.ListBean, or the cast in onBindViewHolder throws ClassCastException.
 */
public class MineBuyItemProvider extends ItemViewProvider {

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        bind((ViewHolder) holder, (ShopListBean.DataBean.ListBean) item);
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createViewHolder(inflater, parent);
    }

    @NonNull
    protected ViewHolder createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {

        // attachToRoot is false so the RecyclerView, not the inflater, adds the row. Passing
        // parent still lets the XML layout params apply.
        View itemView = inflater.inflate(R.layout.item_mine_buy, parent, false);

        return new ViewHolder(itemView);
    }

    protected void bind(@NonNull ViewHolder holder, @NonNull ShopListBean.DataBean.ListBean bean) {

        holder.tv0.setText("订单号："+bean.getOrder_id());
        holder.tv1.setText("游戏："+bean.getGamename());
        holder.tv2.setText("小号："+bean.getNickname());
        holder.tv3.setText("区服："+bean.getServername());

        // create_time is in seconds
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // Seconds are scaled to milliseconds for Date, e.g. 1500000000 becomes 1500000000000L. The
        // L keeps the product in long. A time of zero or below shows nothing after the label.
        String time = bean.getCreate_time() > 0 ? dateFormat.format(new Date(bean.getCreate_time()*1000L)) :"";
        holder.tv4.setText("支付时间："+time);

        holder.tv5.setText("支付金额："+bean.getTotal_price());
        holder.tv6.setText("支付方式："+bean.getPayway());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv0)
        TextView tv0;
        @BindView(R.id.tv1)
        TextView tv1;
        @BindView(R.id.tv2)
        TextView tv2;
        @BindView(R.id.tv3)
        TextView tv3;
        @BindView(R.id.tv4)
        TextView tv4;
        @BindView(R.id.tv5)
        TextView tv5;
        @BindView(R.id.tv6)
        TextView tv6;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
