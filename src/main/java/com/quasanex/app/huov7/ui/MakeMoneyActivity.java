/*
 * Screen that shows MainMakeMoneyFragment inside the frame fl, under a title bar with the text set
 * in setupViews. onCreate sets the layout, binds the views and then fills them, in that order.
 * start launches the screen with a plain Intent, and the title's back icon finishes it.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.ui.fragment.MainMakeMoneyFragment;

/**
 * @desc 赚钱activity
 */
public class MakeMoneyActivity extends ImmerseActivity {
    @BindView(R.id.iv_titleLeft)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.huo_sdk_rl_title)
    RelativeLayout huoSdkRlTitle;
    @BindView(R.id.fl)
    FrameLayout fl;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_make_money);
        // Binding must follow setContentView, because the annotated fields are looked up in the
        // layout that call inflates.
        ButterKnife.bind(this);
        setupViews();
    }

    private void setupViews() {
        tvTitleName.setText("分享好友");
        // replace discards any fragment already in fl, including one the fragment manager restored
        // after the activity was recreated, and puts in a new instance.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl,MainMakeMoneyFragment.newInstance()).commit();
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, MakeMoneyActivity.class));
    }


    @OnClick(R.id.iv_titleLeft)
    public void onClick() {
        finish();
    }
}
