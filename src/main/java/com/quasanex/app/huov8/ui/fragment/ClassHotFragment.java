/*
 * Hosts three child pages in a swipeable pager: ClassFragment, MainHotListFragment and a
 * PlayListFragment with its title hidden. Three text tabs are coloured to match the page shown.
 * Tab taps and swipes both go through selectTab, which recolours the tabs and moves the pager. A
 * swipe reaches it through onPageSelected. Search and download icons open other screens through
 * clickAction.
 */
package com.quasanex.app.huov8.ui.fragment;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.AutoLazyFragment;
import com.quasanex.app.huov8.ui.DownloadmanagerActivityV8;
import com.quasanex.app.huov8.ui.SearchGameActivity;
import com.game.sdk.log.L;
import com.liang530.views.viewpager.SViewPager;

import java.util.ArrayList;
import java.util.List;

public class ClassHotFragment extends AutoLazyFragment {

    @BindView(R.id.tv_class)
    TextView tvClass;
    @BindView(R.id.tv_hot)
    TextView tvHot;
    @BindView(R.id.tv_play)
    TextView tvPlay;

    /**
     * These values are also pager indexes, matching the order in which initViews adds the
     * fragments.
     */
    public static int TAB_CLASS = 0;
    public static int TAB_HOT = 1;
    public static int TAB_PLAY = 2;
    private int currentTab = 0;
    @BindView(R.id.vp)
    SViewPager viewPager;
    @BindView(R.id.cl_root)
    ConstraintLayout clRoot;

    private List<Fragment> fragments = new ArrayList<>();

    public static ClassHotFragment newInstance() {

        Bundle args = new Bundle();

        ClassHotFragment fragment = new ClassHotFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        L.log(TAG, "onCreate");
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_class_hot);
        L.log(TAG, "onCreateViewLazy");
        initViews();
    }

    private void initViews() {
        fragments.add(ClassFragment.newInstance());
        fragments.add(MainHotListFragment.newInstance());
        PlayListFragment playListFragment = PlayListFragment.newInstance();
        playListFragment.setTitleVisible(false);
        fragments.add(playListFragment);
        viewPager.setCanScroll(true);
        // The limit counts pages on each side of the current one. With three pages, any page is at
        // most two away, so none is destroyed while swiping and ClassFragment keeps its loaded
        // list.
        viewPager.setOffscreenPageLimit(3);
        // The child fragment manager is used because these pages live inside this fragment.
        // getItem returns the instances already built, not new ones.
        viewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // When called from a swipe, setCurrentItem receives the page already shown and
                // returns without firing onPageSelected again, so this does not loop.
                selectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick({R.id.tv_class, R.id.tv_hot, R.id.tv_play, R.id.iv_down, R.id.iv_search})
    public void clickAction(View v) {
        switch (v.getId()) {
            case R.id.iv_search:
                // The literal "game" is passed through to SearchGameActivity unchanged.
                SearchGameActivity.startSearch(mContext, "game");
                break;
            case R.id.tv_hot:
                selectTab(TAB_HOT);
                break;
            case R.id.tv_class:
                selectTab(TAB_CLASS);
                break;
            case R.id.tv_play:
                selectTab(TAB_PLAY);
                break;
            case R.id.iv_down:
                //进入下载管理
                DownloadmanagerActivityV8.start(mContext);
                break;
        }
    }

    /**
     * Worked example: tab 1 turns tvHot bg_blue, sets tvClass and tvPlay to text_normal and moves
     * the pager to page 1.
     */
    private void selectTab(int tab) {
        tvClass.setTextColor(tab == TAB_CLASS ? getResources().getColor(R.color.bg_blue) : getResources().getColor(R.color.text_normal));
        tvHot.setTextColor(tab == TAB_HOT ? getResources().getColor(R.color.bg_blue) : getResources().getColor(R.color.text_normal));
        tvPlay.setTextColor(tab == TAB_PLAY ? getResources().getColor(R.color.bg_blue) : getResources().getColor(R.color.text_normal));
        viewPager.setCurrentItem(tab);
    }
}
