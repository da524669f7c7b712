/*
 * Adapts the paging of BaseRefreshLayout to a SwipeRefreshLayout and the RecyclerView inside it. A
 * pull calls refresh, scrolling to the end calls loadMore, and every state change is stored in
 * state and rebinds one extra row that StateAdapter adds after the list's own items; tapping that
 * row retries or loads the next page. setAdapter must come before any data arrives, since the
 * wrapper is made there.
 */
package com.quasanex.hlrefresh;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quasanex.hlrefresh.imp.HsLoadViewFactory;

/**
 * Pages the RecyclerView inside a SwipeRefreshLayout: pulling refreshes, and a state row under the
 * last item shows loading, no data, a failed load (tap to retry) or more to come.
 */
public class MVCSwipeRefreshHelper extends BaseRefreshLayout {
    /**
     * View type of the extra row; the wrapped adapter's own types must differ from it.
     */
    private static final int STATE_ROW = -1;
    private final SwipeRefreshLayout swipeRefreshLayout;
    private final RecyclerView recyclerView;
    private final HsLoadViewFactory.LoadViewHelper loadViewHelper;
    private final HsLoadViewFactory.LoadMoreHelper loadMoreHelper;
    private StateAdapter stateAdapter;
    /**
     * Last state shown; 0 until the first showState, which keeps the extra row hidden.
     */
    private int state;

    public MVCSwipeRefreshHelper(SwipeRefreshLayout swipeRefreshLayout) {
        this(swipeRefreshLayout, new HsLoadViewFactory.LoadViewHelper(), new HsLoadViewFactory.LoadMoreHelper());
    }

    public MVCSwipeRefreshHelper(SwipeRefreshLayout swipeRefreshLayout, HsLoadViewFactory.LoadViewHelper loadViewHelper,
                                 HsLoadViewFactory.LoadMoreHelper loadMoreHelper) {
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.loadViewHelper = loadViewHelper;
        this.loadMoreHelper = loadMoreHelper;
        RecyclerView list = null;
        // If several children are RecyclerViews the last one is used; with none, recyclerView is
        // null and adding the scroll listener throws.
        for (int i = 0; i < swipeRefreshLayout.getChildCount(); i++) {
            if (swipeRefreshLayout.getChildAt(i) instanceof RecyclerView) {
                list = (RecyclerView) swipeRefreshLayout.getChildAt(i);
            }
        }
        recyclerView = list;
        swipeRefreshLayout.setOnRefreshListener(this::refresh);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                // Loads only while more pages remain, loading is enabled and automatic, and a
                // LinearLayoutManager shows the last adapter position, which is the state row.
                if (state == STATE_MORE && loadMoreEnabled && loadMoreHelper.isAutoLoadMore()
                        && rv.getLayoutManager() instanceof LinearLayoutManager
                        && ((LinearLayoutManager) rv.getLayoutManager()).findLastVisibleItemPosition()
                        == rv.getAdapter().getItemCount() - 1) {
                    // Posted so the load, which notifies the adapter through showState, runs after
                    // the scroll callback rather than inside it; extra posts do nothing because
                    // loadMore skips while a load is in flight.
                    rv.post(MVCSwipeRefreshHelper.this::loadMore);
                }
            }
        });
    }

    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        stateAdapter = new StateAdapter(adapter);
        recyclerView.setAdapter(stateAdapter);
    }

    @Override
    protected void notifyDataChanged() {
        stateAdapter.notifyDataSetChanged();
    }

    @Override
    protected void showState(int state, int page) {
        this.state = state;
        // The spinner shows only while page 1 loads and the layout is enabled; later pages show
        // loading in the row, and any other state stops the spinner.
        swipeRefreshLayout.setRefreshing(state == STATE_LOADING && page == 1 && swipeRefreshLayout.isEnabled());
        if (stateAdapter != null) {
            // Rebinds just the last position, the state row; before setAdapter there is nothing to
            // rebind.
            stateAdapter.notifyItemChanged(stateAdapter.getItemCount() - 1);
        }
    }

    /** The list's own adapter with the state row after its last item. */
    private class StateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final RecyclerView.Adapter inner;

        StateAdapter(RecyclerView.Adapter inner) {
            this.inner = inner;
            // Relays the wrapped adapter's changes at the same positions, which holds because its
            // items keep positions 0 to n-1 and the state row only follows them.
            inner.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    notifyItemRangeChanged(positionStart, itemCount);
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    notifyItemRangeInserted(positionStart, itemCount);
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    notifyItemRangeRemoved(positionStart, itemCount);
                }
            });
        }

        @Override
        public int getItemViewType(int position) {
            return position < inner.getItemCount() ? inner.getItemViewType(position) : STATE_ROW;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType != STATE_ROW) {
                return inner.onCreateViewHolder(parent, viewType);
            }
            TextView row = new TextView(parent.getContext());
            row.setGravity(Gravity.CENTER);
            // A minimum height of 44 dp in pixels, e.g. 88 px at density 2.
            row.setMinHeight((int) (44 * parent.getResources().getDisplayMetrics().density));
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            // Reads state when tapped, not when the row is made, so a recycled row acts on the
            // current state.
            row.setOnClickListener(v -> onStateClick(state));
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (position < inner.getItemCount()) {
                inner.onBindViewHolder(holder, position);
            } else {
                ((TextView) holder.itemView).setText(state == 0 ? "" : loadViewHelper.getText(state));
                holder.itemView.setVisibility(state == 0 ? View.GONE : View.VISIBLE);
            }
        }

        @Override
        public int getItemCount() {
            // Always one more than the wrapped adapter, so an empty list still has a row for
            // STATE_EMPTY.
            return inner.getItemCount() + 1;
        }
    }
}
