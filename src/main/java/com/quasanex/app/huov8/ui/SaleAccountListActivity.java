/*
 * Shows the games in which the user has accounts, so that one can be chosen for selling an
 * account. An MVCSwipeRefreshHelper wraps the swipe layout and owns paging. This activity is
 * registered as its listener and supplies pages through getPageData. getPageData posts to
 * deal/account/get_games and hands each reply to resultLoadData together with the shared items
 * list. DealUserPlayItemViewProvider draws every row.
 */
package com.quasanex.app.huov8.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brioal.adtextviewlib.util.SizeUtil;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.util.RecyclerViewNoAnimator;
import com.quasanex.app.huov8.model.MyGameBean;
import com.quasanex.app.huov8.provider.DealUserPlayItemViewProvider;
import com.quasanex.app.huov8.view.widget.RecyDecoration;
import com.quasanex.hlrefresh.AdvRefreshListener;
import com.quasanex.hlrefresh.BaseRefreshLayout;
import com.quasanex.hlrefresh.MVCSwipeRefreshHelper;
import com.game.sdk.domain.BaseRequestBean;
import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.log.L;
import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.RxVolley;

import java.util.ArrayList;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 功能：选择要卖出小号的游戏列表
 */
public class SaleAccountListActivity extends ImmerseActivity implements AdvRefreshListener {

    @BindView(R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swrefresh)
    SwipeRefreshLayout swrefresh;
    private BaseRefreshLayout refreshHelper;
    private MultiTypeAdapter adapter;
    /**
     * Shared by the adapter and the refresh helper, which receives it with each result. It must
     * remain the same instance so that the adapter sees the updates.
     */
    Items items = new Items();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_account_list);
        ButterKnife.bind(this);
        initViews();
    }

    @OnClick(R.id.iv_titleLeft)
    public void actionClick(){
        finish();
    }

    private void initViews() {
        tvTitleName.setText("选择要卖出的小号");
        // The helper must exist before the listener and the adapter are set on it below.
        refreshHelper = new MVCSwipeRefreshHelper(swrefresh);

        adapter = new MultiTypeAdapter(items);
        adapter.register(MyGameBean.DataBean.ListBean.class, new DealUserPlayItemViewProvider(true));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new RecyclerViewNoAnimator());
        // Adds a divider between rows, with the 16 dp spacing converted to pixels for this
        // screen's density.
        recyclerView.addItemDecoration(new RecyDecoration(R.drawable.recycler_divider, SizeUtil.dpToPx(this, 16)));
        // Registering this activity as the listener is what routes page requests to getPageData.
        refreshHelper.setAdvRefreshListener(this);
        refreshHelper.setAdapter(adapter);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Asks the helper to refresh each time the screen becomes visible again, so the list is
        // reloaded after returning from a later screen.
        refreshHelper.refresh();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, SaleAccountListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void getPageData(int pageNo) {
        // The body holds only the base request fields. The page number is kept locally and used to
        // build the result below.
        BaseRequestBean requstBean = new BaseRequestBean();
        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(requstBean));

        // Copied into a final local so that the anonymous callback can read it.
        final int page = pageNo;
        HttpCallbackDecode<MyGameBean.DataBean> callback = new HttpCallbackDecode<MyGameBean.DataBean>(
                mContext, httpParamsBuild.getAuthkey()) {
            @Override
            public void onDataSuccess(MyGameBean.DataBean data) {
                showGames(data);
            }

            @Override
            public void onDataSuccess(MyGameBean.DataBean data, String ts, String sign) {
                showGames(data, ts, sign);
            }

            public void showGames(MyGameBean.DataBean data) {
            }

            public void showGames(MyGameBean.DataBean data, String ts, String sign) {
                super.onDataSuccess(data, ts, sign);
                // A non-empty reply is passed with 1 as the third argument. An empty reply passes
                // an empty list with page - 1, so a request for page 3 that returns nothing
                // reports 2.
                if (null != data && data.getList().size() > 0) {
                    refreshHelper.resultLoadData(items, data.getList(), 1);
                } else {
                    refreshHelper.resultLoadData(items, new ArrayList(), page - 1);
                }
            }

            @Override
            public void onFailure(String code, String msg) {
                L.log(TAG, code + " " + msg);
                // On failure both the list and the number are passed as null.
                refreshHelper.resultLoadData(items, null, null);
            }
        };
        callback.setShowTs(true);
        callback.setLoadingCancel(false);
        callback.setShowLoading(false);
        RxVolley.post(AppApi.getUrl("deal/account/get_games"), httpParamsBuild.getHttpParams(), callback);
    }
}
