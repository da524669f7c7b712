/*
 * Keeps a list's paging position and drives its loads: refresh and loadMore record the page being
 * fetched, show STATE_LOADING and ask the AdvRefreshListener for it, and resultLoadData later
 * merges the answer into the caller's list and picks the next state. Subclasses supply the
 * adapter, the data-changed notice and the way a state is shown. A listener must be set before any
 * load.
 */
package com.quasanex.hlrefresh;

import android.support.v7.widget.RecyclerView;

import java.util.List;

/**
 * Pages a list: refresh loads page 1, loadMore the page after the last one shown while pages
 * remain. The result of each load comes back through resultLoadData.
 */
public abstract class BaseRefreshLayout {
    public static final int STATE_LOADING = 1;
    public static final int STATE_MORE = 2;
    public static final int STATE_NO_MORE = 3;
    public static final int STATE_EMPTY = 4;
    public static final int STATE_FAIL = 5;

    protected AdvRefreshListener advRefreshListener;
    protected boolean loadMoreEnabled = true;
    /**
     * Last page merged, and the page count given with it; both stay 0 until the first answer.
     */
    private int currentPage;
    private int totalPage;
    /**
     * Page being fetched, 0 while no load is in flight; failedPage is the one a retry asks for
     * again.
     */
    private int loadingPage;
    private int failedPage;

    public void setAdvRefreshListener(AdvRefreshListener advRefreshListener) {
        this.advRefreshListener = advRefreshListener;
    }

    public abstract void setAdapter(RecyclerView.Adapter adapter);

    /** Whether reaching the end of the list loads the next page by itself. */
    public void setLoadMoreEnabled(boolean loadMoreEnabled) {
        this.loadMoreEnabled = loadMoreEnabled;
    }

    public void refresh() {
        load(1);
    }

    public void loadMore() {
        // Keeps a second next-page load from starting while one is in flight, and stops once the
        // last page is shown.
        if (loadingPage == 0 && currentPage < totalPage) {
            load(currentPage + 1);
        }
    }

    /** A tap on the list's state row: retries a failed load, or loads the next page. */
    protected void onStateClick(int state) {
        if (state == STATE_FAIL) {
            load(failedPage);
        } else {
            loadMore();
        }
    }

    private void load(int page) {
        loadingPage = page;
        showState(STATE_LOADING, page);
        advRefreshListener.getPageData(page);
    }

    /**
     * The answer to the last page asked for. newItems null: the load failed and the list stays as
     * it was; empty: that page has nothing. totalPage: the number of pages there are.
     */
    public void resultLoadData(List items, List newItems, Integer totalPage) {
        // An answer with no load recorded counts as page 1, so it replaces the list.
        int page = loadingPage == 0 ? 1 : loadingPage;
        loadingPage = 0;
        if (newItems == null) {
            failedPage = page;
            showState(STATE_FAIL, page);
            return;
        }
        if (page == 1) {
            // Only page 1 clears the list, so a refresh replaces it and later pages append.
            items.clear();
        }
        items.addAll(newItems);
        currentPage = page;
        // Without a page count the page just merged is taken as the last, e.g. page 2 with null
        // gives totalPage 2 and then STATE_NO_MORE; page 2 of 3 gives STATE_MORE.
        this.totalPage = totalPage == null ? page : totalPage;
        notifyDataChanged();
        showState(items.isEmpty() ? STATE_EMPTY : currentPage < this.totalPage ? STATE_MORE : STATE_NO_MORE, page);
    }

    protected abstract void notifyDataChanged();

    /** Shows the list's state; page is the page the state is about. */
    protected abstract void showState(int state, int page);
}
