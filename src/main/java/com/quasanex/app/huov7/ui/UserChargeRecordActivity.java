/*
 * Shows either charge or spend records. start passes an int "type", and onCreate picks the title
 * from it and hands it to IncomeHistoryFragment in fl_content; the back arrow finishes through
 * onBack.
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
import com.quasanex.app.huov8.ui.fragment.IncomeHistoryFragment;

/**
 * The charge records (type 0) or the spend records (type 1).
 */
public class UserChargeRecordActivity extends ImmerseActivity {
    @BindView(R.id.tv_titleName)
    TextView tvTitleName;

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, UserChargeRecordActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_charge_record);
        ButterKnife.bind(this);
        // A missing extra defaults to 0. Any value other than 1 gets the charge title, while the
        // fragment still receives the raw value.
        int type = getIntent().getIntExtra("type", 0);
        tvTitleName.setText(type == 1 ? "消费记录" : "充值记录");
        // Adding only on a fresh create avoids putting a second fragment on top of the one
        // restored after recreation.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_content, IncomeHistoryFragment.newInstance(type)).commit();
        }
    }

    @OnClick(R.id.iv_titleLeft)
    public void onBack() {
        finish();
    }
}
