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
 * Base of the MVP fragments: the view is the layout getLayoutId names, set up by setupView; the
 * data is fetched (lazyFetchData) the first time the fragment is shown.
 */
public abstract class AppBaseFragment<P extends IPresenter> extends BaseFragment<P> {
    private boolean fetched;

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        setupView(view);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!fetched) {
            fetched = true;
            lazyFetchData();
        }
    }

    public abstract int getLayoutId();

    public abstract void setupView(View view);

    public abstract void lazyFetchData();

    public abstract void updateNetwork(boolean isOpen, boolean isWifi);
}
