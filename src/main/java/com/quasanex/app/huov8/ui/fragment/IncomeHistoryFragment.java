/*
 * Shows a paged list of recharge or spend records fetched from the server. initList wires a
 * MultiTypeAdapter and an MVCSwipeRefreshHelper to the bound views and triggers the first refresh.
 * The helper then calls getPageData for each page, which posts a request to user/recharge/rclist
 * and feeds the result back through resultLoadData into the shared items list. The record kind
 * comes from the "type" argument set by the factory methods, and each page asks for 10 records.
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
import com.quasanex.app.huov7.model.ChargeRecordListBean;
import com.quasanex.app.huov7.model.ChargeRrcordListRequestBean;
import com.quasanex.app.huov8.provider.IncomeHistoryViewProvider;
import com.quasanex.hlrefresh.AdvRefreshListener;
import com.quasanex.hlrefresh.BaseRefreshLayout;
import com.quasanex.hlrefresh.MVCSwipeRefreshHelper;
import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.log.L;
import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.RxVolley;

import java.util.ArrayList;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 充值记录
 *
 */

public class IncomeHistoryFragment extends AutoLazyFragment implements AdvRefreshListener {

    @BindView(R.id.recycler_view)
    RecyclerView mRecycleView;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;

    private MultiTypeAdapter adapter;
    private Items items = new Items();
    BaseRefreshLayout refreshLayout;

    /**
     * Always attaches an empty Bundle, so getArguments() is non-null for the overload below and
     * for getPageData.
     */
    public static IncomeHistoryFragment newInstance() {
        Bundle args = new Bundle();
        IncomeHistoryFragment fragment = new IncomeHistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * type 0: charge records (the default), 1: spend records.
     */
    public static IncomeHistoryFragment newInstance(int type) {
        IncomeHistoryFragment fragment = newInstance();
        // getPageData reads this key back with getInt, which yields 0 when the key was never put.
        fragment.getArguments().putInt("type", type);
        return fragment;
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {

        super.onCreateViewLazy(savedInstanceState);

        setContentView(R.layout.fragment_income_history);

        initList();

    }

    private void initList() {
        adapter = new MultiTypeAdapter(items);
        // Rows of ChargeRecordListBean.DataBean are drawn by IncomeHistoryViewProvider, and no
        // provider is registered for items of any other class.
        adapter.register(ChargeRecordListBean.DataBean.class, new IncomeHistoryViewProvider());
        mRecycleView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecycleView.setAdapter(adapter);

        refreshLayout = new MVCSwipeRefreshHelper(swipeRefresh);
        refreshLayout.setAdapter(adapter);
        refreshLayout.setAdvRefreshListener(this);
        // Starts the first load; the request itself is made in getPageData below.
        refreshLayout.refresh();
    }

    @Override
    public void getPageData(final int page) {
        ChargeRrcordListRequestBean requestBean = new ChargeRrcordListRequestBean();
        requestBean.setPage(page);
        // Page size; it has to match the 10.0 divisor below that turns the total count into a page
        // count.
        requestBean.setOffset(10);
        requestBean.setType(getArguments().getInt("type"));
        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(requestBean));
        // The callback gets the auth key from the same HttpParamsBuild whose params are posted, so
        // sending and handling use one build.
        HttpCallbackDecode<ChargeRecordListBean> recordListener = new HttpCallbackDecode<ChargeRecordListBean>(getActivity(), httpParamsBuild.getAuthkey()) {
            @Override
            public void onDataSuccess(ChargeRecordListBean recordlistBean) {
                bindRecords(recordlistBean);
            }

            public void bindRecords(ChargeRecordListBean recordlistBean) {
                if (recordlistBean != null && recordlistBean.getList() != null) {
                    // The third argument is the total page count, rounded up: a count of 25 gives
                    // ceil(2.5) = 3, a count of 20 gives 2, and a count of 0 gives 0.
                    refreshLayout.resultLoadData(items, recordlistBean.getList(),
                            (int) Math.ceil(recordlistBean.getCount() / 10.0));
                } else {
                    // With no list in the response, an empty page is passed and the page count is
                    // set to page - 1, so a request for page 3 tells the helper there are 2 pages.
                    refreshLayout.resultLoadData(items, new ArrayList(), page - 1);
                }
            }

            @Override
            public void onFailure(String errCode, String errMsg) {
                L.log(TAG, errCode + " " + errMsg);
                // On a failed request the helper gets null data and a null page count, and the
                // error is only logged.
                refreshLayout.resultLoadData(items, null, null);
            }
        };
        recordListener.setShowTs(true);
        recordListener.setLoadingCancel(false);
        recordListener.setShowLoading(false);
        RxVolley.post(AppApi.getUrl("user/recharge/rclist"),
                httpParamsBuild.getHttpParams(), recordListener);
    }

}
