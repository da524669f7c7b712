/*
 * Builds a two-list screen: a category menu filled from the "game/gametype" request, and a paged
 * pull-to-refresh game list from "game/list" filtered by the chosen category. The fragment creates
 * its views, then requests categories. A successful reply fills the menu, picks the first
 * category's typeid and calls refreshHelper.refresh. getPageData is the AdvRefreshListener
 * callback that refreshHelper uses to ask for a page. It reads the shared typeId and hands results
 * back through resultLoadData along with gameItems. A menu tap changes typeId and refreshes again.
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
import com.quasanex.app.huov7.model.GameBean;
import com.quasanex.app.huov7.model.GameBeanList;
import com.quasanex.app.huov7.model.GameClassifyListModel;
import com.quasanex.app.huov7.model.SplitLine;
import com.quasanex.app.huov7.provider.GameItemViewProvider;
import com.quasanex.app.huov7.provider.SplitLineViewProvider;
import com.quasanex.app.huov7.util.RecyclerViewNoAnimator;
import com.quasanex.app.huov8.provider.ClassMenuAdapter;
import com.quasanex.app.huov8.util.ITypeMenuClickListener;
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

public class ClassFragment extends AutoLazyFragment implements ITypeMenuClickListener, AdvRefreshListener {
    /**
     * Stays null until the first good category reply. Menu positions index into it because
     * classifyItems is filled from it in the same order.
     */
    private List<GameClassifyListModel.GameClassify> classifies;
    BaseRefreshLayout refreshHelper;
    @BindView(R.id.rv_class)
    RecyclerView rvClass;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.swrefresh)
    SwipeRefreshLayout swrefresh;

    private MultiTypeAdapter menuAdapter;

    /**
     * While this is null, getPageData sends no "type" parameter, so the list is unfiltered.
     */
    private String typeId;

    private Items gameItems = new Items();
    private Items classifyItems = new Items();

    /**
     * Read only once, when GameItemViewProvider is registered, so changing it later has no effect.
     */
    private boolean showFooter = false;

    public static ClassFragment newInstance() {
        Bundle args = new Bundle();
        ClassFragment fragment = new ClassFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_class);
        initViews();
        // This must follow initViews, because the response callback uses menuAdapter and
        // refreshHelper.
        loadClassifies();
    }

    private void initViews() {
        // menuAdapter drives the category menu. It wraps classifyItems, so editing that list and
        // notifying redraws the menu.
        menuAdapter = new MultiTypeAdapter(classifyItems);
        rvClass.setLayoutManager(new LinearLayoutManager(mContext));
        menuAdapter.register(GameClassifyListModel.GameClassify.class, new ClassMenuAdapter(this));
        rvClass.setAdapter(menuAdapter);
        /**
         * 游戏列表
         */
        refreshHelper = new MVCSwipeRefreshHelper(swrefresh);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setItemAnimator(new RecyclerViewNoAnimator());
        // This adapter wraps gameItems, the same list passed to every resultLoadData call, so the
        // helper's edits show here.
        MultiTypeAdapter adapter = new MultiTypeAdapter(gameItems);
        adapter.register(SplitLine.class, new SplitLineViewProvider());
        adapter.register(GameBean.class, new GameItemViewProvider(showFooter, true));
        refreshHelper.setAdapter(adapter);
        refreshHelper.setAdvRefreshListener(this);
    }

    /**
     * 加载分类列表
     */
    private void loadClassifies() {
        HttpParams params = AppApi.getCommonHttpParams("game/gametype");
        NetRequest.request(this).setParams(params)
                .showDialog(false).execute(AppApi.getUrl("game/gametype"), new HttpJsonCallBackDialog<GameClassifyListModel>() {
            @Override
            public void onDataSuccess(GameClassifyListModel data) {
                // A null body, a zero count or a null list leaves the menu and game list as they
                // were, and no load is started.
                if (data != null && data.getData() != null && data.getData().getCount() > 0 && data.getData().getList() != null) {
                    // The menu lists are replaced, not appended, so a repeated reply does not
                    // duplicate categories.
                    classifies = new ArrayList<>();
                    classifies.addAll(data.getData().getList());
                    classifyItems.clear();
                    classifyItems.addAll(classifies);
                    menuAdapter.notifyDataSetChanged();
                    // The count and the list size can disagree, so this check keeps get(0) from
                    // failing on an empty list.
                    if (classifies.size() > 0) {
                        typeId = classifies.get(0).getTypeid();
                        //  加载游戏列表
                        refreshHelper.refresh();
                    }
                }
            }
        });
    }

    /**
     * position indexes classifies, which matches the menu rows because both come from the same
     * reply.
     */
    @Override
    public void onTypeMenuClick(int position) {
        menuAdapter.notifyDataSetChanged();
        // typeId must be set before refresh, since getPageData reads it to filter the request.
        typeId = classifies.get(position).getTypeid();
        refreshHelper.refresh();
    }

    @Override
    public void getPageData(final int currentPage) {
        HttpParams params = AppApi.getCommonHttpParams("game/list");
        if (typeId != null) {
            params.put("type", typeId);
        }
        // The page size of 20 is also the divisor for totalPage below, so the two must change
        // together.
        params.put("page", currentPage);
        params.put("offset", 20);
        NetRequest.request(this).setParams(params).execute(AppApi.getUrl("game/list"), new HttpJsonCallBackDialog<GameBeanList>() {
            @Override
            public void onDataSuccess(GameBeanList data) {
                if (data != null && data.getData() != null && data.getData().getList() != null) {
                    // Worked example: count 45 gives 45/20.0 = 2.25, rounded up to 3 pages. Count
                    // 40 gives 2 pages and count 0 gives 0.
                    int totalPage = (int) Math.ceil(data.getData().getCount() / 20.0);
                    Items newItems = new Items();
                    newItems.addAll(data.getData().getList());
                    refreshHelper.resultLoadData(gameItems, newItems, totalPage);
                } else {
                    // With no usable data, the total is reported as one less than the page asked
                    // for (page 3 gives 2), so the requested page lies past the reported total.
                    refreshHelper.resultLoadData(gameItems, new ArrayList(), currentPage - 1);
                }
            }

            @Override
            public void onStatusError(int error, String msg, String cmd) {
                // A server status error and a transport failure are treated the same way, with
                // null items and a null total.
                refreshHelper.resultLoadData(gameItems, null, null);
            }

            @Override
            public void onFailure(int code, String strMsg, String strJson) {
                refreshHelper.resultLoadData(gameItems, null, null);
            }
        });
    }
}
