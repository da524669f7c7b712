/*
 * Fetches the user's record from "user/detail" with an empty BaseRequestBean and keeps two values
 * from it. The points total is shown in tvPtb and stored in integral, and the gold conversion rate
 * goes into convertRate. Both are passed on when the exchange screen opens. A "1002" failure sends
 * the user to login and closes this screen.
 */
package com.quasanex.app.huov8.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.UserInfoResultBean;
import com.quasanex.app.huov7.ui.LoginActivity;
import com.game.sdk.domain.BaseRequestBean;
import com.game.sdk.http.HttpNoLoginCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.RxVolley;

/**
 * Points screen. It shows myintegral from "user/detail", reloads on every resume, and opens the
 * exchange of score for T coins.
 */
public class PtbExchangeActivity extends ImmerseActivity {

    @BindView(R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.tv_ptb)
    TextView tvPtb;
    /**
     * Both stay 0 until a load succeeds, so a tap on the exchange button before that passes 0 and
     * 0 to ScoreToPtbExchangeActivity.
     */
    private int integral;
    private int convertRate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ptb_exchange);
        ButterKnife.bind(this);
        tvTitleName.setText("我的积分");
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadUserInfo();
    }

    public void loadUserInfo() {
        BaseRequestBean baseRequestBean = new BaseRequestBean();
        // The params and the callback's auth key come from this single builder instance.
        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(baseRequestBean));
        HttpNoLoginCallbackDecode<UserInfoResultBean> callback =
                new HttpNoLoginCallbackDecode<UserInfoResultBean>(this,
                        httpParamsBuild.getAuthkey()) {
                    @Override
                    public void onDataSuccess(UserInfoResultBean data) {
                        handleUserInfo(data);
                    }

                    public void handleUserInfo(UserInfoResultBean data) {
                        // A null success payload changes nothing, so integral and convertRate keep
                        // their previous values.
                        if (data != null) {
                            showIntegral(data);
                        }
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        // Only "1002" is acted on here; other failure codes leave the screen and
                        // the stored values unchanged.
                        if ("1002".equals(code)) {
                            showIntegral(null);
                        }
                    }
                };
        callback.setShowTs(true);
        callback.setLoadingCancel(false);
        callback.setShowLoading(false);
        RxVolley.post(AppApi.getUrl("user/detail"),
                httpParamsBuild.getHttpParams(), callback);
    }

    /**
     * null comes only from the "1002" branch and leads to LoginActivity plus finish. A non-null
     * value updates the display and both stored values together.
     */
    private void showIntegral(UserInfoResultBean data) {
        if (data != null) {
            tvPtb.setText(data.getMyintegral() + "");
            integral = data.getMyintegral();
            convertRate = data.getGold_convert_rate();
        } else {
            LoginActivity.start(this);
            finish();
        }
    }

    @OnClick({R.id.iv_titleLeft, R.id.tv_charge})
    public void actionClick(View v) {
        switch (v.getId()) {
            case R.id.iv_titleLeft://返回键
                finish();
                break;
            // The tv_charge id here is the exchange button.
            case R.id.tv_charge://积分兑换
                // This passes the values from the latest successful load, so it can send stale
                // numbers if a later reload failed.
                ScoreToPtbExchangeActivity.start(mContext, integral, convertRate);
                break;
        }
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, PtbExchangeActivity.class));
    }
}
