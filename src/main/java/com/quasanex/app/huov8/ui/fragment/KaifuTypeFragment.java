/*
 * Lists the game servers for one day range, twenty per page, in a swipe-refresh list. The tab
 * position from newInstance stays in the arguments and becomes the request's server value on every
 * page. The answer is parsed into the nested ServerList type, and its list and count go to the
 * refresh helper, which fills the shared items the adapter reads.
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
import com.quasanex.app.huov7.model.StartServerInfo;
import com.quasanex.app.huov8.provider.StartServerInfoViewProviderV8;
import com.quasanex.hlrefresh.AdvRefreshListener;
import com.quasanex.hlrefresh.BaseRefreshLayout;
import com.quasanex.hlrefresh.MVCSwipeRefreshHelper;
import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * The servers that open in one day range, paged: position 0 today, 1 after today, 2 before today.
 */
public class KaifuTypeFragment extends AutoLazyFragment implements AdvRefreshListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swrefresh)
    SwipeRefreshLayout swrefresh;
    private BaseRefreshLayout refreshHelper;
    private Items items = new Items();

    public static KaifuTypeFragment newInstance(int position) {
        Bundle args = new Bundle();
        // Stored in the arguments, so it survives the fragment being recreated; it is read again
        // on each request rather than cached.
        args.putInt("position", position);
        KaifuTypeFragment fragment = new KaifuTypeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_refresh_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        MultiTypeAdapter adapter = new MultiTypeAdapter(items);
        adapter.register(StartServerInfo.class, new StartServerInfoViewProviderV8());
        refreshHelper = new MVCSwipeRefreshHelper(swrefresh);
        refreshHelper.setAdapter(adapter);
        refreshHelper.setAdvRefreshListener(this);
        // The first load reaches getPageData through the listener set just above.
        refreshHelper.refresh();
    }

    @Override
    public void getPageData(final int page) {
        HttpParams params = AppApi.getCommonHttpParams("gameserver/list");
        // gameserver/list's server: 1 today, 2 after today, 3 before today.
        params.put("server", getArguments().getInt("position") + 1);
        params.put("page", page);
        // The page size must match the divisor 20.0 used for the page count.
        params.put("offset", 20);
        NetRequest.request(this).setParams(params).setShowLoading(false).execute(AppApi.getUrl("gameserver/list"), new HttpJsonCallBackDialog<ServerList>() {
            @Override
            public void onDataSuccess(ServerList data) {
                if (data.data != null && data.data.list != null) {
                    Items newItems = new Items();
                    newItems.addAll(data.data.list);
                    // Example: a count of 41 gives ceil(2.05) = 3 pages.
                    refreshHelper.resultLoadData(items, newItems, (int) Math.ceil(data.data.count / 20.0));
                } else {
                    // With no data or list, an empty page is passed with page - 1 as the count;
                    // asking for page 3 reports 2 pages.
                    refreshHelper.resultLoadData(items, new ArrayList(), page - 1);
                }
            }

            @Override
            public void onStatusError(int status, String msg, String json) {
                // Error and failure both hand the helper null rows and a null count.
                refreshHelper.resultLoadData(items, null, null);
            }

            @Override
            public void onFailure(int errorNo, String strMsg, String detail) {
                refreshHelper.resultLoadData(items, null, null);
            }
        });
    }

    /** gameserver/list's answer. */
    static class ServerList {
        /**
         * Only the fields read above are declared. count is an int, so ceil(count / 20.0) is 0
         * when count is 0.
         */
        Data data;

        static class Data {
            int count;
            List<StartServerInfo> list;
        }
    }
}
