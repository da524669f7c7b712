/*
 * Holds the default policies MVCSwipeRefreshHelper uses: LoadViewHelper maps a state constant to
 * the row's text, LoadMoreHelper turns automatic loading at the list's end on, and
 * LoadMoreNoAutoHelper turns it off.
 */
package com.quasanex.hlrefresh.imp;

import com.quasanex.hlrefresh.BaseRefreshLayout;

/**
 * The parts that show a paged list's state: LoadViewHelper words the state row, a LoadMoreHelper
 * says whether reaching the end loads the next page by itself.
 */
public class HsLoadViewFactory {

    public static class LoadViewHelper {
        public String getText(int state) {
            switch (state) {
                case BaseRefreshLayout.STATE_LOADING:
                    return "加载中...";
                case BaseRefreshLayout.STATE_MORE:
                    return "点击加载更多";
                case BaseRefreshLayout.STATE_EMPTY:
                    return "暂无数据";
                case BaseRefreshLayout.STATE_FAIL:
                    return "加载失败，点击重试";
                // Covers STATE_NO_MORE and any value not listed.
                default:
                    return "没有更多了";
            }
        }
    }

    public static class LoadMoreHelper {
        public boolean isAutoLoadMore() {
            // On by default, so scrolling to the state row loads the next page.
            return true;
        }
    }

    /** Loads the next page only when the state row is tapped. */
    public static class LoadMoreNoAutoHelper extends LoadMoreHelper {
        @Override
        public boolean isAutoLoadMore() {
            return false;
        }
    }
}
