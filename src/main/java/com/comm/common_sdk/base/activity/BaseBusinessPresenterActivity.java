package com.comm.common_sdk.base.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.mvp.IPresenter;

/** Base of the MVP screens: sets up the status bar (setStatusBar) before the screen is built. */
public abstract class BaseBusinessPresenterActivity<P extends IPresenter> extends BaseActivity<P> {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setStatusBar();
        super.onCreate(savedInstanceState);
    }

    public void setStatusBar() {
    }
}
