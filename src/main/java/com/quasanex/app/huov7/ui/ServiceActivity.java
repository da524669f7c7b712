/*
 * Hosts the customer-service screen. onCreate inflates the layout, binds the title view through
 * ButterKnife, then puts a new ServiceFragment into fl; the back arrow's click, wired by the
 * binding, finishes.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov8.ui.fragment.ServiceFragment;

/**
 * 客服中心: hosts ServiceFragment.
 */
public class ServiceActivity extends ImmerseActivity {
    @BindView(R.id.tv_titleName)
    TextView tvTitleName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout; tvTitleName stays null before it.
        ButterKnife.bind(this);
        tvTitleName.setText("客服中心");
        // replace runs on every create, including after recreation, so any restored fragment in fl
        // is swapped for a fresh one.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl, new ServiceFragment()).commit();
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, ServiceActivity.class));
    }

    @OnClick({R.id.iv_titleLeft})
    public void onClick() {
        finish();
    }
}
