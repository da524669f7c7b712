/*
 * Shows games sorted by download count, twenty per page, in a swipe-refresh list. The refresh
 * helper requests each page through getPageData. The answer's list is copied into a fresh Items
 * and passed, with the page count, to resultLoadData, which updates the shared items the adapter
 * reads. On error or failure, null rows and a null count are passed instead.
 */
package com.quasanex.app.huov8.ui.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.AutoLazyFragment;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.GameBean;
import com.quasanex.app.huov7.model.GameBeanList;
import com.quasanex.app.huov7.provider.GameItemViewProvider;
import com.quasanex.hlrefresh.AdvRefreshListener;
import com.quasanex.hlrefresh.BaseRefreshLayout;
import com.quasanex.hlrefresh.MVCSwipeRefreshHelper;
import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;

import java.util.ArrayList;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 下载榜: the games, most downloaded first, paged.
 */
public class HotListFragment extends AutoLazyFragment implements AdvRefreshListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swrefresh)
    SwipeRefreshLayout swrefresh;
    private BaseRefreshLayout refreshHelper;
    /**
     * The one list the adapter shows; only resultLoadData changes it.
     */
    private Items items = new Items();

    /** position: the chart's tab; 下载榜 is the only chart. */
    public static HotListFragment newInstance(int position) {
        HotListFragment fragment = new HotListFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_refresh_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        MultiTypeAdapter adapter = new MultiTypeAdapter(items);
        adapter.register(GameBean.class, new GameItemViewProvider());
        refreshHelper = new MVCSwipeRefreshHelper(swrefresh);
        refreshHelper.setAdapter(adapter);
        refreshHelper.setAdvRefreshListener(this);
        // The first load goes through the listener set just above.
        refreshHelper.refresh();
    }

    @Override
    public void getPageData(final int page) {
        HttpParams params = AppApi.getCommonHttpParams("game/list");
        // Sorts by download count. The offset of 20 must stay equal to the divisor 20.0 below.
        params.put("order", "downcnt");
        params.put("page", page);
        params.put("offset", 20);
        NetRequest.request(this).setParams(params).setShowLoading(false).execute(AppApi.getUrl("game/list"), new HttpJsonCallBackDialog<GameBeanList>() {
            @Override
            public void onDataSuccess(GameBeanList data) {
                if (data.getData() != null && data.getData().getList() != null) {
                    Items newItems = new Items();
                    newItems.addAll(data.getData().getList());
                    // Example: a count of 41 gives ceil(2.05) = 3 pages.
                    refreshHelper.resultLoadData(items, newItems, (int) Math.ceil(data.getData().getCount() / 20.0));
                } else {
                    // With no data block or list, an empty page is passed and page - 1 is reported
                    // as the page count, so the count is below the page just requested; asking for
                    // page 1 reports 0.
                    refreshHelper.resultLoadData(items, new ArrayList(), page - 1);
                }
            }

            @Override
            public void onStatusError(int status, String msg, String json) {
                // Unlike the deal list, no parent callback runs here before the helper is handed
                // null rows and a null count.
                refreshHelper.resultLoadData(items, null, null);
            }

            @Override
            public void onFailure(int errorNo, String strMsg, String detail) {
                refreshHelper.resultLoadData(items, null, null);
            }
        });
    }
}
