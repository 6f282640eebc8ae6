package com.qw.recyclerview.swiperefresh;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.qw.recyclerview.core.RefreshRecyclerView;

import unnamed.RefreshLayout;

/**
 * Stand-in for the list library's SwipeRefreshLayout binding (the library is not served): pull to
 * refresh through the SwipeRefreshLayout, load-more through the list's own footer row.
 */
public class SwipeRecyclerView extends RefreshRecyclerView {
    private final SwipeRefreshLayout layout;

    public SwipeRecyclerView(RecyclerView recyclerView, SwipeRefreshLayout layout) {
        super(recyclerView);
        this.layout = layout;
        layout.setOnRefreshListener(this::onRefresh);
    }

    @Override
    protected boolean isRefreshing() {
        return layout.isRefreshing();
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean isEnabled) {
        layout.setEnabled(isEnabled);
        return this;
    }

    /** Shows the spinner and refreshes, as a pull would. */
    @Override
    public void autoRefresh() {
        layout.setRefreshing(true);
        onRefresh();
    }

    @Override
    public void finishRefresh(boolean success) {
        layout.setRefreshing(false);
    }
}
