package com.qw.recyclerview.template;

import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qw.recyclerview.core.BaseListAdapter;
import com.qw.recyclerview.core.BaseViewHolder;

import java.util.ArrayList;

/**
 * Stand-in for the list library's list template (the library is not served; the app calls its
 * members by their short names). It owns the items and the adapter of one RecyclerView; callers
 * change {@link #d()} and notify {@link #a()}.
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
    public BaseListAdapter a() {
        return adapter;
    }

    /** Number of rows: the items. */
    public int b() {
        return modules.size();
    }

    /** View type of a row. */
    public int c(int position) {
        return 0;
    }

    /** The items. */
    public ArrayList<T> d() {
        return modules;
    }

    /** The list view. */
    public RecyclerView e() {
        return recyclerView;
    }

    /** Makes the holder of a view type. */
    public abstract BaseViewHolder f(ViewGroup parent, int viewType);

    /** Called after a holder has shown its row. */
    public void g(BaseViewHolder holder) {
    }

    /** Sets how the rows are laid out. */
    public void h(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }
}
