/*
 * Hosts two SaleOutFragment pages, built with statuses 1 and 2, in a ViewPager tied to a sliding
 * tab bar. The tab titles are matched to the fragments by index, so reordering one list means
 * reordering the other.
 */
package com.quasanex.app.huov8.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.adapter.VpAdapter;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov8.ui.fragment.SaleOutFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的出售：my accounts on sale (status 1) and sold (status 2).
 */
public class MySaleActivity extends ImmerseActivity {

    public static void start(Context context) {
        // With CLEAR_TOP, if this screen is already in the task, the activities above it are
        // removed, so repeated launches don't pile up copies.
        context.startActivity(new Intent(context, MySaleActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_sale);
        ((TextView) findViewById(R.id.tv_titleName)).setText("我的出售");
        findViewById(R.id.iv_titleLeft).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(SaleOutFragment.newInstance(1));
        fragments.add(SaleOutFragment.newInstance(2));
        ViewPager vp = (ViewPager) findViewById(R.id.vp);
        // The support fragment manager passed here makes the two pages fragments of this activity.
        vp.setAdapter(new VpAdapter(getSupportFragmentManager(), fragments, new String[]{"出售中", "已卖出"}));
        ((SlidingTabLayout) findViewById(R.id.tab_layout)).setViewPager(vp);
    }
}
