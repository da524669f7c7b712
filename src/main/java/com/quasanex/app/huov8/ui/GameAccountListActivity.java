/*
 * Shows, page by page, the games that have accounts for sale under the type id passed in the
 * Intent. The refresh helper owns paging: refresh() in onCreate triggers the first getPageData
 * call, and later pages come through the same callback. Each answer is handed to resultLoadData
 * together with items, the list the adapter draws from. Both error paths pass a null list and a
 * null page count, so every request ends in one resultLoadData call.
 */
package com.quasanex.app.huov8.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.GameBean;
import com.quasanex.app.huov7.model.GameBeanList;
import com.quasanex.app.huov8.provider.AccountGameViewProvider;
import com.quasanex.hlrefresh.AdvRefreshListener;
import com.quasanex.hlrefresh.BaseRefreshLayout;
import com.quasanex.hlrefresh.MVCSwipeRefreshHelper;
import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 某类型下有小号在售的游戏
 */
public class GameAccountListActivity extends ImmerseActivity implements AdvRefreshListener {
    private String typeid;
    /**
     * This one instance is given to the adapter and to every resultLoadData call, so it must never
     * be replaced.
     */
    private Items items = new Items();
    private BaseRefreshLayout refreshLayout;

    public static void start(Context context, String typename, String typeid) {
        Intent intent = new Intent(context, GameAccountListActivity.class);
        intent.putExtra("typename", typename);
        intent.putExtra("typeid", typeid);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_account_list);
        typeid = getIntent().getStringExtra("typeid");
        ((TextView) findViewById(R.id.tv_titleName)).setText(getIntent().getStringExtra("typename"));
        findViewById(R.id.iv_titleLeft).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        MultiTypeAdapter adapter = new MultiTypeAdapter(items);
        // GameBean is the only type registered, so items may hold only GameBean entries.
        adapter.register(GameBean.class, new AccountGameViewProvider(false));
        ((RecyclerView) findViewById(R.id.recyclerview)).setLayoutManager(new LinearLayoutManager(this));
        refreshLayout = new MVCSwipeRefreshHelper((SwipeRefreshLayout) findViewById(R.id.swrefresh));
        refreshLayout.setAdapter(adapter);
        refreshLayout.setAdvRefreshListener(this);
        // Starts the first load; the helper then calls getPageData with the page number it wants.
        refreshLayout.refresh();
    }

    @Override
    public void getPageData(int page) {
        HttpParams params = AppApi.getCommonHttpParams("deal/account/game_list");
        params.put("type", typeid);
        params.put("page", page);
        // offset is the page size. It must stay equal to the 20.0 divisor below, or the page count
        // will be wrong.
        params.put("offset", 20);
        NetRequest.request(this).setParams(params).execute(AppApi.getUrl("deal/account/game_list"),
                new HttpJsonCallBackDialog<GameBeanList>() {
                    @Override
                    public void onDataSuccess(GameBeanList bean) {
                        // The page count is ceil(count / 20.0). A count of 41 gives 2.05, which
                        // rounds up to 3 pages. The .0 forces floating division, because 41 / 20
                        // in ints is 2 and would drop the last page.
                        refreshLayout.resultLoadData(items, bean.getData().getList(),
                                (int) Math.ceil(bean.getData().getCount() / 20.0));
                    }

                    @Override
                    public void onStatusError(int code, String msg, String json) {
                        super.onStatusError(code, msg, json);
                        // Server errors and network failures both report a null list and a null
                        // page count, after the default handling in super.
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
