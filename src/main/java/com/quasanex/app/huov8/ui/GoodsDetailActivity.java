/*
 * Loads one sale listing through deal/account/read, using the int id taken from the Intent. It
 * fills the title, price, game, server, description and first-image views from the answer. No
 * state is kept between calls: each open makes one request, and the views are filled only when it
 * succeeds.
 */
package com.quasanex.app.huov8.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov8.model.ShopAccountDetailBean;
import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;
import com.liang530.utils.GlideDisplay;

/**
 * 商品详情：one account on sale.
 */
public class GoodsDetailActivity extends ImmerseActivity {

    /**
     * The id travels as an int extra; onCreate reads it with getIntExtra and the same key.
     */
    public static void start(Context context, int id) {
        Intent intent = new Intent(context, GoodsDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_detail);
        ((TextView) findViewById(R.id.tv_titleName)).setText("商品详情");
        findViewById(R.id.iv_titleLeft).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        HttpParams params = AppApi.getCommonHttpParams("deal/account/read");
        // A missing extra sends id 0, and the server's answer to that id decides what appears.
        params.put("id", getIntent().getIntExtra("id", 0));
        NetRequest.request(this).setParams(params).execute(AppApi.getUrl("deal/account/read"), new HttpJsonCallBackDialog<ShopAccountDetailBean>() {
            @Override
            public void onDataSuccess(ShopAccountDetailBean bean) {
                ShopAccountDetailBean.DataBean data = bean.getData();
                ((TextView) findViewById(R.id.tv_title)).setText(data.getTitle());
                ((TextView) findViewById(R.id.tv_total_price)).setText("¥" + data.getTotal_price());
                ((TextView) findViewById(R.id.tv_game_name)).setText("游戏：" + data.getGamename());
                ((TextView) findViewById(R.id.tv_server)).setText("区服：" + data.getServername());
                ((TextView) findViewById(R.id.tv_description)).setText(data.getDescription());
                // Only the first image is shown. The null and empty checks skip the load when the
                // list has no images, and R.mipmap.icon_load is the placeholder passed for the
                // load.
                if (data.getImage() != null && !data.getImage().isEmpty()) {
                    GlideDisplay.display((ImageView) findViewById(R.id.iv_icon), data.getImage().get(0), R.mipmap.icon_load);
                }
            }
        });
    }
}
