/*
 * Runs a game search screen with two panels: a scroll view of suggestions (search history, up to
 * ten categories and up to eight hot games) and a paged result list that replaces it once a
 * keyword is submitted. Taps on history or hot tags, hot games and the keyboard's search action
 * all end in performSearch. That method stores the keyword, shows the result panel and asks the
 * refresh helper to reload. The helper then calls getPageData, which picks the game or account
 * endpoint from searchType and hands each response, together with searchItems, back to the helper.
 * Emptying the text field switches back to the suggestion panel.
 */
package com.quasanex.app.huov8.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.GameBean;
import com.quasanex.app.huov7.model.GameBeanList;
import com.quasanex.app.huov7.model.GameClassifyListModel;
import com.quasanex.app.huov7.provider.GameItemViewProvider;
import com.quasanex.app.huov7.ui.GameListActivity;
import com.quasanex.app.huov7.util.SearchGameHistoryUtil;
import com.quasanex.app.huov8.provider.AccountGameViewProvider;
import com.quasanex.app.huov8.provider.HotGameViewProvider;
import com.quasanex.app.huov8.provider.HotTypeViewProvider;
import com.quasanex.app.huov8.provider.SearchTypeViewBinder;
import com.quasanex.app.huov8.util.ITypeMenuClickListener;
import com.quasanex.hlrefresh.AdvRefreshListener;
import com.quasanex.hlrefresh.BaseRefreshLayout;
import com.quasanex.hlrefresh.MVCSwipeRefreshHelper;
import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;
import me.gujun.android.taggroup.TagGroup;

/**
 * The activity is registered as the listener for all three tag groups, the refresh helper and the
 * hot-game provider, so its interface methods below are entry points called from those views.
 */
public class SearchGameActivity extends ImmerseActivity implements SearchTypeViewBinder.IOnClickListener<GameClassifyListModel.GameClassify>, ITypeMenuClickListener, AdvRefreshListener, TagGroup.OnTagClickListener {
    @BindView(R.id.et_keyword)
    EditText etSearch;
    @BindView(R.id.tag_type)
    TagGroup tagType;

    /**
     * Adapter over searchItems; it is handed to the refresh helper rather than set on recyclerview
     * here.
     */
    MultiTypeAdapter searchAdapter;
    BaseRefreshLayout refreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @BindView(R.id.swrefresh)
    SwipeRefreshLayout swrefresh;

    @BindView(R.id.scv_search_game)
    ScrollView scvSearchGame;
    @BindView(R.id.tag_group_history)
    TagGroup tagGroupHistory;

    @BindView(R.id.rv_hot_game)
    RecyclerView rvHotGame;
    @BindView(R.id.rv_type_game)
    RecyclerView rvTypeGame;

    /**
     * Last submitted term, trimmed; both search requests read it, and it is reset to empty when
     * the field is cleared.
     */
    private String keyword = "";
    /**
     * Backing list of typeAdapter; loadTypes refills this same object so the adapter keeps
     * rendering it.
     */
    private List<GameClassifyListModel.GameClassify> typeList = new ArrayList<>();
    private MultiTypeAdapter typeAdapter;

    /**
     * Backing list of hotGameAdapter, emptied once in initViews and filled by loadHotGames.
     */
    private Items hotGameItems = new Items();
    private MultiTypeAdapter hotGameAdapter;

    @BindView(R.id.ll_search_hint)
    LinearLayout llSearchHint;
    @BindView(R.id.tv_clear_history)
    TextView tvClearHistory;
    @BindView(R.id.tag_hot)
    TagGroup tag_hot;
    private String searchType;
    /**
     * Null until the hot-game response arrives; it holds the same games in the same order as
     * hotGameItems, so grid positions index into it.
     */
    private List<GameBean> hotSearchGames;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_game);
        // Binding must come before initViews, which dereferences the bound views.
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        // A null extra, or anything other than "game", selects the account-game item layout below
        // and the account endpoint in getPageData and onTypeClick.
        searchType = getIntent().getStringExtra("searchType");
        tagGroupHistory.setOnTagClickListener(this);
        tagType.setOnTagClickListener(this);
        tag_hot.setOnTagClickListener(this);
        // The helper drives paging and calls getPageData(page) back through the listener set below.
        refreshLayout = new MVCSwipeRefreshHelper(swrefresh);
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));

        // init search view
        searchAdapter = new MultiTypeAdapter(searchItems);
        // The item layout is chosen once, here, from the intent's searchType.
        if("game".equals(searchType)) {
            searchAdapter.register(GameBean.class, new GameItemViewProvider());
        }else {
            searchAdapter.register(GameBean.class, new AccountGameViewProvider(true));
        }
        refreshLayout.setAdapter(searchAdapter);
        refreshLayout.setAdvRefreshListener(this);

        // init hot game view
        hotGameItems.clear();
        hotGameAdapter = new MultiTypeAdapter(hotGameItems);
        // The hot-game provider receives this activity as its listener, and those clicks are
        // handled by onTypeMenuClick at the end of the class.
        hotGameAdapter.register(GameBean.class,new HotGameViewProvider(this));
        // Two columns; with at most eight games requested, this gives up to four rows.
        rvHotGame.setLayoutManager(new GridLayoutManager(mContext,2));
        rvHotGame.setAdapter(hotGameAdapter);

        // init type view
        rvTypeGame.setLayoutManager(new GridLayoutManager(mContext,5));
        typeAdapter = new MultiTypeAdapter(typeList);
        // Type taps go through this anonymous listener to onTypeClick, not through the activity's
        // own onTypeMenuClick, which handles hot games.
        typeAdapter.register(GameClassifyListModel.GameClassify.class, new HotTypeViewProvider(new ITypeMenuClickListener() {
            @Override
            public void onTypeMenuClick(int position) {
                // Guards against a tap before loadTypes has filled the list.
                if(typeList != null && typeList.size() > 0){
                    onTypeClick(typeList.get(position));
                }
            }
        }));
        rvTypeGame.setAdapter(typeAdapter);

        // search
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the IME search action triggers a search; returning false leaves the event
                // unconsumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    performSearch();
                }
                return false;
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Only an emptied field acts here: the keyword is reset and the suggestion panel
                // comes back, while typed text shows nothing until a search is submitted.
                if(TextUtils.isEmpty(etSearch.getText())){
                    keyword = "";
                    swrefresh.setVisibility(View.GONE);
                    scvSearchGame.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        // Both requests start at creation and fill the suggestion panel when their responses
        // arrive.
        loadTypes();
        loadHotGames();
    }
    private void performSearch() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // getCurrentFocus can be null, so the keyboard is hidden only when a focused view supplies
        // a window token.
        if (imm.isActive() && getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        // Blank or whitespace-only input is ignored, leaving the panels and any previous results
        // as they were.
        if (!TextUtils.isEmpty(etSearch.getText().toString().trim())) {
            swrefresh.setVisibility(View.VISIBLE);
            scvSearchGame.setVisibility(View.GONE);
            keyword = etSearch.getText().toString().trim();
            // The keyword must be set before refresh(), because getPageData reads the field.
            refreshLayout.refresh();
            // History is written after the request starts, then the tag group is reloaded from the
            // stored list, so the order shown is whatever the history utility returns.
            SearchGameHistoryUtil.getInstance(this).addHistory(keyword);
            tagGroupHistory.setTags(SearchGameHistoryUtil.getInstance(this).getHistoryList());
        }
    }
    //搜索类型
    private void loadTypes(){
        // History tags come from local storage before the network call, so they show even if the
        // request fails.
        tagGroupHistory.setTags(SearchGameHistoryUtil.getInstance(this).getHistoryList());
        HttpParams params = AppApi.getCommonHttpParams("game/hottype");
        params.put("page",1);
        // An offset of MAX_VALUE asks for every category in one page; the list is cut to ten
        // below.
        params.put("offset",Integer.MAX_VALUE);
        NetRequest.request(this)
                .setParams(params)
                .execute(AppApi.getUrl("game/hottype"),new HttpJsonCallBackDialog<GameClassifyListModel>() {
                    @Override
                    public void onDataSuccess(GameClassifyListModel bean) {
                        if (bean != null && bean.getData() != null && bean.getData().getList() != null) {
                            // Clearing and refilling keeps typeList the same object typeAdapter
                            // was built on.
                            typeList.clear();
                            // Example: 14 categories arrive, and subList(0, 10) keeps the first
                            // ten, which fill two rows of the five-column grid.
                            if(10 < bean.getData().getList().size()){
                                typeList.addAll(bean.getData().getList().subList(0, 10));
                            }else{
                                typeList.addAll(bean.getData().getList());
                            }
                            typeAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }
    private void loadHotGames(){
        HttpParams params = AppApi.getCommonHttpParams("game/list");
        params.put("is_hotsearch",2);
        params.put("page",1);
        // The request is limited to 8 items, the cap for the hot-game grid.
        params.put("offset",8); // 热门游戏最多加载个数 8个
        NetRequest.request(this)
                .setParams(params)
                .execute(AppApi.getUrl("game/list"), new HttpJsonCallBackDialog<GameBeanList>() {
                    @Override
                    public void onDataSuccess(GameBeanList bean) {
                        if (bean != null && bean.getData() != null && bean.getData().getList() != null) {
                            // hotGameItems is not cleared here; it is emptied once in initViews,
                            // and this request runs once per creation.
                            hotSearchGames = bean.getData().getList();
                            hotGameItems.addAll(hotSearchGames);
                            hotGameAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }
    /**
     * Entry point for other screens: type becomes the searchType extra, where "game" selects the
     * game endpoint and any other value, null included, selects the account endpoint.
     */
    public static void startSearch(Context context,String type){
        Intent intent = new Intent(context,SearchGameActivity.class);
        intent.putExtra("searchType",type);
        context.startActivity(intent);
    }
    @OnClick({R.id.iv_back, R.id.ll_search_hint, R.id.tv_clear_history})
    void actionClick(View view){
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
            // The hint row stands in for the edit text until it is tapped; tapping swaps it out,
            // makes the field focusable, focuses it and opens the keyboard.
            case R.id.ll_search_hint:
                llSearchHint.setVisibility(View.GONE);
                etSearch.setVisibility(View.VISIBLE);
                etSearch.setFocusableInTouchMode(true);
                etSearch.setFocusable(true);
                etSearch.requestFocus();
                InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                manager.showSoftInput(etSearch, 0);
                break;
            case R.id.tv_clear_history:
                // Clears stored history and empties the tag group directly instead of reloading
                // from storage.
                SearchGameHistoryUtil.getInstance(this).clearHistory();
                tagGroupHistory.setTags(Collections.<String>emptyList());
                break;
        }
    }
    private void fillSearchText(String keyword){
        // An empty tag leaves the field unchanged, so the performSearch that follows uses any text
        // already there, or does nothing if that is blank.
        if(!TextUtils.isEmpty(keyword)){
            llSearchHint.setVisibility(View.GONE);
            etSearch.setVisibility(View.VISIBLE);
            etSearch.setText(keyword);
            // Puts the cursor at the end of the inserted text.
            etSearch.setSelection(keyword.length());
        }
    }
    // 搜索推荐
    @Override
    public void onTagClick(String tag) {
        // Shared by the history, type and hot tag groups, which all registered this activity in
        // initViews.
        fillSearchText(tag);
        performSearch();
    }

    // 搜索类型
    @Override
    public void onTypeClick(GameClassifyListModel.GameClassify item) {
        // Opens a full list for the category rather than searching on this screen. The target
        // follows searchType, as in getPageData.
        if("game".equals(searchType)){
            GameListActivity.start(this,item.getTypename(),0,0,0,0,0,null,item.getTypeid());
        }else {
            GameAccountListActivity.start(this,item.getTypename(),item.getTypeid());
        }
    }

    private Items searchItems = new Items();

    @Override
    public void getPageData(final int page) {
        // Called by the refresh helper with the page to load; both branches send the current
        // keyword and report into searchItems.
        if("game".equals(searchType)) {
            searchGames(page);
        }else {
            searchAccountGames(page);
        }
    }

    private void searchGames(final int page){
        HttpParams params = AppApi.getCommonHttpParams("search/index");
        // searchtype is forwarded as received, and q carries the keyword.
        params.put("searchtype",searchType);
        params.put("q",keyword);
        params.put("page",page);
        // An offset of 20 matches the 20.0 divisor used for the page count below.
        params.put("offset",20);
        NetRequest.request(this)
                .setParams(params)
                .execute(AppApi.getUrl("search/index"), new HttpJsonCallBackDialog<GameBeanList>() {
                    @Override
                    public void onDataSuccess(GameBeanList bean) {
                        if (bean != null && bean.getData() != null && bean.getData().getList() != null) {
                            // Example: a count of 45 gives 45 / 20.0 = 2.25, rounded up to 3
                            // pages; 40 gives exactly 2, and 0 gives 0.
                            int totalPage = (int) Math.ceil(bean.getData().getCount() / 20.0);
                            refreshLayout.resultLoadData(searchItems, bean.getData().getList(), totalPage);
                        }else{
                            // With no list, the total is reported as page - 1, one less than the
                            // page just requested.
                            refreshLayout.resultLoadData(searchItems, new ArrayList(), page - 1);
                        }
                    }

                    @Override
                    public void onStatusError(int status, String msg, String json) {
                        // Status errors and network failures both report null data and a null
                        // total to the helper.
                        refreshLayout.resultLoadData(searchItems, null, null);
                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg, String detail) {
                        refreshLayout.resultLoadData(searchItems, null, null);
                    }
                });
    }
    private void searchAccountGames(final int page){
        HttpParams params = AppApi.getCommonHttpParams("deal/account/game_list");
        params.put("searchtype",searchType);
        // This endpoint takes the keyword as word rather than q; paging and the page count follow
        // searchGames.
        params.put("word",keyword);
        params.put("page",page);
        params.put("offset",20);
        NetRequest.request(this)
                .setParams(params)
                .execute(AppApi.getUrl("deal/account/game_list"), new HttpJsonCallBackDialog<GameBeanList>() {
                    @Override
                    public void onDataSuccess(GameBeanList bean) {
                        if (bean != null && bean.getData() != null && bean.getData().getList() != null) {
                            int totalPage = (int) Math.ceil(bean.getData().getCount() / 20.0);
                            refreshLayout.resultLoadData(searchItems, bean.getData().getList(), totalPage);
                        }else{
                            refreshLayout.resultLoadData(searchItems, new ArrayList(), page - 1);
                        }
                    }

                    @Override
                    public void onStatusError(int status, String msg, String json) {
                        refreshLayout.resultLoadData(searchItems, null, null);
                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg, String detail) {
                        refreshLayout.resultLoadData(searchItems, null, null);
                    }
                });

    }

    // 热门游戏
    @Override
    public void onTypeMenuClick(int position) {
        // Called from the hot-game grid; the guard covers a tap before the hot-game response has
        // arrived.
        if(hotSearchGames != null && hotSearchGames.size() > 0){
            fillSearchText(hotSearchGames.get(position).getGamename());
            performSearch();
        }
    }
}
