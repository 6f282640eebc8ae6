package com.qw.recyclerview.template;

import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qw.recyclerview.core.BaseListAdapter;
import com.qw.recyclerview.core.BaseViewHolder;

import java.util.ArrayList;

/**
 * Stand-in for the list library's list template (the library is not served). It owns the items
 * and the adapter of one RecyclerView; callers change {@link #getModules()} and notify
 * {@link #getAdapter()}.
 */
public abstract class BaseListComponent<T> {
    private final RecyclerView recyclerView;
    private final ArrayList<T> modules = new ArrayList<>();
    private final BaseListAdapter adapter;

    public BaseListComponent(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        }
        adapter = new BaseListAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    /** The adapter. */
    public BaseListAdapter getAdapter() {
        return adapter;
    }

    /** Number of rows: the items. */
    public int getItemCount() {
        return modules.size();
    }

    /** View type of a row. */
    public int getItemViewType(int position) {
        return 0;
    }

    /** The items. */
    public ArrayList<T> getModules() {
        return modules;
    }

    /** The list view. */
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /** Makes the holder of a view type. */
    public abstract BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    /** Called after a holder has shown its row. */
    public void onBindViewHolder(BaseViewHolder holder) {
    }

    /** Sets how the rows are laid out. */
    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }
}
