package com.qw.recyclerview.core;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the list library's view holder (the library is not served): a RecyclerView
 * holder that fills itself for a list position.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    /** Shows the item at this adapter position. */
    public abstract void initData(int position);
}
