/*
 * Lists one game's gifts page by page. When the view is lazily created, it registers for EventBus,
 * sets a MultiTypeAdapter over items with a gift row provider, wires an MVCSwipeRefreshHelper to
 * the swipe layout with this fragment as the page listener, and starts a refresh. Each getPageData
 * request reports back through resultLoadData with the shared items list. A GiftEvent starts
 * another refresh while the view exists.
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
import com.quasanex.app.huov7.model.GiftListBean;
import com.quasanex.app.huov7.model.GiftListItem;
import com.quasanex.app.huov8.event.GiftEvent;
import com.quasanex.app.huov8.provider.GiftListItemViewProviderV8;
import com.quasanex.hlrefresh.AdvRefreshListener;
import com.quasanex.hlrefresh.BaseRefreshLayout;
import com.quasanex.hlrefresh.MVCSwipeRefreshHelper;
import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 礼包: the gifts of one game, paged.
 */
public class GiftListFragment extends AutoLazyFragment implements AdvRefreshListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swrefresh)
    SwipeRefreshLayout swrefresh;
    private BaseRefreshLayout refreshHelper;
    /**
     * Owned here but filled through the helper: each result passes this same list, together with
     * the new page's items, to resultLoadData.
     */
    private Items items = new Items();

    /**
     * The id is kept in the arguments so it survives recreation; getPageData reads it back for
     * every request.
     */
    public static GiftListFragment newInstance(String gameId) {
        Bundle args = new Bundle();
        args.putString("gameId", gameId);
        GiftListFragment fragment = new GiftListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_refresh_list);
        // Registration here is paired with unregistration in onDestroyViewLazy, so events reach
        // the fragment only while refreshHelper and the views exist.
        EventBus.getDefault().register(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        MultiTypeAdapter adapter = new MultiTypeAdapter(items);
        adapter.register(GiftListItem.class, new GiftListItemViewProviderV8(adapter));
        refreshHelper = new MVCSwipeRefreshHelper(swrefresh);
        refreshHelper.setAdapter(adapter);
        refreshHelper.setAdvRefreshListener(this);
        // Starts the first load as soon as the view and helper are ready.
        refreshHelper.refresh();
    }

    @Override
    protected void onDestroyViewLazy() {
        EventBus.getDefault().unregister(this);
        super.onDestroyViewLazy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGiftEvent(GiftEvent event) {
        // Any GiftEvent reloads the list, whatever the event carries.
        refreshHelper.refresh();
    }

    @Override
    public void getPageData(final int page) {
        // offset 20 is the page size. The total page count below divides by the same 20, so both
        // must change together.
        HttpParams params = AppApi.getCommonHttpParams("gift/list");
        params.put("gameid", getArguments().getString("gameId"));
        params.put("page", page);
        params.put("offset", 20);
        NetRequest.request(this).setParams(params).setShowLoading(false).execute(AppApi.getUrl("gift/list"), new HttpJsonCallBackDialog<GiftListBean>() {
            @Override
            public void onDataSuccess(GiftListBean data) {
                // If either level is missing, the reply counts as an empty page.
                if (data.getData() != null && data.getData().getList() != null) {
                    Items newItems = new Items();
                    newItems.addAll(data.getData().getList());
                    // The total page count rounds up: a count of 45 gives ceil(2.25) = 3, and 40
                    // gives 2.
                    refreshHelper.resultLoadData(items, newItems, (int) Math.ceil(data.getData().getCount() / 20.0));
                } else {
                    // With no list, page - 1 is passed in place of a computed total; for example,
                    // asking for page 3 reports 2.
                    refreshHelper.resultLoadData(items, new ArrayList(), page - 1);
                }
            }

            @Override
            public void onStatusError(int status, String msg, String json) {
                // Status errors and network failures are reported the same way, with null for both
                // the new items and the total.
                refreshHelper.resultLoadData(items, null, null);
            }

            @Override
            public void onFailure(int errorNo, String strMsg, String detail) {
                refreshHelper.resultLoadData(items, null, null);
            }
        });
    }
}
