/*
 * Lists the games of one topic or one category in a swipe-refresh list, ten rows per page.
 * onCreate reads the title and ids from the intent, wires a MultiTypeAdapter over the shared items
 * list into an MVCSwipeRefreshHelper and asks it to refresh. The helper then calls getPageData
 * with the page it wants, and each response goes back through resultLoadData together with the
 * page count. Status errors and failures still report back to the helper, with null rows and a
 * null page count.
 */
package com.quasanex.app.huov7.ui;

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
import com.quasanex.app.huov7.provider.GameItemViewProvider;
import com.quasanex.hlrefresh.AdvRefreshListener;
import com.quasanex.hlrefresh.BaseRefreshLayout;
import com.quasanex.hlrefresh.MVCSwipeRefreshHelper;
import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 游戏列表: the games of one topic or one category (game/list), page by page.
 */
public class GameListActivity extends ImmerseActivity implements AdvRefreshListener {
    /**
     * Sent as offset, and also used to turn the server's total count into a page count.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * This is the one list the adapter shows; every resultLoadData call is passed this same
     * instance.
     */
    private final Items items = new Items();
    private BaseRefreshLayout refreshHelper;
    private String specialId;
    private String typeId;

    /**
     * specialId: a topic's id, or typeId: a category's id (the other null). The five flags are 0
     * at every caller.
     */
    public static void start(Context context, String title, int flag1, int flag2, int flag3, int flag4, int flag5,
                             String specialId, String typeId) {
        // Only the title and the two ids travel in the intent; the flags are not stored.
        Intent intent = new Intent(context, GameListActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("specialId", specialId);
        intent.putExtra("typeId", typeId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_list);
        specialId = getIntent().getStringExtra("specialId");
        typeId = getIntent().getStringExtra("typeId");
        ((TextView) findViewById(R.id.tv_titleName)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.iv_titleLeft).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((RecyclerView) findViewById(R.id.recyclerView)).setLayoutManager(new LinearLayoutManager(this));
        MultiTypeAdapter adapter = new MultiTypeAdapter(items);
        adapter.register(GameBean.class, new GameItemViewProvider());
        refreshHelper = new MVCSwipeRefreshHelper((SwipeRefreshLayout) findViewById(R.id.swrefresh));
        refreshHelper.setAdapter(adapter);
        refreshHelper.setAdvRefreshListener(this);
        // Starts the first load; the helper answers by calling getPageData.
        refreshHelper.refresh();
    }

    @Override
    public void getPageData(int page) {
        HttpParams params = AppApi.getCommonHttpParams("game/list");
        params.put("page", page);
        params.put("offset", PAGE_SIZE);
        // Only a non-null id becomes a parameter, so a topic list sends topic and a category list
        // sends type. With both ids null, game/list is asked without either filter.
        if (specialId != null) {
            params.put("topic", specialId);
        }
        if (typeId != null) {
            params.put("type", typeId);
        }
        NetRequest.request(this).setParams(params).execute(AppApi.getUrl("game/list"), new HttpJsonCallBackDialog<GameBeanList>() {
            @Override
            public void onDataSuccess(GameBeanList data) {
                // A missing data body counts as zero games. For example, a count of 23 gives
                // ceil(23 / 10.0) = 3 pages; the double division keeps the remainder, where int
                // division would give 2.
                int count = data.getData() == null ? 0 : data.getData().getCount();
                refreshHelper.resultLoadData(items, data.getData() == null ? null : data.getData().getList(),
                        (int) Math.ceil(count / (double) PAGE_SIZE));
            }

            @Override
            public void onStatusError(int code, String msg, String json) {
                super.onStatusError(code, msg, json);
                // Both error paths pass null rows and a null page count after the parent
                // callback's own handling.
                refreshHelper.resultLoadData(items, null, null);
            }

            @Override
            public void onFailure(int errorNo, String strMsg, String detail) {
                super.onFailure(errorNo, strMsg, detail);
                refreshHelper.resultLoadData(items, null, null);
            }
        });
    }
}
