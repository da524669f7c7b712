/*
 * Shows a balance amount passed in through the launching Intent, with two history fragments in a
 * tabbed view pager, a back button and a button that opens GetCashActivity. The start helper
 * stores the amount under the "price" extra. onCreate then binds the views, reads the extra and
 * builds the pager in that order. The title, amount text, pager and tabs are all touched in
 * setupViews, so they must already be bound before it runs.
 */
package com.quasanex.app.huov8.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.adapter.VpAdapter;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.getcash.ui.GetCashActivity;
import com.quasanex.app.huov8.ui.fragment.IncomeHistoryFragment;
import com.quasanex.app.huov8.ui.fragment.WithdrawHistoryFragment;
import com.flyco.tablayout.SlidingTabLayout;
import com.liang530.views.viewpager.SViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 提现明细
 */
public class WithdrawDetailActivity extends ImmerseActivity {

    @BindView(R.id.iv_titleLeft)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.vp)
    SViewPager vp;
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Titles pair with fragments by index, so index 0 labels the first fragment added in
     * setupViews and index 1 the second; reordering one array without the other mislabels the
     * tabs.
     */
    private String[] tabTitles = {"收入记录","提现记录"};
    private VpAdapter pagerAdapter;
    private float price;

    /**
     * The "price" key here must match the key read in loadPriceFromIntent, or the screen falls
     * back to 0.
     */
    public static void start(Context context,float price) {
        Intent intent = new Intent(context, WithdrawDetailActivity.class);
        intent.putExtra("price", price);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_detail);
        ButterKnife.bind(this);
        loadPriceFromIntent();
        setupViews();
    }

    private void loadPriceFromIntent() {
        if (null != getIntent()) {
            Intent intent = getIntent();
            // A missing extra yields 0f, which setupViews shows as "0.0元".
            price = intent.getFloatExtra("price",0f);
        }
    }

    private void setupViews() {
        tvTitleName.setText("余额明细");
        // Float concatenation keeps Java's float formatting, so 12.5f shows "12.5元" and 10f shows
        // "10.0元".
        tvPrice.setText(price + "元");
        vp.setCurrentItem(0);
        fragments.add(IncomeHistoryFragment.newInstance());
        fragments.add(WithdrawHistoryFragment.newInstance());
        pagerAdapter = new VpAdapter(getSupportFragmentManager(), fragments, tabTitles);
        vp.setAdapter(pagerAdapter);
        // This comes after setAdapter so the tab strip can take its page count and titles from the
        // pager's adapter.
        tabLayout.setViewPager(vp);
    }

    /**
     * Both ids share this handler; any other id that reached it would do nothing.
     */
    @OnClick({R.id.iv_titleLeft, R.id.tv_withdraw})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_titleLeft:
                finish();
                break;
            case R.id.tv_withdraw:
                GetCashActivity.start(mContext);
                break;
        }
    }
}
