package com.qw.recyclerview.core;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.qw.recyclerview.template.BaseListComponent;

/**
 * Stand-in for the list library's adapter (the library is not served): asks its
 * {@link BaseListComponent} for the count, the view types and the holders, and has each holder
 * fill itself.
 */
public class BaseListAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private final BaseListComponent<?> component;

    public BaseListAdapter(BaseListComponent<?> component) {
        this.component = component;
    }

    @Override
    public int getItemCount() {
        return component.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return component.getItemViewType(position);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return component.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        holder.initData(position);
        component.onBindViewHolder(holder);
    }
}
