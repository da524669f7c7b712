/*
 * Shows one game's detail screen for the game id in the launching intent: a collapsing header with
 * icon, name, size, tags, rating and discount, above five swipeable tab pages. setupContent builds
 * the pages and starts two requests. The game/detail result fills the header and pushes data into
 * the home and server pages through showGameDetail, while share/detail only stores share info.
 * onNewIntent reruns setupContent with the new intent after removing the old pages.
 * ShareOptionEvents received over EventBus between onCreate and onDestroy pick a share platform or
 * copy the link from the stored share info.
 */
package com.quasanex.app.huov7.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.brioal.adtextviewlib.util.SizeUtil;
import com.bumptech.glide.Glide;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.adapter.VpAdapter;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.GameBean;
import com.quasanex.app.huov7.model.GameDetail;
import com.quasanex.app.huov7.model.PlayBeanList;
import com.quasanex.app.huov7.model.ShareResultBean;
import com.quasanex.app.huov7.sharesdk.ShareDataEvent;
import com.quasanex.app.huov7.sharesdk.ShareOptionEvent;
import com.quasanex.app.huov7.sharesdk.ShareUtil;
import com.quasanex.app.huov7.sharesdk.ThirdLoginUtil;
import com.quasanex.app.huov7.ui.fragment.GameDetailNoticeFragment;
import com.quasanex.app.huov7.ui.fragment.GiftListFragment;
import com.quasanex.app.huov7.ui.fragment.HotCommentsFragment;
import com.quasanex.app.huov7.util.AppBarStateChangeListener;
import com.quasanex.app.huov7.util.StringUtil;
import com.quasanex.app.huov7.view.GameDetailDownView;
import com.quasanex.app.huov7.view.LoadStatusView;
import com.quasanex.app.huov7.view.widget.StarRatingView;
import com.quasanex.app.huov8.model.MsgList;
import com.quasanex.app.huov8.ui.PlayDetailActivity;
import com.quasanex.app.huov8.ui.fragment.DealGameByIdFragment;
import com.quasanex.app.huov8.ui.fragment.KaifuFragment;
import com.quasanex.app.huov8.view.ShareOptionDialogUtil;
import com.quasanex.app.huov8.view.widget.MarqueeView;
import com.flyco.tablayout.SlidingTabLayout;
import com.game.sdk.SdkConstant;
import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.log.L;
import com.liang530.log.T;
import com.liang530.manager.AppManager;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;
import com.liang530.utils.BaseAppUtil;
import com.liang530.utils.GlideDisplay;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;
import com.liang530.views.viewpager.SViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GameDetailV8Activity extends ImmerseActivity {

    /**
     * Tag label colors used in turn: showTags picks tagColors[i % 4], so the fifth tag reuses the
     * first color.
     */
    private String[] tagColors = new String[]{"#EB5147","#4091ED","#ff9a05","#0dc6f2"};

    @BindView(R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.iv_titleLeft)
    ImageView ivTitleLeft;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.tv_sign_up)
    TextView tvSignUp;
    @BindView(R.id.tablayout)
    SlidingTabLayout tablayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_game_img)
    RoundedImageView ivGameImg;
    @BindView(R.id.tv_game_name)
    TextView tvGameName;
    @BindView(R.id.tv_game_size)
    TextView tvGameSize;
    @BindView(R.id.ll_msg)
    LinearLayout llMsg;
    @BindView(R.id.marque_view)
    MarqueeView marque_view;
    @BindView(R.id.tv_qq)
    TextView tvQq;
    @BindView(R.id.ll_zk_root)
    LinearLayout llZkRoot;
    @BindView(R.id.tv_zekou)
    TextView tvZekou;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.viewpager)
    SViewPager viewpager;
    @BindView(R.id.loadview)
    LoadStatusView loadview;
    @BindView(R.id.iv_gotoMsg)
    ImageButton ivGotoMsg;
    @BindView(R.id.iv_downManager)
    ImageView ivDownManager;
    @BindView(R.id.gameDetailDownView)
    GameDetailDownView gameDetailDownView;
    @BindView(R.id.gameTagView)
    LinearLayout gameTagView;
    @BindView(R.id.star_rating)
    StarRatingView starRatingView;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.ll_headView)
    LinearLayout llHeadView;


    private VpAdapter viewPagerAdapter;
    /**
     * Pages in tab order; setupContent empties and refills this same list, and it backs the
     * VpAdapter.
     */
    List<Fragment> fragments = new ArrayList<>();
    /**
     * Replaced in setupContent by a five-entry array that adds the home tab first; that array's
     * length also sets the offscreen page limit.
     */
    private String[] tabTitles = new String[]{"开服", "礼包", "攻略", "交易"};

    /**
     * Stays 0 below KitKat, where onCreate skips the window setup, so the toolbar and header then
     * get only their dp heights.
     */
    private int statusBarHeight;

    /**
     * Overwritten from the intent's gameId extra on each setupContent run; sent to game/detail and
     * passed to the per-game pages.
     */
    private String gameId = "0";

    /**
     * Screenshot URLs from the last loaded GameBean, cleared before each refill; the first entry
     * is the fallback header background.
     */
    private ArrayList<String> bannerImages = new ArrayList<>();
    /**
     * Null until game/detail succeeds.
     */
    private GameBean gameBean;
    /**
     * Kept as fields because showGameDetail pushes loaded data into these two pages; both are
     * recreated on each setupContent run.
     */
    private HotCommentsFragment hotCommentsFragment;
    private KaifuFragment kaifuFragment;

    /**
     * Null until share/detail returns data; every share path checks it and shows a try-again toast
     * while it is null.
     */
    ShareResultBean.DateBean shareInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_detail_v8);
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy; between the two, onShareOptionevent receives
        // events.
        EventBus.getDefault().register(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            // Clearing translucent status and requesting a fullscreen stable layout lets content
            // draw under the status bar; the toolbar padding below keeps its controls clear of the
            // bar.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            // API 22 and up also get a transparent status bar, so the header image shows through
            // it.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            }
            statusBarHeight = getStatusBarHeight();
            BaseAppUtil.setStatusBarMode(getWindow(), true);
        }
        // Example: with a 24px status bar and 50dp equal to 150px, the toolbar is 174px tall and
        // its content starts 24px down.
        toolbar.getLayoutParams().height = statusBarHeight + SizeUtil.dpToPx(this, 50);
        toolbar.setPadding(0, statusBarHeight, 0, 0);

        // The header background grows by the same status bar height so it also fills the area
        // behind the bar.
        ivBg.getLayoutParams().height = statusBarHeight +SizeUtil.dpToPx(mContext,180);
        // Null means the id is read from getIntent().
        setupContent(null);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // getIntent() still returns the first intent here unless setIntent is called, so the new
        // intent is passed in directly.
        setupContent(intent);
    }

    private void setupContent(Intent intent) {
        // The old pages leave the fragment manager, or the new adapter would find them by tag.
        FragmentTransaction removal = getSupportFragmentManager().beginTransaction();
        // Holds the previous pages; on the first run it is empty and the commit does nothing.
        for (Fragment fragment : fragments) {
            removal.remove(fragment);
        }
        // Runs synchronously, so the removal is finished before the new adapter attaches; allowing
        // state loss lets it run even after state was saved.
        removal.commitNowAllowingStateLoss();
        fragments.clear();
        if (intent != null){
            gameId = intent.getStringExtra("gameId");
        } else {
            gameId = getIntent().getStringExtra("gameId");
        }
        // Home page first, then server list, gifts, guides and trades, matching the five titles
        // below. KaifuFragment gets no id and is filled later by showGameDetail.
        hotCommentsFragment = HotCommentsFragment.newInstance(gameId);
        fragments.add(hotCommentsFragment);
        tabTitles = new String[]{"主页","开服", "礼包", "攻略", "交易"};
        // The share button shows only when ThirdLoginUtil reports both third-party login and
        // sharing enabled.
        ivGotoMsg.setVisibility(ThirdLoginUtil.isThirdLoginEnabled() && ThirdLoginUtil.isShareEnabled()?View.VISIBLE:View.GONE);
        kaifuFragment = KaifuFragment.newInstance();
        fragments.add(kaifuFragment);
        fragments.add(GiftListFragment.newInstance(gameId));
        fragments.add(GameDetailNoticeFragment.newInstance(gameId));
        fragments.add(DealGameByIdFragment.newInstance(gameId));
        viewPagerAdapter = new VpAdapter(getSupportFragmentManager(), fragments,
                tabTitles);
        // A limit equal to the page count keeps every page alive while swiping.
        viewpager.setOffscreenPageLimit(tabTitles.length);
        viewpager.setCanScroll(true);
        viewpager.setAdapter(viewPagerAdapter);
        tablayout.setViewPager(viewpager);

        // Stays in the loading state until game/detail answers; after a failure, the refresh
        // listener calls loadGameDetail again.
        loadview.showLoading();
        loadview.setOnLoadRefreshListener(new LoadStatusView.OnLoadRefreshListener() {
            @Override
            public void onLoadRefresh() {
                loadGameDetail();
            }
        });
        loadGameDetail();

        // Runs alongside the detail request without a loading dialog; its only effect is filling
        // shareInfo.
        loadShareDetail();


    }

    @OnClick({
            R.id.iv_titleLeft,
            R.id.rl_new_server_play,
            R.id.rl_charge,
            R.id.iv_gotoMsg
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_titleLeft:
                finish();
                break;
            case R.id.rl_new_server_play:
                // gameBean is set only by showGameDetail, so this click needs the detail to have
                // loaded.
                PlayDetailActivity.start(this,new PlayBeanList.PlayBean(gameBean));
                break;
            case R.id.rl_charge:
                openNewsList();
                break;
            case R.id.iv_gotoMsg:
                new ShareOptionDialogUtil().show(this);
                break;
            default:
                break;
        }
    }

    private void openNewsList() {
        NewsListActivity.start(mContext,gameId);
    }

    /**
     * Data goes to showGameDetail. An empty body, a status error or a network failure all put
     * loadview in its fail state, from which a refresh retries this method.
     */
    private void loadGameDetail() {
        HttpParams httpParams = AppApi.getCommonHttpParams("game/detail");
        httpParams.put("gameid", gameId + "");
        NetRequest.request(this).setParams(httpParams)
                .execute(AppApi.getUrl("game/detail"), new HttpJsonCallBackDialog<GameDetail>() {

                    @Override
                    public void onDataSuccess(GameDetail result) {
                        if (result != null && result.getData() != null) {
                            showGameDetail(result.getData());
                        } else {
                            loadview.showFail();
                        }
                    }

                    @Override
                    public void onStatusError(int status, String msg, String errorMsg) {
                        loadview.showFail();
                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg, String detailedMsg) {
                        loadview.showFail();
                    }
                });
    }

    /**
     * Fills the header and the home and server pages from one GameBean, then marks loading done.
     */
    private void showGameDetail(final GameBean bean) {
        this.gameBean = bean;
        appBarLayout.setExpanded(true);
        //AppBarLayout滑动监听
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == AppBarStateChangeListener.State.EXPANDED) {
                    //展开状态
                    tvTitleName.setText("");
                } else if (state == AppBarStateChangeListener.State.COLLAPSED) {
                    //折叠状态
                    tvTitleName.setText(bean.getGamename());
                } else {
                    tvTitleName.setText("");
                }
            }
        });
        GlideDisplay.display(ivGameImg,bean.getIcon(),R.mipmap.icon_load);
        tvGameName.setText(bean.getGamename());
        tvGameSize.setText(bean.getDowncnt() + "下载 • " + bean.getSize());
        loadview.showSuccess();

        gameDetailDownView.setGameBean(bean);
        // Overwritten a few lines later by the rounded total score.
        starRatingView.setRate(7);

        llMsg.setVisibility(View.GONE);
        // Only a rate strictly between 0 and 1 shows the discount box; 0, 1 and above hide it.
        if (bean.getMem_rate() > 0.0f && bean.getMem_rate() < 1.0f) {
            llZkRoot.setVisibility(View.VISIBLE);
            // Scales the rate to tenths with up to two decimals: 0.85 gives round(850)/100 = 8.5,
            // and 0.856 gives 8.56.
            tvZekou.setText((Math.round(bean.getMem_rate() * 1000.0f)/100.0f) + "");
        } else {
            llZkRoot.setVisibility(View.GONE);
        }
        //评分
        starRatingView.setRate(Math.round(bean.getTotal_score().getTotal_score()));
        showTags(bean.getType());

        // Rebuilt from scratch on each load; a null image list leaves it empty.
        bannerImages.clear();
        if(bean.getImage() != null){
            bannerImages.addAll(bean.getImage());
        }


        // Prefers head_image, then the first screenshot; with neither, ivBg keeps whatever it
        // already showed.
        if (!TextUtils.isEmpty(bean.getHead_image())) {
            Glide.with(this).load(bean.getHead_image()).into(ivBg);
        } else if (bannerImages.size() > 0) {
            Glide.with(this).load(bannerImages.get(0)).into(ivBg);
        }

        //刷新主页的显示
        if (hotCommentsFragment != null) {
            // Screenshots become the home page's tags, the description its title and the messages
            // its MsgList; refresh then redraws the page.
            hotCommentsFragment.setTags(bean.getImage());
            hotCommentsFragment.setTitle(bean.getDesc());
            hotCommentsFragment.setMsgList(new MsgList(bean.getMsg()));
            hotCommentsFragment.refresh();
        }
        kaifuFragment.addServers(bean.getSerlist());

        String gamedowncnt = bean.getDowncnt();
        // The download count is passed as the part of the sign-up text to highlight in bg_blue.
        tvSignUp.setText(StringUtil.getHighlightText(mContext, gamedowncnt, R.color.bg_blue, gamedowncnt + "人报名"));

    }

    /**
     * 显示标签
     *
     * @param tagsStr
     */
    private void showTags(String tagsStr) {
        // Old labels are removed first, so a null or empty type string leaves the row empty.
        gameTagView.removeAllViews();
        if (!TextUtils.isEmpty(tagsStr)) {
            // Comma separated: "a,b" gives two labels, and because split drops trailing empty
            // pieces, "a," gives one.
            String[] tags = tagsStr.split(",");
            if (tags.length > 0) {
                for (int i = 0; i < tags.length; i++) {
                    TextView textView = new TextView(GameDetailV8Activity.this);

                    int paddingLR = SizeUtil.dpToPx(GameDetailV8Activity.this, 8);
                    // No left padding, 8dp on the right as spacing, and a third of that above and
                    // below; if 8dp is 24px, that is 8px.
                    textView.setPadding(0, paddingLR/3, paddingLR, paddingLR/3);
                    textView.setTextColor(Color.parseColor(tagColors[i%tagColors.length]));
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
                    textView.setText(tags[i]);
                    textView.setGravity(Gravity.CENTER_VERTICAL);
                    textView.setLines(1);
                    gameTagView.addView(textView);
                }
            }
        }

    }

    /**
     * The gameid sent here is SdkConstant.HS_APPID, not gameId, so the share info does not depend
     * on the game shown.
     */
    private void loadShareDetail() {
        HttpParams httpParams = AppApi.getCommonHttpParams("share/detail");
        httpParams.put("gameid",SdkConstant.HS_APPID);
        NetRequest.request(this).setParams(httpParams).setShowLoading(false)
                .execute(AppApi.getUrl("share/detail"), new HttpJsonCallBackDialog<ShareResultBean>() {

                    @Override
                    public void onDataSuccess(ShareResultBean result) {
                        if (result != null && result.getData() != null) {
                            shareInfo = result.getData();
                        }
                    }

                    @Override
                    public void onStatusError(int status, String msg, String errorMsg) {
                        // Status 1002 is dropped silently; any other status error goes to the base
                        // class handling. shareInfo stays null either way.
                        if (status != 1002) {
                            super.onStatusError(status, msg, errorMsg);
                        }
                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg, String detailedMsg) {
                        super.onFailure(errorNo, strMsg, detailedMsg);
                    }

                });
    }

    /**
     * Runs on the main thread. Types 1 to 5 each pass one ShareSDK platform name to
     * shareToPlatform, 6 copies shareInfo's url, and any other type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShareOptionevent(final ShareOptionEvent event) {
        switch (event.type){
            case 1:
                // 新浪微博
                shareToPlatform(SinaWeibo.NAME);
                break;
            case 2:
                // 微信
                shareToPlatform(Wechat.NAME);
                break;
            case 3:
                // 朋友圈
                shareToPlatform(WechatMoments.NAME);
                break;
            case 4:
                // QQ
                shareToPlatform(QQ.NAME);
                break;
            case 5:
                // QQ空间
                shareToPlatform(QZone.NAME);
                break;
            case 6:
                // 复制
                if(shareInfo != null) {
                    BaseAppUtil.copyToClipboard(mContext,shareInfo.getUrl());
                    T.show(mContext,"链接已复制到剪贴板");
                } else {
                    T.show(mContext,"暂未获取到分享信息，请稍后再试");
                }
                break;
        }
    }

    /**
     * Builds a ShareDataEvent from shareInfo with fallbacks: empty text stays empty, an empty
     * title becomes the app name, an empty url becomes SdkConstant.BASE_URL, and the click-through
     * url equals the share url.
     */
    private void shareToPlatform(String platform){
        if(shareInfo == null){
            T.show(mContext,"暂未获取到分享信息，请稍后再试");
            return;
        }
        ShareDataEvent event = new ShareDataEvent();
        // 分享内容
        event.text = TextUtils.isEmpty(shareInfo.getSharetext())?"":shareInfo.getSharetext();
        // 分享标题
        event.title = TextUtils.isEmpty(shareInfo.getTitle())?getString(R.string.app_name):shareInfo.getTitle();
        // 分享连接
        event.url = TextUtils.isEmpty(shareInfo.getUrl())?SdkConstant.BASE_URL:shareInfo.getUrl();
        // 点击分享跳转网址
        event.titleUrl = event.url;
        //分享平台 Wechat 微信 WechatFavorite 微信收藏 WechatMoments 微信朋友圈 QZone QQ空间
        event.platform = platform;
        // 分享图标
        event.imageResId = R.mipmap.ic_launcher;
        ShareUtil.setShareSource("邀请好友");
        // Completion, error and cancel are only logged; the user sees no result message.
        new ShareUtil().share(mContext.getApplicationContext(), event, new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                L.info(getClass().getSimpleName(),"分享成功！："+hashMap);
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                L.info(getClass().getSimpleName(),"失败！");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                L.info(getClass().getSimpleName(),"取消！");
            }
        });
    }


    /**
     * Starts the detail screen for gameId. If AppManager reports the current activity as a
     * GameDetailV8Activity or GameDetailV8_1Activity, that activity is finished, so opening one
     * game from another replaces the screen instead of stacking it.
     */
    public static void start(Context context, String gameId) {
        Intent intent = new Intent(context, GameDetailV8Activity.class);
        intent.putExtra("gameId", gameId);
        context.startActivity(intent);

        Activity activity = AppManager.getInstance().currentActivity();
        if (activity instanceof GameDetailV8Activity || activity instanceof GameDetailV8_1Activity) {
            activity.finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, EventBus would keep the destroyed activity as a subscriber and keep
        // delivering share events to it.
        EventBus.getDefault().unregister(this);
    }

}
