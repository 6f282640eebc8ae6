package com.comm.common_sdk.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.mvp.IPresenter;

/**
 * Base of the MVP module's fragments: the view is the layout getLayoutId() names or, when that is 0,
 * the one getBindView() inflates; setupView runs on it. The first resume fetches the data
 * (lazyFetchData), every resume reports the page (onStatisticResume with getCurrentPageId()).
 */
public abstract class AppBaseFragment<P extends IPresenter> extends BaseFragment<P> {
    private boolean fetched;

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        int layoutId = getLayoutId();
        View view = layoutId != 0 ? inflater.inflate(layoutId, container, false) : getBindView(inflater, container);
        setupView(view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!fetched) {
            fetched = true;
            lazyFetchData();
        }
        onStatisticResume(getCurrentPageId());
    }

    public abstract int getLayoutId();

    public abstract void setupView(View view);

    public abstract void lazyFetchData();

    public abstract void updateNetwork(boolean isOpen, boolean isWifi);

    public View getBindView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return null;
    }

    public void onStatisticResume(String pageId) {
    }

    public String getCurrentPageId() {
        return null;
    }
}
