/*
 * Shows the signed-in user's ptb balance on a wallet screen and routes to the charge, withdraw and
 * record screens. Each onResume posts an empty BaseRequestBean to "user/detail" through RxVolley.
 * On success the callback writes getPtbcnt into tvPtb. On failure code "1002" it calls
 * showPtbBalance with null, which opens LoginActivity and finishes this screen. Clicks come in
 * through the ButterKnife binding class and are dispatched by view id in onClick.
 */
package com.quasanex.app.huov8.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.getcash.ui.GetCashActivity;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.UserInfoResultBean;
import com.quasanex.app.huov7.pay.ChargeActivityForWap;
import com.quasanex.app.huov7.ui.LoginActivity;
import com.quasanex.app.huov7.ui.UserChargeRecordActivity;
import com.game.sdk.domain.BaseRequestBean;
import com.game.sdk.http.HttpNoLoginCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.RxVolley;

public class MyWalletActivity extends ImmerseActivity {

    @BindView(R.id.iv_titleLeft)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.huo_sdk_rl_title)
    RelativeLayout huoSdkRlTitle;
    @BindView(R.id.tv_ptb)
    TextView tvPtb;
    @BindView(R.id.tv_charge)
    TextView tvCharge;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_wallet);
        ButterKnife.bind(this);
        initTitle();
    }

    private void initTitle() {
        tvTitleName.setText("我的钱包");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The load runs on every resume, not once in onCreate, so the balance is fetched again
        // when the user comes back from the charge or withdraw screens opened below.
        loadWalletInfo();
    }

    public void loadWalletInfo() {
        BaseRequestBean baseRequestBean = new BaseRequestBean();
        // The posted params and the auth key handed to the callback both come from this one
        // HttpParamsBuild instance.
        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(baseRequestBean));
        HttpNoLoginCallbackDecode<UserInfoResultBean> callback =
                new HttpNoLoginCallbackDecode<UserInfoResultBean>(this,
                        httpParamsBuild.getAuthkey()) {
                    @Override
                    public void onDataSuccess(UserInfoResultBean data) {
                        handleUserInfo(data);
                    }

                    public void handleUserInfo(UserInfoResultBean data) {
                        // A null success payload is ignored, so tvPtb keeps whatever it showed
                        // before.
                        if (data != null) {
                            showPtbBalance(data);
                        }
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        // Only code "1002" is acted on here; any other failure code leaves the
                        // screen as it is.
                        if ("1002".equals(code)) {
                            showPtbBalance(null);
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
     * A null argument comes only from the "1002" failure branch; it opens LoginActivity and
     * finishes, so the wallet is not left on screen.
     */
    private void showPtbBalance(UserInfoResultBean data) {
        if (data != null) {
            // Appending "" turns the count into its string form, e.g. 150 becomes "150".
            tvPtb.setText(data.getPtbcnt() + "");
        } else {
            LoginActivity.start(this);
            finish();
        }
    }

    public static void start(Context mContext) {
        Intent intent = new Intent(mContext, MyWalletActivity.class);
        mContext.startActivity(intent);
    }

    @OnClick({R.id.iv_titleLeft, R.id.tv_charge, R.id.tv_withdraw, R.id.ll_charge_record, R
            .id.ll_spend_record})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_titleLeft://返回键
                finish();
                break;
            case R.id.tv_charge://充值
                ChargeActivityForWap.start(mContext, AppApi.getUrl("user/ptb/add"),
                        "余额充值", null);
                break;
            case R.id.tv_withdraw://提现
                GetCashActivity.start(mContext);
                break;
            case R.id.ll_charge_record://充值记录
                // The second argument selects the record list: 0 here for charge records, 1 below
                // for spend records.
                UserChargeRecordActivity.start(mContext, 0);
                break;
            case R.id.ll_spend_record://消费记录
                UserChargeRecordActivity.start(mContext, 1);
                break;
        }
    }
}
