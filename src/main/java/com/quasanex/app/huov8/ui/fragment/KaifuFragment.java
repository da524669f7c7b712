/*
 * Shows start-server entries that are pushed in from outside rather than fetched. addServers
 * appends entries to serverList, and each getPageData call hands the whole accumulated serverList
 * to the refresh helper as a single page, which fills the adapter's items. Pull-to-refresh is
 * disabled, so the load started at the end of initView is the only one this class starts itself.
 * Servers added after that load do not appear until getPageData runs again.
 */
package com.quasanex.app.huov8.ui.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.brioal.adtextviewlib.util.SizeUtil;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.AutoLazyFragment;
import com.quasanex.app.huov7.model.StartServerInfo;
import com.quasanex.app.huov8.provider.StartServerInfoViewProviderV8;
import com.quasanex.hlrefresh.AdvRefreshListener;
import com.quasanex.hlrefresh.BaseRefreshLayout;
import com.quasanex.hlrefresh.MVCSwipeRefreshHelper;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class KaifuFragment extends AutoLazyFragment implements AdvRefreshListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    private MultiTypeAdapter adapter;
    private Items items = new Items();
    private Items serverList = new Items();
    BaseRefreshLayout refreshLayout;

    public static KaifuFragment newInstance() {
        Bundle args = new Bundle();
        KaifuFragment fragment = new KaifuFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {

        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_kaifu);

        initView();
    }

    private void initView() {
        refreshLayout = new MVCSwipeRefreshHelper(swipeRefresh);
        swipeRefresh.setEnabled(false);
        adapter = new MultiTypeAdapter(items);
        adapter.register(StartServerInfo.class, new StartServerInfoViewProviderV8());
        // 10dp is converted to pixels for the current screen density and applied on all four
        // sides.
        int padding = SizeUtil.dpToPx(mContext, 10);
        recyclerView.setPadding(padding, padding, padding, padding);
        // A span count of 1 lays the grid out as a single column.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 1));

        refreshLayout.setAdapter(adapter);
        refreshLayout.setAdvRefreshListener(this);
        refreshLayout.refresh();
    }

    public void addServers(List<StartServerInfo> list) {
                 if (list != null){
                   // Appends rather than replaces, so passing the same list twice shows each entry
                   // twice; a null list adds nothing.
                   serverList.addAll(list);
               }else {
                    serverList.addAll(new ArrayList<StartServerInfo>());
                }
    }

    @Override
    public void getPageData(int page) {
        // The page number is ignored: every call returns all stored servers with a page count of
        // 1.
        refreshLayout.resultLoadData(items, serverList, 1);
    }
}
