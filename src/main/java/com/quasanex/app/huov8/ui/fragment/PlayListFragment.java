/*
 * Shows a paged, pull-to-refresh list of play items fetched from the gameserver/list endpoint.
 * When the lazy view is created, initViews sets up the title bar, a MultiTypeAdapter over items
 * and an MVCSwipeRefreshHelper wrapping the swipe layout, then calls refresh on the helper. The
 * helper holds this fragment as its AdvRefreshListener, and getPageData's callbacks return each
 * page to it through resultLoadData along with the shared items list. titleVisible must be set
 * through setTitleVisible before the view exists, because initViews reads it only once.
 */
package com.quasanex.app.huov8.ui.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.AutoLazyFragment;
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

public class PlayListFragment extends AutoLazyFragment implements AdvRefreshListener {

    /**
     * Shared backing list: the adapter renders it, and every resultLoadData call is given it to
     * fill.
     */
    private Items items = new Items();
    private MultiTypeAdapter adapter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv_titleLeft)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.swrefresh)
    SwipeRefreshLayout swrefresh;
    @BindView(R.id.game_list_title)
    View titleView;

    BaseRefreshLayout refreshHelper;
    /**
     * Defaults to showing the title bar and is read only in initViews.
     */
    boolean titleVisible = true;

    /**
     * Attaches an empty argument bundle; nothing in the fragment reads arguments.
     */
    public static PlayListFragment newInstance() {
        Bundle args = new Bundle();
        PlayListFragment fragment = new PlayListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.activity_game_list);
        initViews();
    }

    private void initViews() {
        ivTitleLeft.setVisibility(View.GONE);
        tvTitleName.setText("一起玩");
        // Applied once here, so calling setTitleVisible after this point changes the field but not
        // the view.
        titleView.setVisibility(titleVisible?View.VISIBLE:View.GONE);
        refreshHelper = new MVCSwipeRefreshHelper(swrefresh);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setBackgroundColor(getResources().getColor(R.color.bg_comm));
        adapter = new MultiTypeAdapter(items);
        // Only PlayBeanList.PlayBean has a provider registered, so items is expected to hold only
        // that type.
        adapter.register(PlayBeanList.PlayBean.class, new PlayItemViewProvider());
        refreshHelper.setAdapter(adapter);
        refreshHelper.setAdvRefreshListener(this);
        // Called last, once the adapter and the listener are in place.
        refreshHelper.refresh();
    }

    public void setTitleVisible(boolean titleVisible) {
        this.titleVisible = titleVisible;
    }

    /**
     * Requests page number page with 20 entries per page; server and server_type are sent as fixed
     * values.
     */
    @Override
    public void getPageData(final int page) {
        HttpParams params = AppApi.getCommonHttpParams("gameserver/list");
        params.put("page", page);
        params.put("offset", 20);
        params.put("server", 3);
        params.put("server_type", 4);
        NetRequest.request(this)
                .setParams(params)
                .execute(AppApi.getUrl("gameserver/list"), new HttpJsonCallBackDialog<PlayBeanList>() {
                    @Override
                    public void onDataSuccess(PlayBeanList playBeanList) {
                        if(playBeanList!=null&&playBeanList.getData()!=null&&playBeanList.getData().getList()!=null) {
                            // The page count is the total count divided by the page size of 20,
                            // rounded up: a count of 45 gives ceil(2.25) = 3 pages, and a count of
                            // 40 gives exactly 2.
                            int totalPage = (int) Math.ceil(playBeanList.getData().getCount()*1.0/20);

                            refreshHelper.resultLoadData(items, playBeanList.getData().getList(),
                                    totalPage);
                        }else{
                            // A missing data object or list is reported as an empty page with page
                            // - 1 as the page count, so the requested page falls past the last
                            // one. For example, page 3 reports 2.
                            refreshHelper.resultLoadData(items,new ArrayList<PlayBeanList.PlayBean>(),page-1);
                        }
                    }

                    @Override
                    public void onStatusError(int errorNo, String strMsg,String strData) {
                        // Status errors and transport failures both pass a null list and a null
                        // page count to the helper.
                        refreshHelper.resultLoadData(items, null, null);
                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg,String strData) {
                        refreshHelper.resultLoadData(items, null, null);
                    }
                });
    }
}
