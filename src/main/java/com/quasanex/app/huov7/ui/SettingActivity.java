/*
 * Settings screen. It shows the build's version name and a logout button that is visible only
 * while AppLoginControl reports a login; onClick, wired by the binding for both the back arrow and
 * the button, either finishes or logs out.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quasanex.app.huov7.BuildConfig;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.util.AppLoginControl;
import com.game.sdk.log.T;

/**
 * 设置: the app's version and, when logged in, log out.
 */
public class SettingActivity extends ImmerseActivity {
    @BindView(R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.btn_logout)
    Button btnLogout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        tvTitleName.setText("设置");
        tvVersion.setText("当前版本：" + BuildConfig.VERSION_NAME);
        // Visibility is decided once per create, so a login made elsewhere while this screen
        // exists shows only after the screen is created again.
        btnLogout.setVisibility(AppLoginControl.isLogin() ? View.VISIBLE : View.GONE);
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, SettingActivity.class));
    }

    @OnClick({R.id.iv_titleLeft, R.id.btn_logout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_titleLeft:
                finish();
                break;
            // Clearing the login and hiding the button happen together, so the button can't be
            // pressed again on this screen; a toast then confirms.
            case R.id.btn_logout:
                AppLoginControl.clearLogin();
                btnLogout.setVisibility(View.GONE);
                T.show(mContext, "已退出登录");
                break;
        }
    }
}
