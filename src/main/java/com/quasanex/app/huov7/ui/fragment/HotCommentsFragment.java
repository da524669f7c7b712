/*
 * Shows a game's comments from "game/commentlist". Page one may start with a message container and
 * always carries a rating summary header, followed by comments. Lazy view creation inflates the
 * layout, registers on EventBus and runs initView. Unlike the notice fragment, initView starts no
 * load, so data arrives only through refresh() or a "refreshComment" event. The setters supply
 * tags, title and msgList, which getPageData reads when it builds page one. Load-more is switched
 * off at setup and on page 1, and switched on for later pages.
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
import com.quasanex.app.huov8.model.Comment;
import com.quasanex.app.huov8.model.CommentBeanList;
import com.quasanex.app.huov8.model.CommentTop;
import com.quasanex.app.huov8.model.MsgList;
import com.quasanex.app.huov8.provider.CommentStarTopViewProvider;
import com.quasanex.app.huov8.provider.GameDetailMsgContainerProvider;
import com.quasanex.app.huov8.provider.ItemCommentViewProvider;
import com.quasanex.hlrefresh.AdvRefreshListener;
import com.quasanex.hlrefresh.BaseRefreshLayout;
import com.quasanex.hlrefresh.MVCSwipeRefreshHelper;
import com.quasanex.hlrefresh.imp.HsLoadViewFactory;
import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;

import java.util.ArrayList;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HotCommentsFragment extends AutoLazyFragment implements AdvRefreshListener{

    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Null when no arguments bundle exists; otherwise a missing or null value becomes "0".
     */
    private String gameId;
    private BaseRefreshLayout refreshHelper;

    Items items = new Items();
    private MultiTypeAdapter adapter;
    Items dataList = new Items();
    /**
     * tags, title and msgList come only from the setters and are read when getPageData builds the
     * list. Set them before a refresh for them to appear.
     */
    private ArrayList<String> tags;
    private String title;
    private MsgList msgList;

    /**
     * @param gameId 游戏id
     */
    public static HotCommentsFragment newInstance(String gameId) {
        HotCommentsFragment fragment = new HotCommentsFragment();
        Bundle args = new Bundle();
        args.putString("gameId", gameId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_hot_comments);
        EventBus.getDefault().register(this);
        initView();
    }

    @Override
    protected void onDestroyViewLazy() {
        super.onDestroyViewLazy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(String event) {
        if("refreshComment".equals(event)){
            refreshHelper.refresh();
        }
    }

    private void initView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            gameId = bundle.getString("gameId", "0");
        }

        // Unlike the notice fragment, the helper is given explicit load-view and load-more
        // helpers.
        refreshHelper = new MVCSwipeRefreshHelper(swipeRefresh, new HsLoadViewFactory.LoadViewHelper(),
                new HsLoadViewFactory.LoadMoreNoAutoHelper());
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        adapter = new MultiTypeAdapter(items);

        adapter.register(MsgList.class, new GameDetailMsgContainerProvider());
        // The providers receive gameId when they are built, so the arguments must be read first,
        // as they are above.
        adapter.register(Comment.class, new ItemCommentViewProvider(gameId, adapter));
        adapter.register(CommentTop.class, new CommentStarTopViewProvider(gameId));

        refreshHelper.setAdvRefreshListener(this);
        refreshHelper.setAdapter(adapter);
        refreshHelper.setLoadMoreEnabled(false);
    }

    /**
     * Stores the caller's list reference as given, without copying it.
     */
    public void setTags(ArrayList<String> tags){
        this.tags = tags;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMsgList(MsgList msgList){
        this.msgList = msgList;
    }

    /**
     * 刷新
     */
    public void refresh() {
        refreshHelper.refresh();
    }

    @Override
    public void getPageData(final int page) {
        // Load-more is set for each request: off when page 1 loads, on for any later page.
        if(1 == page){
            refreshHelper.setLoadMoreEnabled(false);
        }else{
            refreshHelper.setLoadMoreEnabled(true);
        }

        dataList.clear();
        HttpParams params = AppApi.getCommonHttpParams("game/commentlist");
        params.put("gameid", gameId);
        params.put("page", page);
        // 第一页只取3条,之后每页10条
        params.put("offset", 1 == page ? 3 : 10);
        // Added before the request so it heads the list. It is added on page 1 only, and only when
        // it has at least one entry.
        if(1 == page && null != msgList && null != msgList.getList() && msgList.getList().size() > 0){
            dataList.add(msgList);
        }
        NetRequest.request(this)
                .setParams(params)
                .execute(AppApi.getUrl("game/commentlist"), new HttpJsonCallBackDialog<CommentBeanList>() {
                    @Override
                    public void onDataSuccess(CommentBeanList commentBeanList) {
                        if (commentBeanList != null && commentBeanList.getData() != null
                                && commentBeanList.getData().getList() != null) {
                            if(1 == page){
                                // Added after any msgList and before the comments, so page one
                                // reads message container, then rating header, then comments.
                                dataList.add(new CommentTop(commentBeanList.getData().getCount(),
                                        commentBeanList.getData().getTotal_score(),
                                        commentBeanList.getData().getStar1(),
                                        commentBeanList.getData().getStar2(),
                                        commentBeanList.getData().getStar3(),
                                        commentBeanList.getData().getStar4(),
                                        commentBeanList.getData().getStar5(),
                                        tags, title));
                            }
                            dataList.addAll(commentBeanList.getData().getList());
                            // The default of 1 is always overwritten below; totalPage ends at
                            // least 1.
                            int totalPage = 1;
                            int count = 0;
                            if(commentBeanList.getData().getCount() > 3){
                                // Page one holds 3 comments and each later page holds 10. A count
                                // of 25 gives ceil(22/10) + 1 = 4; a count of 4 gives 2; a count
                                // of 3 or less leaves count at 0, so the total is 1.
                                count =(int)Math.ceil((commentBeanList.getData().getCount() - 3) / 10.0d) + 1;
                            }
                            totalPage = count > 1 ? count:1;
                            refreshHelper.resultLoadData(items, dataList, totalPage);
                        }else{
                            if(1 == page){
                                // When the body or its list is missing, page one still gets a
                                // header with zero counts, so the rating area is never absent on a
                                // first page.
                                dataList.add(new CommentTop(0, 0,
                                        0,
                                        0,
                                        0,
                                        0,
                                        0,
                                        tags, title));
                            }
                            // Reports the requested page minus one as the total, so an empty page
                            // 1 reports 0.
                            refreshHelper.resultLoadData(items, dataList, page - 1);
                        }
                    }

                    @Override
                    public void onStatusError(int status, String msg, String json) {
                        // On a status error, null is passed for both the data and the total. Any
                        // msgList already placed in dataList for page one is not shown.
                        refreshHelper.resultLoadData(items, null, null);
                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg, String detail) {
                        // A network failure is handled the same way as a status error.
                        refreshHelper.resultLoadData(items, null, null);
                    }
                });
    }
}
