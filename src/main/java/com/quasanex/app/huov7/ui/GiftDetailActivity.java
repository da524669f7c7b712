/*
 * Shows one gift's details by id and lets the user either claim it or copy its code. onCreate
 * wires the buttons, registers on the EventBus and starts loadGift. loadGift posts the gift id to
 * gift/detail, and on success showGift stores the answer and fills the texts. The same button
 * claims when the gift has no code yet and copies when it has one. A claim goes through
 * GiftListItemViewProviderV8, and the reload that follows flips the button to copy once a code
 * arrives.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.ApplyGiftRequestBean;
import com.quasanex.app.huov7.model.GiftListItem;
import com.quasanex.app.huov8.event.GiftEvent;
import com.quasanex.app.huov8.provider.GiftListItemViewProviderV8;
import com.game.sdk.http.HttpNoLoginCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.log.T;
import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.RxVolley;
import com.liang530.utils.BaseAppUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 礼包详情: a gift's content, how to use it, and its get (or copy) button.
 */
public class GiftDetailActivity extends ImmerseActivity {
    /**
     * Null until the first successful load.
     */
    private GiftListItem gift;
    private TextView tvApply;

    public static void start(Context context, String giftId) {
        Intent starter = new Intent(context, GiftDetailActivity.class);
        starter.putExtra("giftId", giftId);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gift_detail);
        ((TextView) findViewById(R.id.tv_titleName)).setText("礼包详情");
        findViewById(R.id.iv_titleLeft).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvApply = (TextView) findViewById(R.id.tv_apply);
        tvApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before the detail has loaded do nothing, since there is neither a code to
                // copy nor a gift to claim.
                if (gift == null) {
                    return;
                }
                if (TextUtils.isEmpty(gift.getGiftcode())) {
                    // The provider's request; its GiftEvent reloads this screen.
                    new GiftListItemViewProviderV8(new MultiTypeAdapter(new Items())).applyGift(mContext, gift);
                } else {
                    BaseAppUtil.copyToClipboard(mContext, gift.getGiftcode());
                    T.show(mContext, "复制成功");
                }
            }
        });
        // Paired with the unregister in onDestroy; while registered, every GiftEvent triggers
        // another loadGift.
        EventBus.getDefault().register(this);
        loadGift();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * ThreadMode.MAIN runs the reload on the main thread, whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGiftEvent(GiftEvent event) {
        loadGift();
    }

    private void loadGift() {
        ApplyGiftRequestBean requestBean = new ApplyGiftRequestBean();
        // The id is read from the launching intent on every call, so every reload asks for the
        // same gift.
        requestBean.setGiftid(getIntent().getStringExtra("giftId"));
        // The request bean is sent as JSON through HttpParamsBuild, and the callback is built with
        // that same build's auth key.
        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(requestBean));
        HttpNoLoginCallbackDecode<GiftListItem> callback = new HttpNoLoginCallbackDecode<GiftListItem>(this, httpParamsBuild.getAuthkey()) {
            @Override
            public void onDataSuccess(GiftListItem data) {
                // A null answer leaves the previous gift and its texts as they were.
                if (data != null) {
                    showGift(data);
                }
            }
        };
        callback.setShowTs(true);
        RxVolley.post(AppApi.getUrl("gift/detail"), httpParamsBuild.getHttpParams(), callback);
    }

    private void showGift(GiftListItem data) {
        gift = data;
        ((TextView) findViewById(R.id.tv_gift_name)).setText(data.getGiftname());
        ((TextView) findViewById(R.id.tv_gift_count)).setText("剩余：" + data.getRemain() + "/" + data.getTotal());
        ((TextView) findViewById(R.id.tv_gift_content)).setText("礼包内容：" + data.getContent());
        ((TextView) findViewById(R.id.tv_gift_usage)).setText("使用方法：" + data.getUsage());
        TextView tvCode = (TextView) findViewById(R.id.tv_gift_code);
        // While the gift has no code, the code line is hidden and the button reads 领取. Once a code
        // exists, both show and the button reads 复制, matching the choice the tap handler makes.
        tvCode.setVisibility(TextUtils.isEmpty(data.getGiftcode()) ? View.GONE : View.VISIBLE);
        tvCode.setText("礼包码：" + data.getGiftcode());
        tvApply.setText(TextUtils.isEmpty(data.getGiftcode()) ? "领取" : "复制");
    }
}
