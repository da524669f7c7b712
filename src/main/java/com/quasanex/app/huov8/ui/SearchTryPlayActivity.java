/*
 * Shows a paged list of games that can be tried, and lets the user search it by keyword. The first
 * page loads as soon as the screen opens, filtered by a game id passed through startPlayForGame,
 * or unfiltered when startPlay is used. The refresh helper calls getPageData for each page, which
 * sends the current keyword and game id and reports the result together with items. Submitting a
 * search sets the keyword, drops the game id and asks the helper to reload.
 */
package com.quasanex.app.huov8.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.EarnGameBean;
import com.quasanex.app.huov7.model.SearchEarnGameData;
import com.quasanex.app.huov8.provider.PlayRmdGameViewProvider;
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
 * 搜索能试玩的游戏
 */
public class SearchTryPlayActivity extends ImmerseActivity implements AdvRefreshListener {
    @BindView(R.id.iv_back)
    ImageView ivTitleLeft;
    @BindView(R.id.et_keyword)
    EditText etSearch;
    BaseRefreshLayout refreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView rvRmdPlay;
    @BindView(R.id.swrefresh)
    SwipeRefreshLayout srlView;
    @BindView(R.id.ll_search_hint)
    LinearLayout llSearchHint;

    /**
     * Empty until a search is submitted, so the first load is sent without a keyword.
     */
    private String keyword = "";

    private MultiTypeAdapter adapter;
    private Items items = new Items();

    /**
     * Not null after readGameId, which turns a missing or empty extra into an empty string;
     * performSearch also resets it to empty.
     */
    private String gameId = "";

    public static void startPlay(Context context) {
        Intent intent = new Intent(context, SearchTryPlayActivity.class);
        context.startActivity(intent);
    }

    public static void startPlayForGame(Context context, String gameId) {
        Intent intent = new Intent(context, SearchTryPlayActivity.class);
        // game_id is the extra that readGameId reads back.
        intent.putExtra("game_id", gameId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_try_play);
        ButterKnife.bind(this);
        // readGameId must run before initViews, because initViews triggers the first request, and
        // that request sends gameId.
        readGameId();
        initViews();
    }

    private void readGameId() {
        if (getIntent() != null) {
            gameId = getIntent().getStringExtra("game_id");
            if (TextUtils.isEmpty(gameId)) {
                gameId = "";
            }
        }
    }

    private void initViews() {
        adapter = new MultiTypeAdapter(items);
        // The same adapter is set on the list and also handed to the refresh helper below.
        adapter.register(EarnGameBean.class, new PlayRmdGameViewProvider());
        rvRmdPlay.setLayoutManager(new LinearLayoutManager(mContext));
        rvRmdPlay.setAdapter(adapter);

        refreshLayout = new MVCSwipeRefreshHelper(srlView);
        refreshLayout.setAdapter(adapter);
        refreshLayout.setAdvRefreshListener(this);
        // Loads immediately on creation, with the intent's game id and an empty keyword.
        refreshLayout.refresh();

        // search
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the IME search action searches; returning false leaves the event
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

            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

    }

    @OnClick({R.id.iv_back, R.id.ll_search_hint})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_search_hint:
                // The hint row is swapped for the edit text, which is made focusable, focused and
                // given the keyboard.
                llSearchHint.setVisibility(View.GONE);
                etSearch.setVisibility(View.VISIBLE);
                etSearch.setFocusableInTouchMode(true);
                etSearch.setFocusable(true);
                etSearch.requestFocus();
                InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                manager.showSoftInput(etSearch, 0);
                break;

            default:
                break;
        }
    }

    @Override
    public void getPageData(final int page) {
        // Every page request carries both keyword and game_id, so the game filter applies until
        // performSearch clears gameId.
        HttpParams params = AppApi.getCommonHttpParams("cpl/v7/game/list");
        params.put("keyword", keyword);
        params.put("page", page);
        params.put("game_id", gameId);
        params.put("offset", 20);
        NetRequest.request(this)
                .setParams(params)
                .execute(AppApi.getUrl("cpl/v7/game/list"),
                        new HttpJsonCallBackDialog<SearchEarnGameData>() {
                            @Override
                            public void onDataSuccess(SearchEarnGameData bean) {
                                if (bean != null
                                        && bean.getData() != null
                                        && bean.getData().getList() != null) {
                                    // Example: a count of 61 gives 61 / 20.0 = 3.05, rounded up to
                                    // 4 pages; 0 gives 0.
                                    int totalPage = (int) Math.ceil(bean.getData().getCount() / 20.0);
                                    // The response is copied into a new Items first.
                                    Items pageItems = new Items();
                                    pageItems.addAll(bean.getData().getList());
                                    refreshLayout.resultLoadData(items,
                                            pageItems, totalPage);
                                } else {
                                    // With no list, the total is given as page - 1, one less than
                                    // the page requested.
                                    refreshLayout.resultLoadData(items,
                                            new ArrayList(), page - 1);
                                }
                            }

                            @Override
                            public void onStatusError(int status, String msg, String json) {
                                // Status errors and network failures both report null data and a
                                // null total to the helper.
                                refreshLayout.resultLoadData(items, null, null);
                            }

                            @Override
                            public void onFailure(int errorNo, String strMsg, String detail) {
                                refreshLayout.resultLoadData(items, null, null);
                            }
                        });
    }

    private void performSearch() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive() && getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        // Unlike the game search screen, a blank field is not rejected: the keyword becomes empty
        // and the list reloads without a keyword filter.
        keyword = etSearch.getText().toString().trim();
        // Clearing gameId makes every later page cover all games rather than only the one passed
        // in the intent.
        gameId = "";
        refreshLayout.refresh();
    }
}
