package com.qw.recyclerview.smartrefreshlayout;

import androidx.recyclerview.widget.RecyclerView;

import com.qw.recyclerview.core.RefreshRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import unnamed.RefreshLayout;

/**
 * Stand-in for the list library's SmartRefreshLayout binding (the library is not served): pull to
 * refresh through the SmartRefreshLayout, load-more through the list's own footer row.
 */
public class SmartRecyclerView extends RefreshRecyclerView {
    private final SmartRefreshLayout layout;

    public SmartRecyclerView(RecyclerView recyclerView, SmartRefreshLayout layout) {
        super(recyclerView);
        this.layout = layout;
        // The footer row of the list does the load-more, not the layout's own footer.
        layout.setEnableLoadMore(false);
        layout.setOnRefreshListener(refreshLayout -> onRefresh());
    }

    @Override
    protected boolean isRefreshing() {
        return layout.isRefreshing();
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean isEnabled) {
        layout.setEnableRefresh(isEnabled);
        return this;
    }

    @Override
    public void autoRefresh() {
        layout.autoRefresh();
    }

    @Override
    public void finishRefresh(boolean success) {
        layout.finishRefresh(success);
    }
}
