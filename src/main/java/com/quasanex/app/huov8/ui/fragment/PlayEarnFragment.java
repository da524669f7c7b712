/*
 * Shows an earning screen with a header banner, a horizontal row of games the user has played and
 * a paged vertical list of recommended games, all from the "cpl/v7/index" request. The
 * swipe-refresh helper calls getPageData for each page. Each response updates the header image and
 * the played row, is stored whole in earnData, and hands that page's recommended games to the
 * helper, which fills rmdItems; a page count derived from their total goes with them. Clicks open
 * search, an HTML explanation page, or a destination picked from the first banner's type.
 */
package com.quasanex.app.huov8.ui.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.AutoLazyFragment;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.AdImage;
import com.quasanex.app.huov7.model.EarnGameBean;
import com.quasanex.app.huov7.model.EarnMainData;
import com.quasanex.app.huov7.ui.CouponDetailActivity;
import com.quasanex.app.huov7.ui.GameDetailV8Activity;
import com.quasanex.app.huov7.ui.GiftDetailActivity;
import com.quasanex.app.huov7.ui.WebViewActivity;
import com.quasanex.app.huov8.provider.MyPlayGameViewProvider;
import com.quasanex.app.huov8.provider.PlayRmdGameViewProvider;
import com.quasanex.app.huov8.ui.SearchTryPlayActivity;
import com.quasanex.hlrefresh.AdvRefreshListener;
import com.quasanex.hlrefresh.BaseRefreshLayout;
import com.quasanex.hlrefresh.MVCSwipeRefreshHelper;
import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;
import com.liang530.utils.GlideDisplay;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;

import java.util.ArrayList;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class PlayEarnFragment extends AutoLazyFragment implements AdvRefreshListener {

    @BindView(R.id.ll_game_search)
    LinearLayout llSearch;
    @BindView(R.id.iv_question)
    ImageView ivQuestion;
    @BindView(R.id.iv_header_game)
    RoundedImageView ivHeaderImage;
    @BindView(R.id.tv_my_play_game)
    TextView tvMyPlayGame;
    @BindView(R.id.rv_my_play)
    RecyclerView rvMyPlay;
    @BindView(R.id.split_view)
    View splitView;
    @BindView(R.id.tv_play_rmd)
    TextView tvPlayRmd;
    @BindView(R.id.rv_try_play)
    RecyclerView rvRmdPlay;
    @BindView(R.id.srl_view)
    SwipeRefreshLayout srlView;
    /**
     * Two adapters: the played row's items are replaced here directly, while rmdItems is filled
     * only through refreshHelper.
     */
    private MultiTypeAdapter myPlayAdapter;
    private MultiTypeAdapter rmdPlayAdapter;
    private Items myPlayItems = new Items();
    private Items rmdItems = new Items();
    BaseRefreshLayout refreshHelper;
    /**
     * Last response, read by the header click; it is overwritten on every success callback, even
     * with null.
     */
    EarnMainData earnData;


    /**
     * The arguments bundle is empty; the fragment takes no parameters.
     */
    public static PlayEarnFragment newInstance() {

        Bundle args = new Bundle();
        PlayEarnFragment fragment = new PlayEarnFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_play_earn);
        initViews();
    }

    private void initViews() {
        myPlayAdapter = new MultiTypeAdapter(myPlayItems);
        myPlayAdapter.register(EarnGameBean.class, new MyPlayGameViewProvider());
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvMyPlay.setLayoutManager(layoutManager);
        rvMyPlay.setAdapter(myPlayAdapter);

        rmdPlayAdapter = new MultiTypeAdapter(rmdItems);
        rmdPlayAdapter.register(EarnGameBean.class, new PlayRmdGameViewProvider());
        // The recommended list never scrolls on its own: canScrollVertically returns false and
        // nested scrolling is off, so vertical drags are left to its parent.
        LinearLayoutManager rmdLayoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvRmdPlay.setLayoutManager(rmdLayoutManager);
        rvRmdPlay.setAdapter(rmdPlayAdapter);
        rvRmdPlay.setNestedScrollingEnabled(false);
        refreshHelper = new MVCSwipeRefreshHelper(srlView);
        // Only the recommended list is paged through the helper; the listener is set before
        // refresh() so the first load can call back into getPageData.
        refreshHelper.setAdapter(rmdPlayAdapter);
        refreshHelper.setAdvRefreshListener(this);
        refreshHelper.refresh();
    }

    @Override
    public void getPageData(final int page) {
        HttpParams httpParams = AppApi.getCommonHttpParams("cpl/v7/index");
        httpParams.put("page", page);
        // Page size 20 must match the 20.0 divisor used for totalPage.
        httpParams.put("offset", 20);
        NetRequest.request(this).setParams(httpParams).get(AppApi.getUrl("cpl/v7/index"),
                new HttpJsonCallBackDialog<EarnMainData>() {

                    @Override
                    public void onDataSuccess(EarnMainData data) {
                        earnData = data;
                        if (data != null && data.getData() != null) {
                            // Rounds the recommended total up to whole pages: a count of 45 gives
                            // 45 / 20.0 = 2.25, so 3 pages, and a count of 0 gives 0.
                            int totalPage = (int) Math.ceil(data.getData().getRmdgame().getCount() / 20.0);//换算页码
                            //头图设置
                            if (data.getData().getHometopper() != null && data.getData().getHometopper().getList().size() > 0) {
                                // Only the first banner is shown, and the header tap uses that
                                // same banner.
                                loadHeaderImage(data.getData().getHometopper().getList().get(0).getImage());
                            }
                            //我玩过的
                            setMyPlaySectionVisible(data.getData().getMygame() != null && data.getData().getMygame().getList().size() > 0);
                            // The row is replaced in full on every page, so it reflects the most
                            // recent response rather than accumulating.
                            myPlayItems.clear();
                            if (data.getData().getMygame() != null) {
                                myPlayItems.addAll(data.getData().getMygame().getList());
                            }
                            myPlayAdapter.notifyDataSetChanged();
                            //试玩的
                            Items items = new Items();
                            // Only this page's recommended games go into this list.
                            items.addAll(data.getData().getRmdgame().getList());
                            // These rows, together with rmdItems and totalPage, go to the helper,
                            // which decides how they join the displayed list.
                            refreshHelper.resultLoadData(rmdItems, items, totalPage);
                        } else {
                            //暂无数据
                            refreshHelper.resultLoadData(rmdItems, new ArrayList(), page - 1);
                        }
                    }

                    @Override
                    public void onStatusError(int errCode, String errMsg, String errLocalMsg) {

                        // Both failure callbacks pass null rows and a null page count for the
                        // helper to handle.
                        refreshHelper.resultLoadData(rmdItems, null, null);
                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg, String strLocalMsg) {
                        refreshHelper.resultLoadData(rmdItems, null, null);
                    }
                });
    }

    /**
     * Title, row and divider are toggled together, so no empty section header remains.
     */
    private void setMyPlaySectionVisible(boolean visible) {
        tvMyPlayGame.setVisibility(visible ? View.VISIBLE : View.GONE);
        rvMyPlay.setVisibility(visible ? View.VISIBLE : View.GONE);
        splitView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void loadHeaderImage(String url) {
        GlideDisplay.display(ivHeaderImage, url, R.mipmap.gg);
    }

    @OnClick({R.id.ll_game_search, R.id.iv_header_game, R.id.iv_question})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_game_search:
                SearchTryPlayActivity.startPlay(mContext);
                break;
            case R.id.iv_question:
                // The explanation URL is the endpoint plus the common parameters and format=html
                // as its query string.
                HttpParams httpParams = AppApi.getCommonHttpParams("cpl/v7/explain");
                httpParams.put("format", "html");
                WebViewActivity.start(mContext, "试玩赚钱说明", AppApi.getUrl("cpl/v7/explain") + httpParams.getUrlParams());
                break;
            case R.id.iv_header_game:
                // Uses the first banner of the last response, matching the image shown by
                // loadHeaderImage; before a response with a banner the tap does nothing.
                if (earnData == null || earnData.getData() == null || earnData.getData().getHometopper() == null
                        || earnData.getData().getHometopper().getList().size() <= 0) {
                    break;
                }
                AdImage adImage = earnData.getData().getHometopper().getList().get(0);
                // The banner type chooses the target: "1" opens its URL in a web view with an
                // empty title, "2" to "4" pass target as a string id, and any other type does
                // nothing.
                if ("1".equals(adImage.getType())) {
                    WebViewActivity.start(mContext, "", adImage.getUrl());
                } else if ("2".equals(adImage.getType())) {
                    //游戏
                    GameDetailV8Activity.start(mContext, adImage.getTarget()+"");
                } else if ("3".equals(adImage.getType())) {
                    //礼包详情
                    GiftDetailActivity.start(mContext, adImage.getTarget()+"");
                } else if ("4".equals(adImage.getType())) {
                    //优惠券详情
                    CouponDetailActivity.start(mContext,adImage.getTarget()+"");
                }
                break;
        }
    }
}
