/*
 * Lists the gifts the current user has obtained, twenty per page, in a pull-to-refresh list.
 * onCreate reuses the game list layout, registers GiftListItemViewProviderV8 for GiftListItem rows
 * and starts a refresh. The helper then calls getPageData, which asks user/gift/list and reports
 * each answer back through resultLoadData with the shared items list and a page count.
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
import com.quasanex.app.huov7.model.GiftListBean;
import com.quasanex.app.huov7.model.GiftListItem;
import com.quasanex.app.huov8.provider.GiftListItemViewProviderV8;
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
 * 我的礼包: the gifts the user got, latest first; a row's button copies its code.
 */
public class MineGiftCouponListActivity extends ImmerseActivity implements AdvRefreshListener {
    private BaseRefreshLayout refreshHelper;
    /**
     * This is the single list the adapter shows; every resultLoadData call passes this instance.
     */
    private Items items = new Items();

    /** type: what to list; gifts (0) are the only kind. */
    public static void start(Context context, int type) {
        context.startActivity(new Intent(context, MineGiftCouponListActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_list);
        ((TextView) findViewById(R.id.tv_titleName)).setText("我的礼包");
        findViewById(R.id.iv_titleLeft).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        MultiTypeAdapter adapter = new MultiTypeAdapter(items);
        adapter.register(GiftListItem.class, new GiftListItemViewProviderV8(adapter));
        refreshHelper = new MVCSwipeRefreshHelper((SwipeRefreshLayout) findViewById(R.id.swrefresh));
        refreshHelper.setAdapter(adapter);
        refreshHelper.setAdvRefreshListener(this);
        refreshHelper.refresh();
    }

    @Override
    public void getPageData(final int page) {
        HttpParams params = AppApi.getCommonHttpParams("user/gift/list");
        params.put("page", page);
        // The page size is the literal 20, repeated in the page-count division below, so the two
        // must change together.
        params.put("offset", 20);
        NetRequest.request(this).setParams(params).setShowLoading(false).execute(AppApi.getUrl("user/gift/list"), new HttpJsonCallBackDialog<GiftListBean>() {
            @Override
            public void onDataSuccess(GiftListBean data) {
                // Only a response carrying both data and its list counts as rows; anything else
                // takes the empty branch.
                if (data.getData() != null && data.getData().getList() != null) {
                    Items newItems = new Items();
                    newItems.addAll(data.getData().getList());
                    // Rows are copied into a fresh Items before being handed over. For example, a
                    // count of 45 gives ceil(45 / 20.0) = 3 pages.
                    refreshHelper.resultLoadData(items, newItems, (int) Math.ceil(data.getData().getCount() / 20.0));
                } else {
                    // With no rows, page - 1 is reported as the page count. Asking for page 3 and
                    // getting nothing says there are 2 pages, and an empty first page says 0.
                    refreshHelper.resultLoadData(items, new ArrayList(), page - 1);
                }
            }

            @Override
            public void onStatusError(int status, String msg, String json) {
                super.onStatusError(status, msg, json);
                // Both error paths hand the helper null rows and a null page count.
                refreshHelper.resultLoadData(items, null, null);
            }

            @Override
            public void onFailure(int errorNo, String strMsg, String detail) {
                refreshHelper.resultLoadData(items, null, null);
            }
        });
    }
}
