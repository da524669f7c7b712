/*
 * Shows a sign-in explanation screen. start puts the given text in the intent under the key
 * "desc", and onCreate reads it back and shows it under a fixed title. The back arrow finishes the
 * activity.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;

//签到说明
public class SignInDescActivity extends ImmerseActivity {
    @BindView(R.id.huo_sdk_rl_title)
    RelativeLayout huoSdkRlTitle;
    @BindView(R.id.iv_titleLeft)
    ImageView ivTitleLeft;
    @BindView(R.id.iv_title_down)
    ImageView ivTitleDown;
    @BindView(R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.tv_titleRight)
    TextView tvTitleRight;
    @BindView(R.id.activity_sign_in)
    LinearLayout activitySignIn;
    @BindView(R.id.tv_desc)
    TextView tvDesc;


    private String desc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_in_desc);
        // Binding has to follow setContentView, so the annotated fields are found in the inflated
        // layout.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // If the extra is missing, desc stays null, and TextView shows setText(null) as empty
        // text.
        if (null != intent){
            desc = intent.getStringExtra("desc");
        }
        tvTitleName.setText("签到说明");
        tvDesc.setText(desc);

    }

    /**
     * The extra key must match the one onCreate reads.
     */
    public static void start(Context context , String desc) {
        Intent starter = new Intent(context, SignInDescActivity.class);
        starter.putExtra("desc", desc);
        context.startActivity(starter);
    }

    @OnClick({R.id.iv_titleLeft})
    public void onClick() {
        finish();
    }
}
