/*
 * Hosts the app's five main tabs in a non-swiping pager with a bottom bar of tab items. onCreate
 * binds the views, registers on the EventBus and builds the fragments, choosing the last one by
 * the build's version value. It then applies the launching intent through showIntent, which
 * onNewIntent repeats for later intents; showIntent selects a tab and can open a game's detail
 * page. onResume refreshes the unread-message flag for a logged-in user. While this activity is
 * registered, a posted ShareEvent opens the invite screen.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.adapter.VpAdapter;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.ui.fragment.MainMineFragmentNewV8;
import com.quasanex.app.huov7.ui.fragment.MainMineFragmentYiMi;
import com.quasanex.app.huov7.util.AppLoginControl;
import com.quasanex.app.huov8.event.ShareEvent;
import com.quasanex.app.huov8.model.MessageListBean;
import com.quasanex.app.huov8.ui.PlayListActivity;
import com.quasanex.app.huov8.ui.fragment.ClassHotFragment;
import com.quasanex.app.huov8.ui.fragment.MainKaifuFragment;
import com.quasanex.app.huov8.ui.fragment.MainTjFragmentV8;
import com.quasanex.app.huov8.ui.fragment.PlayEarnFragment;
import com.quasanex.app.huov8.util.BuildConfigUtil;
import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;
import com.liang530.views.viewpager.SViewPager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页: the tabs 首页, 分类, 赚钱, 开服 and 我的 under a pager that does not swipe.
 */
public class MainActivity extends ImmerseActivity {
    @BindView(R.id.main_vp)
    SViewPager mainVp;
    @BindView(R.id.iv_tab_icon0)
    ImageView ivTabIcon0;
    @BindView(R.id.iv_tab_icon1)
    ImageView ivTabIcon1;
    @BindView(R.id.iv_tab_icon3)
    ImageView ivTabIcon3;
    @BindView(R.id.iv_tab_icon4)
    ImageView ivTabIcon4;
    @BindView(R.id.tv_tab_text0)
    TextView tvTabText0;
    @BindView(R.id.tv_tab_text1)
    TextView tvTabText1;
    @BindView(R.id.tv_tab_text2)
    TextView tvTabText2;
    @BindView(R.id.tv_tab_text3)
    TextView tvTabText3;
    @BindView(R.id.tv_tab_text4)
    TextView tvTabText4;

    /**
     * tab is a page index from 0 to 4, applied through showIntent; any other value leaves every
     * item in the bar unselected.
     */
    public static void start(Context context, int tab) {
        Intent starter = new Intent(context, MainActivity.class);
        starter.putExtra("tab", tab);
        context.startActivity(starter);
    }

    /** Opens the main screen on tab, then the game's detail page over it. */
    public static void startWithGame(Context context, int tab, String gameId) {
        Intent starter = new Intent(context, MainActivity.class);
        starter.putExtra("tab", tab);
        starter.putExtra("gameId", gameId);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new MainTjFragmentV8());
        fragments.add(ClassHotFragment.newInstance());
        fragments.add(PlayEarnFragment.newInstance());
        fragments.add(new MainKaifuFragment());
        // The fifth tab depends on the build's "version" value: "3" gives MainMineFragmentYiMi,
        // and anything else, including a missing value, gives MainMineFragmentNewV8.
        fragments.add("3".equals(BuildConfigUtil.getBuildConfigValue("version"))
                ? MainMineFragmentYiMi.newInstance() : new MainMineFragmentNewV8());
        // Swiping is off, so pages change only through selectTab, from the bar or from an intent.
        mainVp.setCanScroll(false);
        // With the limit equal to the page count, all five fragments stay alive once created, so
        // switching tabs does not rebuild them.
        mainVp.setOffscreenPageLimit(fragments.size());
        mainVp.setAdapter(new VpAdapter(getSupportFragmentManager(), fragments,
                new String[]{"首页", "分类", "赚钱", "开服", "我的"}));
        showIntent(getIntent());
    }

    /** A logged-in user's unread messages, posted sticky as the message centre does, light the red points. */
    @Override
    protected void onResume() {
        super.onResume();
        // A logged-out user triggers no request, so the red points keep whatever sticky value was
        // last posted.
        if (!AppLoginControl.isLogin()) {
            return;
        }
        HttpParams params = AppApi.getCommonHttpParams("user/msg/list");
        // Only newmsg is read: one row is enough.
        params.put("page", 1);
        params.put("offset", 1);
        NetRequest.request(this).setParams(params).setShowLoading(false).get(AppApi.getUrl("user/msg/list"), new HttpJsonCallBackDialog<MessageListBean>() {
            @Override
            public void onDataSuccess(MessageListBean data) {
                // postSticky keeps the value for subscribers that register later, so a tab page
                // created after this answer still receives it.
                EventBus.getDefault().postSticky(data.getData().getNewmsg());
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        showIntent(intent);
    }

    private void showIntent(Intent intent) {
        // A missing tab extra gives 0, the first page.
        selectTab(intent.getIntExtra("tab", 0));
        String gameId = intent.getStringExtra("gameId");
        // An empty or missing gameId only selects the tab.
        if (!TextUtils.isEmpty(gameId)) {
            GameDetailV8Activity.start(this, gameId);
        }
    }

    private void selectTab(int tab) {
        mainVp.setCurrentItem(tab, false);
        // Tab 2 has no bound icon view, so its slot is null and only its text changes; both arrays
        // are indexed by tab position.
        ImageView[] icons = {ivTabIcon0, ivTabIcon1, null, ivTabIcon3, ivTabIcon4};
        TextView[] texts = {tvTabText0, tvTabText1, tvTabText2, tvTabText3, tvTabText4};
        // Every item is set, not only the new one, so the previously selected item is cleared. For
        // example, tab 3 selects text and icon 3 and deselects all the others.
        for (int i = 0; i < texts.length; i++) {
            texts[i].setSelected(i == tab);
            if (icons[i] != null) {
                icons[i].setSelected(i == tab);
            }
        }
    }

    @OnClick({R.id.ll_tab_item0, R.id.ll_tab_item1, R.id.ll_tab_item2, R.id.ll_tab_item3, R.id.ll_tab_item4,
            R.id.tv_together_play, R.id.tab_earn_money})
    public void clickAction(View view) {
        switch (view.getId()) {
            case R.id.ll_tab_item0:
                selectTab(0);
                break;
            case R.id.ll_tab_item1:
                selectTab(1);
                break;
            case R.id.ll_tab_item2:
            // tab_earn_money is a second way to the 赚钱 page, besides its bar item.
            case R.id.tab_earn_money:
                selectTab(2);
                break;
            case R.id.ll_tab_item3:
                selectTab(3);
                break;
            case R.id.ll_tab_item4:
                selectTab(4);
                break;
            // Opens a separate screen without changing the tab.
            case R.id.tv_together_play:
                PlayListActivity.start(this);
                break;
        }
    }

    /** 分享/邀请 from the home and Mine pages: the invite screen. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShareEvent(ShareEvent event) {
        MakeMoneyActivity.start(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with the register in onCreate, so ShareEvent and the other subscriptions stop
        // once the screen is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
