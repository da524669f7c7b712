/*
 * Shows the withdrawal history as a paged, pull-to-refresh list. The lazily created view builds a
 * MultiTypeAdapter over items with a provider for GetcashRecordListBean.DataBean. It sets that
 * adapter on the RecyclerView and on an MVCSwipeRefreshHelper wrapping the swipe layout, then
 * calls refresh. getPageData posts a JSON request for one page of records to cash/cashLog. It then
 * passes the decoded list, an empty page or a failure to the helper together with the shared items
 * list.
 */
package com.quasanex.app.huov8.ui.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.AutoLazyFragment;
import com.quasanex.app.huov7.getcash.model.GetcashRecordListBean;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.ChargeRrcordListRequestBean;
import com.quasanex.app.huov8.provider.WithdrawHistoryViewProvider;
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
 * 提现记录
 */
public class WithdrawHistoryFragment extends AutoLazyFragment implements AdvRefreshListener {

    /**
     * Created in initViews; the request callbacks use it, so pages are expected only after the
     * view exists.
     */
    BaseRefreshLayout refreshHelper;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;

    private MultiTypeAdapter adapter;
    /**
     * Backing list rendered by the adapter and filled through each resultLoadData call.
     */
    private Items items = new Items();

    /**
     * The argument bundle is empty, and nothing here reads it.
     */
    public static WithdrawHistoryFragment newInstance() {
        Bundle args = new Bundle();
        WithdrawHistoryFragment fragment = new WithdrawHistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_withdraw_history);
        initViews();
    }

    private void initViews() {
        adapter = new MultiTypeAdapter(items);
        // Each record entry is rendered by WithdrawHistoryViewProvider, and no other item type is
        // registered.
        adapter.register(GetcashRecordListBean.DataBean.class, new WithdrawHistoryViewProvider());
        mRecycleView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecycleView.setAdapter(adapter);

        refreshHelper = new MVCSwipeRefreshHelper(swipeRefresh);
        refreshHelper.setAdapter(adapter);
        refreshHelper.setAdvRefreshListener(this);
        // Starts loading once the adapter and the listener are in place.
        refreshHelper.refresh();
    }

    @Override
    public void getPageData(final int page) {
        ChargeRrcordListRequestBean requestBean = new ChargeRrcordListRequestBean();
        // Page size is 10, as in the page count below.
        requestBean.setPage(page);
        requestBean.setOffset(10);
        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(requestBean));
        // The callback gets its auth key from the same build whose params are posted, and uses
        // getActivity() as its context.
        HttpCallbackDecode<GetcashRecordListBean> callback = new HttpCallbackDecode<GetcashRecordListBean>(getActivity(),
                httpParamsBuild.getAuthkey()) {
            @Override
            public void onDataSuccess(GetcashRecordListBean recordListBean) {
                handleRecords(recordListBean);

            }

            public void handleRecords(GetcashRecordListBean records){
                // A null response or a null list takes the empty branch; an empty but non-null
                // list still takes this one.
                if (records != null&&records.getList()!=null) {
                    // The page count is count divided by 10, rounded up: 25 records give ceil(2.5)
                    // = 3 pages, and 30 records give exactly 3.
                    int totalPage = (int) Math.ceil(records.getCount()*1.0 / 10);
                    refreshHelper.resultLoadData(items, records.getList(), totalPage);
                } else {
                    // Reports page - 1 as the page count, so the requested page is past the last.
                    // For example, page 4 reports 3.
                    refreshHelper.resultLoadData(items, new ArrayList<GetcashRecordListBean.DataBean>(), page-1);
                }
            }
            @Override
            public void onFailure(String strMsg, String strDetailMsg) {
                L.e(TAG, strMsg+" "+strDetailMsg);
                // Logs the messages and gives the helper a null list and a null page count.
                refreshHelper.resultLoadData(items, null, null);
            }
        };
        callback.setShowTs(true);
        callback.setLoadingCancel(false);
        callback.setShowLoading(false);
        RxVolley.post(AppApi.getUrl("cash/cashLog"), httpParamsBuild.getHttpParams(), callback);
    }
}
