/*
 * Logs the user in with an account and a password. Butter Knife binds the title and the input
 * fields in onCreate and routes back and login taps to onClick. login checks the inputs and posts
 * them to user/login; on success it stores the returned token in SdkConstant.userToken and closes
 * the screen.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.http.AppApi;
import com.game.sdk.SdkConstant;
import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.log.T;
import com.google.gson.JsonObject;
import com.kymjs.rxvolley.RxVolley;

/**
 * 登录: user/login answers the session, which the SDK keeps and sends with every request.
 */
public class LoginActivity extends ImmerseActivity {
    @BindView(R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.et_password)
    EditText etPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        tvTitleName.setText("登录");
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    @OnClick({R.id.iv_titleLeft, R.id.btn_login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_titleLeft:
                finish();
                break;
            case R.id.btn_login:
                login();
                break;
        }
    }

    /**
     * Both inputs are trimmed first, so an all-space account or password counts as empty and stops
     * with a toast before any request.
     */
    private void login() {
        String account = etAccount.getText().toString().trim();
        String password = etPassword.getText().toString().trim();
        if (TextUtils.isEmpty(account)) {
            T.show(mContext, "请输入账号");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            T.show(mContext, "请输入密码");
            return;
        }
        JsonObject requestBean = new JsonObject();
        requestBean.addProperty("username", account);
        requestBean.addProperty("password", password);
        // The two values are sent as a JSON string through HttpParamsBuild, and the callback is
        // built with the same build's auth key.
        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(requestBean.toString());
        HttpCallbackDecode<String> callback = new HttpCallbackDecode<String>(mContext, httpParamsBuild.getAuthkey()) {
            @Override
            public void onDataSuccess(String userToken) {
                // Only this success path changes the token and closes the screen; this class has
                // no failure handler of its own.
                SdkConstant.userToken = userToken;
                T.show(mContext, "登录成功");
                finish();
            }
        };
        RxVolley.post(AppApi.getUrl("user/login"), httpParamsBuild.getHttpParams(), callback);
    }
}
