/*
 * Shows one type of score record as a paged, pull-to-refresh list. newInstance stores a position
 * argument, and getPageData sends it as the request type together with the page number and a page
 * size of 10. Results go back through refreshLayout.resultLoadData into the shared items list,
 * which the MultiTypeAdapter renders with ScoreRecordViewProvider. The views come from the layout
 * set in onCreateViewLazy, so they exist only after that method has run.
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
import com.quasanex.app.huov7.model.ChargeRrcordListRequestBean;
import com.quasanex.app.huov8.model.ScoreRecordBean;
import com.quasanex.app.huov8.model.ScoreRecordListBean;
import com.quasanex.app.huov8.provider.ScoreRecordViewProvider;
import com.quasanex.hlrefresh.AdvRefreshListener;
import com.quasanex.hlrefresh.BaseRefreshLayout;
import com.quasanex.hlrefresh.MVCSwipeRefreshHelper;
import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.RxVolley;

import java.util.ArrayList;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 积分记录: position 0 the score got, 1 the score exchanged.
 */
public class ScoreRecordFragmentYY extends AutoLazyFragment implements AdvRefreshListener {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;

    /**
     * Shared with the adapter and passed to every resultLoadData call, so each page's results land
     * in the list that is on screen.
     */
    private Items items = new Items();
    private BaseRefreshLayout refreshLayout;

    /**
     * The position passed here is read back in getPageData as the record type. A fragment created
     * without newInstance has no arguments, and getArguments() would then return null.
     */
    public static ScoreRecordFragmentYY newInstance(int position) {
        Bundle args = new Bundle();
        args.putInt("position", position);
        ScoreRecordFragmentYY fragment = new ScoreRecordFragmentYY();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_income_history);
        // The adapter has a provider only for ScoreRecordBean, so every item placed in items must
        // be of that class.
        MultiTypeAdapter adapter = new MultiTypeAdapter(items);
        adapter.register(ScoreRecordBean.class, new ScoreRecordViewProvider());
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The helper drives swipeRefresh and the adapter. It calls back into this fragment through
        // the AdvRefreshListener set next.
        refreshLayout = new MVCSwipeRefreshHelper(swipeRefresh);
        refreshLayout.setAdapter(adapter);
        refreshLayout.setAdvRefreshListener(this);
        refreshLayout.refresh();
    }

    @Override
    public void getPageData(final int page) {
        ChargeRrcordListRequestBean requestBean = new ChargeRrcordListRequestBean();
        requestBean.setPage(page);
        // The page size of 10 here must match the 10.0 divisor used below; otherwise the page
        // count would be wrong.
        requestBean.setOffset(10);
        requestBean.setType(getArguments().getInt("position"));
        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(requestBean));
        HttpCallbackDecode<ScoreRecordListBean> callback = new HttpCallbackDecode<ScoreRecordListBean>(getActivity(),
                httpParamsBuild.getAuthkey()) {
            @Override
            public void onDataSuccess(ScoreRecordListBean data) {
                if (data != null && data.getList() != null) {
                    // The page count is count divided by 10 and rounded up; 10.0 avoids integer
                    // division. For example, a count of 23 gives ceil(2.3) = 3 pages, where 23 /
                    // 10 would give 2.
                    refreshLayout.resultLoadData(items, data.getList(), (int) Math.ceil(data.getCount() / 10.0));
                } else {
                    // With no data, this reports an empty list and page - 1 as the page count; for
                    // example, page 3 reports 2.
                    refreshLayout.resultLoadData(items, new ArrayList(), page - 1);
                }
            }

            @Override
            public void onFailure(String code, String msg) {
                super.onFailure(code, msg);
                // super.onFailure runs first. Then a null list and null page count are passed,
                // which marks the load as failed rather than as empty.
                refreshLayout.resultLoadData(items, null, null);
            }
        };
        // Keeps the callback from showing its own loading indicator for this request.
        callback.setShowLoading(false);
        RxVolley.post(AppApi.getUrl("user/integral/list"), httpParamsBuild.getHttpParams(), callback);
    }
}
