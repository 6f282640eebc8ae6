/*
 * A container fragment for the hot-news screen. It places whatever fragment
 * HotNewsFragmentProvider supplies into fragment_container inside its own layout.
 * setupFragmentComponent wires a NewsPresenter with this fragment as its view through
 * NewsComponent. The NewsContract.View and lifecycle callbacks are empty, so all content and
 * loading comes from the child fragment.
 */
package com.pelvivel.main.weather.hotnews.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.comm.common_sdk.base.fragment.AppBaseFragment;
import com.fortyfivepre.weather.R;
import com.pelvivel.main.weather.hotnews.presenter.NewsPresenter;
import com.jess.arms.di.component.AppComponent;

import unnamed.HotNewsFragmentProvider;
import unnamed.NewsComponent;
import unnamed.NewsContract;

/**
 * A simple {@link Fragment} subclass.
 */
public class NewsFragment extends AppBaseFragment<NewsPresenter> implements NewsContract.View {


    /**
     * Creates the fragment without an arguments bundle; nothing here reads any arguments.
     */
    public static NewsFragment newInstance() {
        NewsFragment mine = new NewsFragment();
        return mine;
    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        NewsComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void setupView(View view) {
        // The child fragment is swapped in as soon as the view is set up, so the container is
        // never shown empty for long.
        replaceFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.main_fragment_hot_news;
    }


    private void replaceFragment() {


        Fragment fragment = HotNewsFragmentProvider.getInstance().getFragment();
        // The child fragment manager ties the hot-news fragment's lifecycle to this fragment
        // rather than to the activity.
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.fragment_container, fragment);

        // From Android N onward, the replace is applied synchronously; on older releases it is
        // queued instead. Both variants tolerate a commit after state has been saved and do not
        // throw.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            transaction.commitNowAllowingStateLoss();
        } else {
            transaction.commitAllowingStateLoss();
        }
    }


    @Override
    public void lazyFetchData() {

    }

    @Override
    public void updateNetwork(final boolean isOpen, final boolean isWifi) {
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }
}
