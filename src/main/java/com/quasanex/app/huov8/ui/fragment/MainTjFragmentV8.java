/*
 * Builds a scrolling recommendation feed in one RecyclerView from two requests, and keeps a
 * new-message red dot in the top bar in step with EventBus. The swipe-refresh helper calls
 * getPageData. Page 1 fetches "homepage", stores it and rebuilds, then fetches page 1 of
 * "game/speciallist", whose result triggers a second rebuild. buildItems merges both cached
 * responses into a fresh row list and hands it to the helper, which replaces the shared items;
 * later pages fetch only special topics and append their converted rows. The fragment registers
 * with EventBus when its view is created and unregisters when that view is destroyed.
 */
package com.quasanex.app.huov8.ui.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.AutoLazyFragment;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.AdImage;
import com.quasanex.app.huov7.model.GameBean;
import com.quasanex.app.huov7.model.HomePage1Data;
import com.quasanex.app.huov7.model.MessageEvent;
import com.quasanex.app.huov7.model.TjAdText;
import com.quasanex.app.huov7.model.TjAdTop;
import com.quasanex.app.huov7.model.TjColumnHead;
import com.quasanex.app.huov7.model.TjOptionColumn;
import com.quasanex.app.huov7.provider.AdImageViewProvider;
import com.quasanex.app.huov7.provider.GameItemViewProvider;
import com.quasanex.app.huov7.provider.TjAdTextViewProvider;
import com.quasanex.app.huov7.provider.TjAdTopViewProvider;
import com.quasanex.app.huov7.provider.TjColumnHeadViewProvider;
import com.quasanex.app.huov7.provider.TjOptionColumnViewProvider;
import com.quasanex.app.huov7.util.RecyclerViewNoAnimator;
import com.quasanex.app.huov8.event.ShareEvent;
import com.quasanex.app.huov8.model.SpecialImageAd;
import com.quasanex.app.huov8.model.SpecialListBean;
import com.quasanex.app.huov8.model.SpecialTitleHead;
import com.quasanex.app.huov8.model.TjNewGameBook;
import com.quasanex.app.huov8.model.TjPlayGame;
import com.quasanex.app.huov8.provider.SpecialTitleHeadProvider;
import com.quasanex.app.huov8.provider.SpecicalImageAdProvider;
import com.quasanex.app.huov8.provider.TjTopNewGameBookViewProvider;
import com.quasanex.app.huov8.provider.TjTopPlayViewProvider;
import com.quasanex.app.huov8.ui.DownloadmanagerActivityV8;
import com.quasanex.app.huov8.ui.MessageCenterActivity;
import com.quasanex.app.huov8.ui.SearchGameActivity;
import com.quasanex.app.huov8.util.BuildConfigUtil;
import com.quasanex.hlrefresh.AdvRefreshListener;
import com.quasanex.hlrefresh.BaseRefreshLayout;
import com.quasanex.hlrefresh.MVCSwipeRefreshHelper;
import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;
import com.liang530.utils.BaseAppUtil;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The refresh helper built in initViews receives this instance as its AdvRefreshListener and calls
 * getPageData with the page it wants loaded.
 */
public class MainTjFragmentV8 extends AutoLazyFragment implements AdvRefreshListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swrefresh)
    SwipeRefreshLayout swrefresh;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.iv_redPoint)
    RoundedImageView iv_redPoint;

    private MultiTypeAdapter adapter;
    /**
     * Backing list of the adapter and the first argument of every resultLoadData call; buildItems
     * clears it and lets the helper refill it, and later special-list pages are appended to it.
     */
    Items items = new Items();
    /**
     * Added to the banner height in setAdTopHeight; as an int field it starts at 0.
     */
    private int extraTopOffset;
    private int topBarBottom;

    /**
     * Last homepage payload; buildItems reads it together with specialList, so each rebuild
     * combines the latest stored value of both.
     */
    HomePage1Data.DataBean homePageData;
    SpecialListBean specialList;
    private LinearLayoutManager layoutManager;
    private BaseRefreshLayout refreshHelper;
    private int currentPage = 0;

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_main_tj_v8);
        // Pairs with the unregister in onDestroyViewLazy; EventBus rejects a subscriber without
        // @Subscribe methods, and onMessageEvent is this class's one.
        EventBus.getDefault().register(this);
        initViews();
    }

    private void initViews() {
        // Created first because TjColumnHeadViewProvider below takes the helper in its
        // constructor.
        refreshHelper = new MVCSwipeRefreshHelper(swrefresh);
        adapter = new MultiTypeAdapter(items);
        // Brings in the types held in the multitype library's global pool; the register calls
        // below add this screen's own row types.
        adapter.applyGlobalMultiTypePool();
        TjAdTopViewProvider provider = new TjAdTopViewProvider();
        // The height is set on the provider before it is registered, so the banner row has it from
        // its first bind.
        setAdTopHeight(provider);
        adapter.register(TjAdTop.class, provider);
        adapter.register(TjColumnHead.class, new TjColumnHeadViewProvider(refreshHelper));
        adapter.register(TjAdText.class, new TjAdTextViewProvider());
        adapter.register(TjOptionColumn.class, new TjOptionColumnViewProvider());
        adapter.register(AdImage.class, new AdImageViewProvider());
        adapter.register(TjNewGameBook.class, new TjTopNewGameBookViewProvider());
        adapter.register(TjPlayGame.class, new TjTopPlayViewProvider());
        adapter.register(GameBean.class, new GameItemViewProvider());

        adapter.register(SpecialImageAd.class, new SpecicalImageAdProvider());
        adapter.register(SpecialTitleHead.class, new SpecialTitleHeadProvider());
        adapter.register(GameBean.class, new GameItemViewProvider());

        layoutManager = new LinearLayoutManager(mContext);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new RecyclerViewNoAnimator());
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.requestFocus();

        adapter.notifyDataSetChanged();
        // Listener and adapter are set before refresh() so the load it starts can call back into
        // getPageData and deliver rows to this adapter.
        refreshHelper.setAdvRefreshListener(this);
        refreshHelper.setAdapter(adapter);
        refreshHelper.refresh();


        // Applies the last sticky MessageEvent, which may have been posted before this fragment
        // registered; getStickyEvent gives null when none exists, and onMessageEvent then hides
        // the dot.
        onMessageEvent(EventBus.getDefault().getStickyEvent(MessageEvent.class));
        topBarBottom = llTop.getBottom();
    }

    //广告图设置高度
    private void setAdTopHeight(TjAdTopViewProvider provider) {
        // Height is the device width divided by 2.33, truncated, plus extraTopOffset; for example,
        // a width of 1080 gives 463.52, so 463 with a zero offset.
        provider.setHeight((int) (BaseAppUtil.getDeviceWidth(getContext()) / 2.33f) + extraTopOffset);
    }


    /**
     * Wired through MainTjFragmentV8_ViewBinding, which forwards clicks on these four ids here.
     */
    @OnClick({R.id.iv_gotoMsg, R.id.ib_goto_msg, R.id.ib_down_manager, R.id.ll_game_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_gotoMsg:
                // This view opens no screen; it posts a ShareEvent for other EventBus subscribers
                // to handle.
                EventBus.getDefault().post(new ShareEvent());
                break;
            case R.id.ib_goto_msg:
                //消息
                MessageCenterActivity.start(mContext);
                break;
            case R.id.ib_down_manager:
                //下载
                DownloadmanagerActivityV8.start(mContext);
                break;
            case R.id.ll_game_search:
                //搜索
                SearchGameActivity.startSearch(mContext, "game");
                break;
            default:
                break;
        }
    }

    @Override
    public void getPageData(final int page) {
        // Page 1 reloads the homepage payload before the special list; any other page only fetches
        // more special topics.
        if (page == 1) {

            HttpParams params = AppApi.getCommonHttpParams("homepage");
            NetRequest.request(this).setParams(params).get(AppApi.getUrl("homepage"),
                    new HttpJsonCallBackDialog<HomePage1Data>(){

                        @Override
                        public void onDataSuccess(HomePage1Data data) {
                            // The list is rebuilt right away with the new homepage data and the
                            // previously stored specialList, then rebuilt again once the special
                            // list's page 1 arrives.
                            if (data != null && data.getData() != null) {
                                homePageData = data.getData();
                                buildItems();
                                loadSpecialList(page);
                            } else {
                                // An empty homepage payload passes no new rows and a page count of
                                // 1, and no special-list request is made.
                                refreshHelper.resultLoadData(items, null, 1);
                            }
                        }

                        @Override
                        public void onStatusError(int errCode, String errMsg, String errLocalMsg) {
                            // On either error path the special-list request is not made at all.
                            refreshHelper.resultLoadData(items, null, null);
                        }

                        @Override
                        public void onFailure(int errorNo, String strMsg, String strLocalMsg) {
                            refreshHelper.resultLoadData(items, null, null);
                        }
                    });
        } else loadSpecialList(page);
    }


    private void loadSpecialList(final int page) {
        // While the swipe indicator is showing, the request is skipped and no resultLoadData call
        // is made for this page.
        if (swrefresh.isRefreshing()) {
            return;
        }
        HttpParams params = AppApi.getCommonHttpParams("game/speciallist");
        // Requests the given page of special topics, 5 topics per page.
        params.put("page", page);
        params.put("offset", 5);

        NetRequest.request(this).setParams(params).get(AppApi.getUrl("game/speciallist"),
                new HttpJsonCallBackDialog<SpecialListBean>() {

                    @Override
                    public void onDataSuccess(SpecialListBean data) {
                        // A page counts as data only when count is above 0 and the list is
                        // present; anything else is handled as empty below.
                        if (data != null && data.getData() != null && data.getData().getCount() > 0 && data.getData().getList() != null) {
                            // Page 1 is stored and merged through buildItems; later pages are
                            // converted and appended without touching the homepage rows.
                            if (page == 1) {
                                specialList = data;
                                buildItems();
                            } else {
                                Items pageItems = new Items();
                                if (data != null && data.getData() != null && data.getData().getList() != null) {
                                    pageItems.addAll(toSpecialItems(data.getData().getList()));
                                }
                                // Integer.MAX_VALUE as the page count sets no upper limit, so
                                // paging continues until a page comes back empty.
                                refreshHelper.resultLoadData(items, pageItems, Integer.MAX_VALUE);
                            }
                        } else {
                            if (page == 1) {
                                // An empty page 1 still rebuilds the homepage rows; specialList
                                // keeps whatever an earlier page-1 load stored.
                                buildItems();
                            } else {
                                // An empty later page reports the previous page as the last one;
                                // for example, an empty page 3 passes 2.
                                refreshHelper.resultLoadData(items, new ArrayList(), page - 1);
                            }
                        }
                    }

                    // A failed page is reported, so the list offers a retry and can page on.
                    @Override
                    public void onStatusError(int errCode, String errMsg, String errLocalMsg) {
                        refreshHelper.resultLoadData(items, null, null);
                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg, String strLocalMsg) {
                        refreshHelper.resultLoadData(items, null, null);
                    }
                });
    }

    private void buildItems() {
        // A local list shadowing the field, filled completely first, so the displayed items are
        // emptied only right before the helper refills them.
        Items items = new Items();
        if (homePageData != null) {
            //广告
            if (homePageData.getHometopper() != null && homePageData.getHometopper().getList() != null && homePageData.getHometopper().getList().size() > 0) {
                // The banner row is added even with no banner images, via an empty list, so
                // whenever homepage data exists it is always the first row.
                items.add(new TjAdTop(homePageData.getHometopper().getList()));
            } else {
                items.add(new TjAdTop(new ArrayList<>()));
            }

            if (homePageData.getTexthome() != null && homePageData.getTexthome().getList() != null && homePageData.getTexthome().getList().size() > 0) {
                items.add(new TjAdText(homePageData.getTexthome().getList()));
            }

            // The build config value "version" chooses the sections: "3" adds the option column,
            // "2" shows the play list under head 16, and any other value shows the new-game block
            // under head 3.
            if ("3".equals(BuildConfigUtil.getBuildConfigValue("version"))) {
                items.add(new TjOptionColumn());
            }
            if ("2".equals(BuildConfigUtil.getBuildConfigValue("version"))) {
                items.add(new TjColumnHead(16));
                if (homePageData.getPlay_list() != null && homePageData.getPlay_list().getList() != null && homePageData.getPlay_list().getList().size() > 0) {
                    items.add(new TjPlayGame(homePageData.getPlay_list()));
                }
            } else {
                items.add(new TjColumnHead(3));
                if (homePageData.getNewgame() != null && homePageData.getNewgame().getList() != null && homePageData.getNewgame().getList().size() > 0) {
                    items.add(new TjNewGameBook(homePageData.getNewgame()));
                }
            }

            //热门游戏
            if (homePageData.getRmdgame() != null && homePageData.getRmdgame().getList() != null && homePageData.getRmdgame().getList().size() > 0) {
                // The head and its game block are added together, and only when that list is
                // non-empty.
                items.add(new TjColumnHead(17));
                items.add(new TjNewGameBook(homePageData.getRmdgame()));
            }
        }
        // Special rows follow the homepage rows and are added even when homePageData is null.
        if (specialList != null && specialList.getData() != null
                && specialList.getData().getList() != null) {
            items.addAll(toSpecialItems(specialList.getData().getList()));
        }

        this.items.clear();
        // The helper receives the cleared field plus all new rows, with no page limit.
        refreshHelper.resultLoadData(this.items, items, Integer.MAX_VALUE);
    }

    //专区
    private List toSpecialItems(List<SpecialListBean.DataBean.ListBeanX> lists) {
        // Flattens each topic into a title head built from its title and id, an image ad, then its
        // games; two topics holding 3 and 0 games give 5 + 2 = 7 rows, and a null input gives an
        // empty list.
        List datas = new ArrayList();
        if (lists == null) {
            return datas;
        }
        for (SpecialListBean.DataBean.ListBeanX item : lists) {
            datas.add(new SpecialTitleHead(item.getTitle(), item.getId() + ""));
            SpecialListBean.DataBean.ListBeanX.GameListBean gameListBean = item.getGame_list();
            datas.add(new SpecialImageAd(2, item.getIcon_app_id() + "", "", item.getImage(), item.getGame_info()));
            if (gameListBean != null && gameListBean.getList() != null) {
                int size = gameListBean.getList().size();
                if (size > 0) {
                    // The flag is written onto the game bean itself, the same object that is then
                    // placed into the row list.
                    gameListBean.getList().get(size - 1).setShowLine(false);//最后一个底部不显示分割线
                }
                datas.addAll(gameListBean.getList());
            }
        }
        return datas;
    }

    /**
     * Delivered on the main thread because it changes view visibility; initViews also calls it
     * directly with the sticky event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent msgEvent) {
        if(msgEvent!=null){
            int Act_newmsg = msgEvent.getAct_newmsg();
            int Sys_newmsg = msgEvent.getSys_newmsg();
            //2 表示有新消息
            if(Act_newmsg==2||Sys_newmsg==2){
                // A value of 2 in either counter is enough to show the dot.
                iv_redPoint.setVisibility(View.VISIBLE);
            }else{
                // INVISIBLE rather than GONE keeps the dot's space in the top bar layout.
                iv_redPoint.setVisibility(View.INVISIBLE);
            }
        }else{
            iv_redPoint.setVisibility(View.INVISIBLE);
        }
    }
    @Override
    protected void onDestroyViewLazy() {
        // Unregister runs only for a subscriber that is currently registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyViewLazy();
    }
}
