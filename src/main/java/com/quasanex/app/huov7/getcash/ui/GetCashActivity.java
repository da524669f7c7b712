/*
 * Cash-out screen. On open it posts to user/detail and shows the balance from ptbcnt; the submit
 * button posts the typed amount to cash/getcash and closes the screen with a toast once the reply
 * decodes. Each request serialises a bean to JSON in HttpParamsBuild, whose authkey the matching
 * HttpCallbackDecode takes to decode the reply. ButterKnife binds the views in onCreate, and both
 * iv_titleLeft and btn_submit route to onClick.
 */
package com.quasanex.app.huov7.getcash.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.getcash.model.GetCashRequestBean;
import com.quasanex.app.huov7.getcash.model.GetcashRecordListBean;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.UserInfoResultBean;
import com.game.sdk.domain.BaseRequestBean;
import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.log.T;
import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.RxVolley;

/**
 * 提现: asks to cash out an amount of the balance; the server checks it against the balance, and
 * the request shows in the withdraw records.
 */
public class GetCashActivity extends ImmerseActivity {
    @BindView(R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.tv_ptb)
    TextView tvPtb;
    @BindView(R.id.et_num)
    EditText etNum;

    public static void start(Context context) {
        context.startActivity(new Intent(context, GetCashActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_cash);
        // Must follow setContentView, since binding looks up views in the inflated layout.
        ButterKnife.bind(this);
        tvTitleName.setText("提现");
        loadBalance();
    }

    private void loadBalance() {
        // A bare BaseRequestBean: user/detail gets no fields beyond the common ones.
        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(new BaseRequestBean()));
        // The decoder is given the authkey of the same params object it is posted with.
        HttpCallbackDecode<UserInfoResultBean> callback = new HttpCallbackDecode<UserInfoResultBean>(this,
                httpParamsBuild.getAuthkey()) {
            @Override
            public void onDataSuccess(UserInfoResultBean data) {
                // A null reply leaves the balance text as the layout set it.
                if (data != null) {
                    tvPtb.setText(data.getPtbcnt() + "");
                }
            }
        };
        // Loaded quietly, with no loading dialog.
        callback.setShowLoading(false);
        RxVolley.post(AppApi.getUrl("user/detail"), httpParamsBuild.getHttpParams(), callback);
    }

    @OnClick({R.id.iv_titleLeft, R.id.btn_submit})
    public void onClick(View view) {
        // Any id other than the back arrow is taken as submit.
        if (view.getId() == R.id.iv_titleLeft) {
            finish();
            return;
        }
        GetCashRequestBean requestBean = new GetCashRequestBean();
        // Sent as trimmed text with no check here; an empty or non-numeric amount goes to the
        // server as it is.
        requestBean.setAmount(etNum.getText().toString().trim());
        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(requestBean));
        // The reply is decoded as a record, but only its arrival is used.
        HttpCallbackDecode<GetcashRecordListBean.DataBean> callback =
                new HttpCallbackDecode<GetcashRecordListBean.DataBean>(this, httpParamsBuild.getAuthkey()) {
                    @Override
                    public void onDataSuccess(GetcashRecordListBean.DataBean data) {
                        T.show(mContext, "提现申请已提交");
                        finish();
                    }
                };
        // A loading dialog is shown while posting, and the user cannot dismiss it.
        callback.setLoadingCancel(false);
        callback.setShowLoading(true);
        RxVolley.post(AppApi.getUrl("cash/getcash"), httpParamsBuild.getHttpParams(), callback);
    }
}
