/*
 * Hosts the server-opening screen: a title bar sized to sit below the status bar and a three-tab
 * pager of KaifuTypeFragment pages. The title height and top padding are set in onCreateViewLazy
 * after the layout is inflated, and then the pager and tabs are wired.
 */
package com.quasanex.app.huov8.ui.fragment;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.widget.TextView;

import butterknife.BindView;

import com.brioal.adtextviewlib.util.SizeUtil;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.AutoLazyFragment;
import com.flyco.tablayout.SlidingTabLayout;
import com.liang530.views.viewpager.SViewPager;

public class MainKaifuFragment extends AutoLazyFragment {


    @BindView(R.id.tablayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.vp_kaifu)
    SViewPager vpKaifu;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private String[] titles = {"今日开服", "即将开服", "历史开服"};
    private int statusBarHeight;


    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {

        super.onCreateViewLazy(savedInstanceState);

        setContentView(R.layout.fragment_main_kaifu);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Below KitKat statusBarHeight stays 0, so the title is just 50dp tall with no top
            // padding.
            statusBarHeight = getStatusBarHeight();
        }

        // The height grows by the status bar height and the top is padded by the same amount, so a
        // 60px status bar adds 60px to the height and pushes the text down 60px.
        tvTitle.getLayoutParams().height = SizeUtil.dpToPx(mContext, 50) + statusBarHeight;
        tvTitle.setPadding(0, statusBarHeight, 0, 0);

        initViewPager();
    }

    private void initViewPager() {
        vpKaifu.setCanScroll(true);
        // Three matches the three titles, so all tabs stay alive once created.
        vpKaifu.setOffscreenPageLimit(3);
        vpKaifu.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return KaifuTypeFragment.newInstance(position);
            }

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        tabLayout.setViewPager(vpKaifu);
    }
}
