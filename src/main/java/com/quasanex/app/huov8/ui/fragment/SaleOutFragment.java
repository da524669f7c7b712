/*
 * Lists account sale entries in a paged, pull-to-refresh list, filtered by the status code
 * saleType passed through newInstance. onCreate copies the code from the arguments. The lazily
 * created view then builds an MVCSwipeRefreshHelper, a MultiTypeAdapter over items and a
 * DealNewSaleItemViewProvider that is handed the same helper. getPageData posts a JSON request for
 * one page of 10 entries with that status to deal/account/sell_list, then gives the helper the
 * decoded list, an empty page or a null result. When the view is destroyed, the provider is told
 * to release the refresh layout.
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
import com.quasanex.app.huov7.util.RecyclerViewNoAnimator;
import com.quasanex.app.huov8.model.SaleOutPageBean;
import com.quasanex.app.huov8.model.ShopListBean;
import com.quasanex.app.huov8.provider.DealNewSaleItemViewProvider;
import com.quasanex.app.huov8.provider.MineBuyItemProvider;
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
 * 出售中，已卖出
 */
public class SaleOutFragment extends AutoLazyFragment implements AdvRefreshListener {


    /**
     * 作为请求的状态参数
     */
    private int saleType = 0;
    /**
     * Backing list shared by the adapter and every resultLoadData call.
     */
    Items items = new Items();
    private MultiTypeAdapter adapter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swrefresh)
    SwipeRefreshLayout swrefresh;
    private BaseRefreshLayout refreshHelper;

    DealNewSaleItemViewProvider provider;

    /**
     * Replaced on each getPageData call, so only the latest request's bean is kept.
     */
    private SaleOutPageBean requestBean;

    /**
     * Stores saleType under "TYPE", where onCreate reads it back.
     */
    public static SaleOutFragment newInstance(int saleType) {
        Bundle args = new Bundle();
        args.putInt("TYPE", saleType);
        SaleOutFragment fragment = new SaleOutFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_sale_out);
        initViews();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, saleType stays 0. onCreate runs before the view is created, so the
        // value is set before initViews hands it to the provider and before getPageData sends it.
        if (getArguments() != null) {
            saleType = getArguments().getInt("TYPE");
        }
    }

    @Override
    protected void onDestroyViewLazy() {
        super.onDestroyViewLazy();
        // Lets the provider drop the refresh helper it was given in initViews, as that helper
        // wraps a swipe layout of the view being destroyed.
        provider.releaseRefreshLayout();
    }


    private void initViews() {
        refreshHelper = new MVCSwipeRefreshHelper(swrefresh);
        adapter = new MultiTypeAdapter(items);
        // The provider shares refreshHelper with this fragment, which is why onDestroyViewLazy
        // asks it to release the layout.
        provider = new DealNewSaleItemViewProvider(true, saleType, refreshHelper);
        adapter.register(ShopListBean.DataBean.ListBean.class, provider);
        // 已卖出 (2) shows each sold account's order.
        if (saleType == 2) adapter.register(ShopListBean.DataBean.ListBean.class, new MineBuyItemProvider());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setItemAnimator(new RecyclerViewNoAnimator());
        refreshHelper.setAdvRefreshListener(this);
        refreshHelper.setAdapter(adapter);
        refreshHelper.refresh();
    }

    @Override
    public void getPageData(final int page) {
        requestBean = new SaleOutPageBean();
        requestBean.setPage(page);
        requestBean.setOffset(10);
        // The status is sent as the decimal text of saleType; for example, 2 becomes "2".
        requestBean.setStatus("" + saleType);
        // The request bean is serialized to JSON. The callback below gets its auth key from this
        // same build, whose params are the ones posted.
        HttpParamsBuild build = new HttpParamsBuild(GsonUtil.getGson().toJson(requestBean));
        HttpCallbackDecode<ShopListBean.DataBean> callBack = new HttpCallbackDecode<ShopListBean.DataBean>(getContext(), build.getAuthkey()) {

            @Override
            public void onDataSuccess(ShopListBean.DataBean data) {
                handleData(data);
            }

            @Override
            public void onDataSuccess(ShopListBean.DataBean data, String message, String returns) {
                handleDataWithMessage(data, message, returns);
            }

            /**
             *  没有提示消息及返回数据的接口
             * @param data
             */
            public void handleData(ShopListBean.DataBean data) {

            }
            /**
             *  有提示消息和/或返回数据的接口
             * @param data
             */
            public void handleDataWithMessage(ShopListBean.DataBean data, String message, String returns) {
                // Runs the base success handling before the list is updated.
                super.onDataSuccess(data, message, returns);

                // Only a non-empty list counts as data. The page count is count divided by 10,
                // rounded up, so 21 entries give ceil(2.1) = 3 pages.
                if (data != null&&data.getList().size()>0) {
                    int totalPage = (int) Math.ceil(data.getCount()*1.0 / 10);
                    refreshHelper.resultLoadData(items, data.getList(), totalPage);
                } else {
                    // An empty or missing result reports page - 1 as the page count, so the
                    // requested page lies past the end.
                    refreshHelper.resultLoadData(items, new ArrayList<ShopListBean.DataBean.ListBean>(), page-1);
                }
            }

            @Override
            public void onFailure(String strMsg, String strDetailMsg) {
                // Logs both messages and hands the helper a null list and a null page count.
                L.e(TAG, strMsg+" "+strDetailMsg);
                refreshHelper.resultLoadData(items, null, null);
            }
        };
        callBack.setShowTs(true);
        callBack.setLoadingCancel(false);
        callBack.setShowLoading(false);
        RxVolley.post(AppApi.getUrl("deal/account/sell_list"), build.getHttpParams(), callBack);
    }
}
