/*
 * Lists the accounts on sale for one game, ten per page, in a swipe-refresh list, with buttons to
 * sell, search and see one's own sales. The view is built lazily. The refresh helper owns paging
 * and calls getPageData with a page number. Every answer, whether success or failure, goes back
 * through resultLoadData into the shared items list that the adapter shows. While resumed, the
 * fragment listens for GoodsDetailEvent and opens the chosen good's detail screen.
 */
package com.quasanex.app.huov8.ui.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.AutoLazyFragment;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov8.event.GoodsDetailEvent;
import com.quasanex.app.huov8.model.ShopListBean;
import com.quasanex.app.huov8.provider.DealNewSaleItemViewProvider;
import com.quasanex.app.huov8.ui.GoodsDetailActivity;
import com.quasanex.app.huov8.ui.MySaleActivity;
import com.quasanex.app.huov8.ui.SaleAccountListActivity;
import com.quasanex.app.huov8.ui.SearchGameActivity;
import com.quasanex.hlrefresh.AdvRefreshListener;
import com.quasanex.hlrefresh.BaseRefreshLayout;
import com.quasanex.hlrefresh.MVCSwipeRefreshHelper;
import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 交易：the game's accounts on sale, with the ways to sell one and to see my sales.
 */
public class DealGameByIdFragment extends AutoLazyFragment implements AdvRefreshListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swrefresh)
    SwipeRefreshLayout swrefresh;
    /**
     * Set in onCreateViewLazy before the first refresh, so every page request carries it.
     */
    private String gameId;
    /**
     * The single list the adapter reads; resultLoadData fills it for each page.
     */
    private Items items = new Items();
    private BaseRefreshLayout refreshLayout;

    public static DealGameByIdFragment newInstance(String gameId) {
        Bundle args = new Bundle();
        args.putString("gameId", gameId);
        DealGameByIdFragment fragment = new DealGameByIdFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_deal_game);
        gameId = getArguments().getString("gameId");
        MultiTypeAdapter adapter = new MultiTypeAdapter(items);
        // Only ListBean rows are registered, so any other type placed in items has no view
        // provider.
        adapter.register(ShopListBean.DataBean.ListBean.class, new DealNewSaleItemViewProvider(false, true));
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        refreshLayout = new MVCSwipeRefreshHelper(swrefresh);
        refreshLayout.setAdapter(adapter);
        refreshLayout.setAdvRefreshListener(this);
        // Starts the first load, which reaches getPageData through the listener set just above, so
        // that listener must be set first.
        refreshLayout.refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered only between onResume and onPause, so goods detail opens only while this
        // fragment is in the foreground. The pairing also prevents a second registration, which
        // EventBus refuses.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    /**
     * Any other subscriber registered at the same moment receives the same event as well.
     */
    @Subscribe
    public void onGoodsDetail(GoodsDetailEvent event) {
        GoodsDetailActivity.start(mContext, event.getId());
    }

    @OnClick({R.id.tv_sale, R.id.tv_my_sale, R.id.tv_search})
    void onClick(View v) {
        // Three buttons share this handler. Any view that is neither tv_sale nor tv_search, which
        // here means tv_my_sale, opens my sales.
        if (v.getId() == R.id.tv_sale) {
            SaleAccountListActivity.start(mContext);
        } else if (v.getId() == R.id.tv_search) {
            SearchGameActivity.startSearch(mContext, "account");
        } else {
            MySaleActivity.start(mContext);
        }
    }

    @Override
    public void getPageData(int page) {
        HttpParams params = AppApi.getCommonHttpParams("deal/goods/list");
        params.put("gameid", gameId);
        params.put("page", page);
        // The page size of 10 must match the divisor 10.0 below; changing one without the other
        // miscounts pages.
        params.put("offset", 10);
        NetRequest.request(this).setParams(params).setShowLoading(false).execute(AppApi.getUrl("deal/goods/list"),
                new HttpJsonCallBackDialog<ShopListBean>() {
                    @Override
                    public void onDataSuccess(ShopListBean bean) {
                        // The total page count rounds up: a count of 25 gives ceil(2.5) = 3 pages.
                        refreshLayout.resultLoadData(items, bean.getData().getList(),
                                (int) Math.ceil(bean.getData().getCount() / 10.0));
                    }

                    @Override
                    public void onStatusError(int code, String msg, String json) {
                        // The parent callback runs first. The helper is then handed no rows and no
                        // page count, the same as in onFailure.
                        super.onStatusError(code, msg, json);
                        refreshLayout.resultLoadData(items, null, null);
                    }

                    @Override
                    public void onFailure(int errorNo, String msg, String detail) {
                        super.onFailure(errorNo, msg, detail);
                        refreshLayout.resultLoadData(items, null, null);
                    }
                });
    }
}
