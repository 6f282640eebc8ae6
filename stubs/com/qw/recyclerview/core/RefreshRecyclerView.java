package com.qw.recyclerview.core;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.LoadState;
import unnamed.OnRefreshListener;
import unnamed.RecyclerViewHost;
import unnamed.RefreshLayout;
import unnamed.StateListener;

/**
 * Stand-in for the list library's refresh/load-more logic (the library is not served), shared by
 * {@link com.qw.recyclerview.smartrefreshlayout.SmartRecyclerView} and
 * {@link com.qw.recyclerview.swiperefresh.SwipeRecyclerView}; each subclass drives its own
 * pull-to-refresh layout.
 *
 * Once a load-more listener is set the list shows a footer row ({@link #isLoadingMore()}) that
 * follows the {@link LoadState} the loads end in; while load-more is enabled, scrolling to the
 * footer starts a load by itself (else the footer's own tap does).
 */
public abstract class RefreshRecyclerView implements RefreshLayout {
    protected final RecyclerView recyclerView;
    protected OnRefreshListener refreshListener;
    private StateListener loadMoreListener;
    private boolean loadMoreEnabled;
    private LoadState state = LoadState.IDLE;

    protected RefreshRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                if (dy > 0) {
                    checkLoadMore();
                }
            }
        });
    }

    /** Whether the pull-to-refresh layout shows its spinner. */
    protected abstract boolean isRefreshing();

    /** Runs the refresh listener; a refresh starts the paging over. */
    protected void onRefresh() {
        state = LoadState.IDLE;
        if (refreshListener != null) {
            refreshListener.onRefresh();
        }
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean isEnabled) {
        loadMoreEnabled = isEnabled;
        return this;
    }

    @Override
    public boolean isLoadingMore() {
        return loadMoreListener != null;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener onRefreshListener) {
        refreshListener = onRefreshListener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(StateListener onLoadMoreListener) {
        loadMoreListener = onLoadMoreListener;
        // The footer row comes.
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        return this;
    }

    @Override
    public RefreshLayout setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
        return this;
    }

    @Override
    public void finishRefreshWithState(boolean success, LoadState state) {
        finishRefresh(success);
        setState(state);
    }

    @Override
    public void finishLoadMoreWithNoMoreData(boolean success, boolean noMoreData) {
        setState(!success ? LoadState.ERROR : noMoreData ? LoadState.NO_MORE : LoadState.IDLE);
    }

    private void setState(LoadState newState) {
        state = newState;
        if (loadMoreListener != null) {
            loadMoreListener.onStateChanged(newState);
        }
    }

    /** Starts a load when the footer row comes into view and no load or refresh is running. */
    private void checkLoadMore() {
        if (!loadMoreEnabled || loadMoreListener == null || isRefreshing()
                || state == LoadState.LOADING || state == LoadState.NO_MORE) {
            return;
        }
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        int last;
        if (layoutManager instanceof RecyclerViewHost) {
            last = ((RecyclerViewHost) layoutManager).getLastVisibleItemPosition();
        } else if (layoutManager instanceof LinearLayoutManager) {
            last = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else {
            return;
        }
        if (adapter != null && last >= 0 && last == adapter.getItemCount() - 1) {
            setState(LoadState.LOADING);
            loadMoreListener.onLoadMore();
        }
    }
}
