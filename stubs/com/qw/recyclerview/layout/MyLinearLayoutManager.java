package com.qw.recyclerview.layout;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.RecyclerViewHost;

/**
 * Stand-in for the list library's vertical layout (the library is not served): a
 * LinearLayoutManager that also tells the load-more logic the last visible row.
 */
public class MyLinearLayoutManager extends LinearLayoutManager implements RecyclerViewHost {

    public MyLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return this;
    }

    @Override
    public int getLastVisibleItemPosition() {
        return findLastVisibleItemPosition();
    }
}
