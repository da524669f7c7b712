/*
 * Shows a titled screen with two swipeable tabs, each holding a ScoreRecordFragmentYY created for
 * its tab index, with the sliding tab strip labelled from the titles array. onCreate inflates the
 * layout and binds the views before it calls setupViews, because setupViews uses the bound fields.
 */
package com.quasanex.app.huov8.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.ui.fragment.ScoreRecordFragmentYY;
import com.flyco.tablayout.SlidingTabLayout;
import com.liang530.views.viewpager.SViewPager;

/**
 * 功能：记录明细
 */
public class RecordDetailActivity extends ImmerseActivity {
    @BindView(R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.vp)
    SViewPager vp;
    @BindView(R.id.tab)
    SlidingTabLayout tab;

    /**
     * Tab labels. The array length sets the page count, and the index order matches the position
     * passed to each fragment, so page 0 gets the first label and page 1 the second.
     */
    private String[] titles = {"获取记录", "兑换记录"};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comm_list);
        ButterKnife.bind(this);
        setupViews();


    }


    private void setupViews() {
        tvTitleName.setText("记录明细");
        // With a limit of 2 and only two pages, the page that is not shown is kept alive, so
        // switching tabs does not recreate its fragment.
        vp.setOffscreenPageLimit(2);
        vp.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public Fragment getItem(int position) {
                return ScoreRecordFragmentYY.newInstance(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        // This must run after setAdapter, because the tab strip reads the page count and titles
        // from the pager's adapter.
        tab.setViewPager(vp);
    }
    @OnClick(R.id.iv_titleLeft)
    public void actionLeft(){
        finish();
    }

    /**
     * Opens this screen without any extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, RecordDetailActivity.class);
        context.startActivity(intent);
    }
}
