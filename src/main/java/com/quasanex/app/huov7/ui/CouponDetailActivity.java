/*
 * Shows one coupon. start passes its id in the Intent, and onCreate wires the back arrow and sends
 * a coupon/detail GET with that id. The reply, parsed into CouponBean, fills the title, amount,
 * condition, end date and content.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.http.AppApi;
import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;

/**
 * 优惠券详情 (coupon/detail).
 */
public class CouponDetailActivity extends ImmerseActivity {

    public static void start(Context context, String id) {
        Intent intent = new Intent(context, CouponDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_detail);
        ((TextView) findViewById(R.id.tv_titleName)).setText("优惠券详情");
        // The back arrow is wired directly, with no ButterKnife binding.
        findViewById(R.id.iv_titleLeft).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        HttpParams params = AppApi.getCommonHttpParams("coupon/detail");
        // The id travels from start through the Intent extra into this request.
        params.put("id", getIntent().getStringExtra("id"));
        NetRequest.request(this).setParams(params).get(AppApi.getUrl("coupon/detail"), new HttpJsonCallBackDialog<CouponBean>() {
            @Override
            public void onDataSuccess(CouponBean bean) {
                // Each field goes straight to its view: the amount gets a ¥ prefix, so money "20"
                // reads ¥20, and the end date follows 有效期至.
                CouponBean.Coupon coupon = bean.data;
                ((TextView) findViewById(R.id.tv_title)).setText(coupon.title);
                ((TextView) findViewById(R.id.tv_money)).setText("¥" + coupon.money);
                ((TextView) findViewById(R.id.tv_condition)).setText(coupon.condition);
                ((TextView) findViewById(R.id.tv_date)).setText("有效期至 " + coupon.end_date);
                ((TextView) findViewById(R.id.tv_content)).setText(coupon.content);
            }
        });
    }

    /**
     * Nested mirror of the reply: data holds one Coupon whose string fields match the reply's keys
     * by name.
     */
    static class CouponBean {
        Coupon data;

        static class Coupon {
            String title;
            String money;
            String condition;
            String end_date;
            String content;
        }
    }
}
