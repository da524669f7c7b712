/*
 * Shows a game's announcements in a swipe-refresh RecyclerView, loaded page by page from the
 * "news/list" endpoint. Lazy view creation inflates the layout, registers on EventBus and runs
 * initView. initView reads the game id, wires the refresh helper to the adapter and to this
 * listener, then starts a refresh right away. The helper calls getPageData with a page number, and
 * the response callback hands items, dataList and a page total back through resultLoadData. A
 * "refreshGameDetailNotice" string posted on EventBus starts the same refresh.
 */
package com.quasanex.app.huov7.ui.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.AutoLazyFragment;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.NewsListBean;
import com.quasanex.app.huov8.provider.ItemGameDetailNoticeViewProvider;
import com.quasanex.app.huov8.view.widget.RecyDecoration;
import com.quasanex.hlrefresh.AdvRefreshListener;
import com.quasanex.hlrefresh.BaseRefreshLayout;
import com.quasanex.hlrefresh.MVCSwipeRefreshHelper;
import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 游戏详情 公告fragment
 */

public class GameDetailNoticeFragment extends AutoLazyFragment implements AdvRefreshListener{

    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * The adapter shows items; dataList collects one page's results and is handed to resultLoadData
     * together with items.
     */
    Items items = new Items();
    Items dataList = new Items();
    /**
     * Stays null when the fragment has no arguments bundle. With a bundle, a missing or null
     * "gameId" becomes "0", so newInstance(null) ends up requesting game "0".
     */
    private String gameId = null;
    private BaseRefreshLayout refreshHelper;
    private MultiTypeAdapter adapter;

    /**
     * @param gameId 游戏id
     */
    public static GameDetailNoticeFragment newInstance(String gameId) {
        Bundle args = new Bundle();
        args.putString("gameId", gameId);
        GameDetailNoticeFragment fragment = new GameDetailNoticeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_game_detail_notice);
        // Registered here and unregistered in onDestroyViewLazy, so both happen only after lazy init.
        EventBus.getDefault().register(this);
        initView();
    }

    @Override
    protected void onDestroyViewLazy() {
        super.onDestroyViewLazy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(String event) {
        // Every String posted on EventBus reaches this method, and only an exact match with this
        // value triggers a reload.
        if("refreshGameDetailNotice".equals(event)){
            refreshHelper.refresh();
        }
    }

    private void initView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            gameId = bundle.getString("gameId", "0");
        }

        refreshHelper = new MVCSwipeRefreshHelper(swipeRefresh);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new RecyDecoration(R.drawable.recycler_divider));
        adapter = new MultiTypeAdapter(items);
        adapter.register(NewsListBean.DataBean.ListBean.class, new ItemGameDetailNoticeViewProvider());

        // Listener and adapter are set before refresh() below, because refresh() leads to
        // getPageData.
        refreshHelper.setAdvRefreshListener(this);
        refreshHelper.setAdapter(adapter);

        refresh();
    }

    /**
     * 刷新
     */
    public void refresh() {
        refreshHelper.refresh();
    }

    @Override
    public void getPageData(final int page) {
        // Cleared at the start of each request so it carries only the page being fetched, not rows
        // left from an earlier call.
        dataList.clear();
        HttpParams params = AppApi.getCommonHttpParams("news/list");
        params.put("gameid", gameId);
        params.put("catalog", 3);
        params.put("page", page);
        // The page size sent here must match the 20.0 divisor used for totalPage below, or the
        // page count will not fit the real pages.
        params.put("offset", 20);
        NetRequest.request(this)
                .setParams(params)
                .execute(AppApi.getUrl("news/list"), new HttpJsonCallBackDialog<NewsListBean>() {
                    @Override
                    public void onDataSuccess(NewsListBean newsListBean) {
                        if (newsListBean != null && newsListBean.getData() != null
                                && newsListBean.getData().getList() != null) {
                            dataList.addAll(newsListBean.getData().getList());
                            // The total is counted in pages of 20, e.g. a count of 45 gives
                            // ceil(2.25) = 3.
                            int totalPage = (int)Math.ceil(newsListBean.getData().getCount() / 20.0d);
                            refreshHelper.resultLoadData(items, dataList, totalPage);
                        }else{
                            // When the body or its list is missing, the total passed is the
                            // requested page minus one: an empty page 3 reports 2, and an empty
                            // page 1 reports 0.
                            refreshHelper.resultLoadData(items, dataList, page - 1);
                        }
                    }

                    @Override
                    public void onStatusError(int status, String msg, String json) {
                        // Any status error reports a total of 1 whatever page was asked for,
                        // together with the already cleared dataList.
                        refreshHelper.resultLoadData(items, dataList, 1);
                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg, String detail) {
                        // A network failure is handled the same way as a status error.
                        refreshHelper.resultLoadData(items, dataList, 1);
                    }
                });
    }
}
