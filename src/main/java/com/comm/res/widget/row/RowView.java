package com.comm.res.widget.row;

import android.content.Context;
import android.widget.FrameLayout;

import unnamed.RowItemBase;

/**
 * The view of one row item. A tap on it is reported as a click on this row; rows with a control of
 * their own report changes of that control instead.
 */
public abstract class RowView<T extends RowItemBase> extends FrameLayout implements Row {
    protected final T item;

    protected RowView(Context context, T item) {
        super(context);
        this.item = item;
    }

    @Override
    public int getRowId() {
        return item.getId();
    }

    public void setOnRowClickListener(ContainerView.OnRowClickListener listener) {
        setOnClickListener(v -> listener.onRowClick(this));
    }
}
