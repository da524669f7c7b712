/*
 * Shows the logged-in account by posting a user/detail request on create and filling the name,
 * mobile and avatar from the decoded reply. The back arrow closes the screen; the logout button
 * clears the login, shows a notice and closes it.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.UserInfoResultBean;
import com.quasanex.app.huov7.util.AppLoginControl;
import com.game.sdk.domain.BaseRequestBean;
import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.log.T;
import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.RxVolley;
import com.liang530.utils.GlideDisplay;

/**
 * 账号管理: the account's name, bound mobile and avatar from user/detail, and log out.
 */
public class AccountManageActivity extends ImmerseActivity {
    @BindView(R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_manage);
        ButterKnife.bind(this);
        tvTitleName.setText("账号管理");
        loadUserInfo();
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, AccountManageActivity.class));
    }

    private void loadUserInfo() {
        // The request body is an empty BaseRequestBean turned into JSON; the builder supplies both
        // the params sent and the authkey handed to the callback.
        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(new BaseRequestBean()));
        HttpCallbackDecode<UserInfoResultBean> callback = new HttpCallbackDecode<UserInfoResultBean>(mContext, httpParamsBuild.getAuthkey()) {
            @Override
            public void onDataSuccess(UserInfoResultBean data) {
                // A null reply leaves the views as the layout set them.
                if (data != null) {
                    tvAccount.setText(data.getUsername());
                    // An empty or null mobile shows 未绑定手机 instead of a blank.
                    tvMobile.setText(TextUtils.isEmpty(data.getMobile()) ? "未绑定手机" : data.getMobile());
                    GlideDisplay.display(ivHead, data.getPortrait(), R.mipmap.ic_launcher);
                }
            }
        };
        // The reply arrives later through callback; the screen shows the layout's defaults until
        // then.
        RxVolley.post(AppApi.getUrl("user/detail"), httpParamsBuild.getHttpParams(), callback);
    }

    @OnClick({R.id.iv_titleLeft, R.id.btn_logout})
    public void onClick(View view) {
        // Both clicks come through here from the generated binding and are told apart by view id.
        switch (view.getId()) {
            case R.id.iv_titleLeft:
                finish();
                break;
            case R.id.btn_logout:
                // The login is cleared before the notice and finish, so it is gone by the time
                // this screen closes.
                AppLoginControl.clearLogin();
                T.show(mContext, "已退出登录");
                finish();
                break;
        }
    }
}
