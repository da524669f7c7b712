/*
 * Lets a paged list ask its owner to fetch one page, numbered from 1.
 */
package com.quasanex.hlrefresh;

/**
 * Asked for one page of a list; the answer goes back through BaseRefreshLayout.resultLoadData.
 */
public interface AdvRefreshListener {
    void getPageData(int page);
}
