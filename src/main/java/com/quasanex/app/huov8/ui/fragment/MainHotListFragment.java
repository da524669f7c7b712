/*
 * Hosts the ranking screen: a top bar whose buttons open search, the download manager and the
 * message center, and a tabbed pager of HotListFragment pages. It registers with the default
 * EventBus when its view is created and unregisters when the view is destroyed. While registered,
 * MessageEvent posts toggle the red dot view. The sticky MessageEvent is read once at creation, so
 * the dot reflects a state posted before this view existed.
 */
package com.quasanex.app.huov8.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.AutoLazyFragment;
import com.quasanex.app.huov7.model.MessageEvent;
import com.quasanex.app.huov8.event.ShareEvent;
import com.quasanex.app.huov8.ui.DownloadmanagerActivityV8;
import com.quasanex.app.huov8.ui.MessageCenterActivity;
import com.quasanex.app.huov8.ui.SearchGameActivity;
import com.flyco.tablayout.SlidingTabLayout;
import com.game.sdk.log.L;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;
import com.liang530.views.viewpager.SViewPager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 榜单
 */

public class MainHotListFragment extends AutoLazyFragment {

    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.tablayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.vp_hot)
    SViewPager vpHot;
    @BindView(R.id.iv_redPoint2)
    RoundedImageView iv_redPoint;
    /**
     * One title means one page; getCount, the page titles and the offscreen limit all follow this
     * array's length.
     */
    private String[] titles = {"下载榜"};

    public static MainHotListFragment newInstance() {
        Bundle args = new Bundle();
        MainHotListFragment fragment = new MainHotListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        L.log(TAG,"onCreate");
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {

        super.onCreateViewLazy(savedInstanceState);

        setContentView(R.layout.fragment_main_hot_list);

        EventBus.getDefault().register(this);
        // getStickyEvent returns null when no MessageEvent has been posted as sticky, and
        // onMessageEvent then hides the dot.
        onMessageEvent(EventBus.getDefault().getStickyEvent(MessageEvent.class));
        initViewPager();
    }

    private void initViewPager() {
        vpHot.setCanScroll(true);
        // A limit equal to the page count keeps every page in memory once it has been created.
        vpHot.setOffscreenPageLimit(titles.length);
        vpHot.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return HotListFragment.newInstance(position);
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
        // SlidingTabLayout builds its tabs from the pager's adapter, so this call has to follow
        // setAdapter.
        tabLayout.setViewPager(vpHot);
    }


    @OnClick({R.id.iv_gotoMsg, R.id.ib_down_manager, R.id.tv_game_search, R.id.ib_goto_msg})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_goto_msg:
                MessageCenterActivity.start(mContext);
                break;
            case R.id.tv_game_search:
                //搜索跳转
                SearchGameActivity.startSearch(mContext, "game");
                break;
            case R.id.iv_gotoMsg:
                // This button opens no screen itself; it posts a ShareEvent for whichever
                // subscriber handles sharing.
                EventBus.getDefault().post(new ShareEvent());
                break;
            case R.id.ib_down_manager:
                DownloadmanagerActivityV8.start(mContext);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // The dot shows when either counter equals 2; any other values, or a null event, hide it.
        if (event != null && (event.getAct_newmsg() == 2 || event.getSys_newmsg() == 2)) {
            iv_redPoint.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the dot's layout space, so the bar does not shift when the dot
            // toggles.
            iv_redPoint.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void onDestroyViewLazy() {
        // Pairs with the register call in onCreateViewLazy; without it the bus would keep
        // delivering events to a fragment whose views are gone.
        EventBus.getDefault().unregister(this);
        super.onDestroyViewLazy();
    }
}
