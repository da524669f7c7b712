/*
 * Lists "play together" entries page by page in a RecyclerView with pull-to-refresh.
 * MVCSwipeRefreshHelper drives the paging: initView registers this activity as its
 * AdvRefreshListener and starts the first refresh. The helper calls getPageData with a page
 * number, and each response goes back through resultLoadData together with the shared items list.
 * PlayItemViewProvider draws each PlayBean.
 */
package com.quasanex.app.huov8.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.PlayBeanList;
import com.quasanex.app.huov8.provider.PlayItemViewProvider;
import com.quasanex.hlrefresh.AdvRefreshListener;
import com.quasanex.hlrefresh.BaseRefreshLayout;
import com.quasanex.hlrefresh.MVCSwipeRefreshHelper;
import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;

import java.util.ArrayList;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class PlayListActivity extends ImmerseActivity implements AdvRefreshListener {
    @BindView(R.id.iv_titleLeft)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.swrefresh)
    SwipeRefreshLayout swrefresh;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * One Items instance backs the adapter and is passed to every resultLoadData call, so both
     * work on the same list; replacing it would detach it from the adapter.
     */
    private Items items = new Items();
    private MultiTypeAdapter adapter;
    BaseRefreshLayout refreshHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_list);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        tvTitleName.setText("一起玩");
        refreshHelper = new MVCSwipeRefreshHelper(swrefresh);//实例化刷新
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setBackgroundColor(getResources().getColor(R.color.bg_comm));
        adapter = new MultiTypeAdapter(items);
        // Only PlayBean is registered, so any other item type placed in items has no provider.
        adapter.register(PlayBeanList.PlayBean.class, new PlayItemViewProvider());
        refreshHelper.setAdapter(adapter);
        refreshHelper.setAdvRefreshListener(this);
        // This call comes after setAdapter and setAdvRefreshListener, so the helper has both
        // before it starts loading.
        refreshHelper.refresh();
    }

    @Override
    public void getPageData(final int page) {
        HttpParams params = AppApi.getCommonHttpParams("gameserver/list");
        params.put("page", page);
        // offset is the page size; the 20.0 divisor below must stay equal to it.
        params.put("offset", 20);
        // server and server_type are fixed filters sent with every page request.
        params.put("server", 3);
        params.put("server_type", 4);
        NetRequest.request(this).setParams(params).execute(AppApi.getUrl("gameserver/list"), new HttpJsonCallBackDialog<PlayBeanList>() {//网络请求
            @Override
            public void onDataSuccess(PlayBeanList data) {
                if(data == null || data.getData() == null || data.getData().getList() == null){
                    // A body missing data or list is reported as an empty page with page - 1 as
                    // the page count, e.g. the helper gets 2 on page 3.
                    refreshHelper.resultLoadData(items, new ArrayList<PlayBeanList.PlayBean>(), page - 1);//异常情况处理
                    return;
                }

                // Total pages are the item count divided by the page size, rounded up: 45 items
                // gives ceil(2.25) = 3, and 0 items gives 0.
                int pageCount = (int) Math.ceil(data.getData().getCount() / 20.0);
                refreshHelper.resultLoadData(items, data.getData().getList(), pageCount);//成功后处理
            }

            @Override
            public void onStatusError(int errorNo, String strMsg, String t) {
                // Status errors and transport failures pass null for both list and page count,
                // unlike the empty-body case above.
                refreshHelper.resultLoadData(items, null, null);//异常情况处理
            }

            @Override
            public void onFailure(int errorNo, String strMsg, String t) {
                refreshHelper.resultLoadData(items, null, null);//异常情况处理
            }
        });
    }

    public static void start(Context mContext) {
        Intent intent = new Intent(mContext, PlayListActivity.class);
        mContext.startActivity(intent);
    }

    @OnClick({R.id.iv_titleLeft, R.id.tv_titleRight})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_titleLeft:
                finish();
                break;
            // The title's right button closes the screen, just like the back arrow.
            case R.id.tv_titleRight:
                finish();
                break;
        }
    }
}
