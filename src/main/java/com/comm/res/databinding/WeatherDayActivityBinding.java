/*
 * Binds the weather_day_activity layout: a LinearLayout root containing an app bar, a collapsing
 * toolbar, a ViewPager2, a SmartRefreshLayout with its PullRefreshHeader, a RecyclerView and a
 * TitleView. inflate builds the layout and passes the root to bind, or a caller can pass an
 * existing root to bind directly. bind finds all seven views by id before constructing the binding
 * and throws naming the first missing one. The binding only holds references and keeps no other
 * state.
 */
package com.comm.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.comm.res.R$id;
import com.comm.res.R$layout;
import com.comm.res.widget.PullRefreshHeader;
import com.comm.res.widget.TitleView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class WeatherDayActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapseactionview;

  @NonNull
  public final ViewPager2 mViewPager;

  @NonNull
  public final SmartRefreshLayout pullRefresh;

  @NonNull
  public final RecyclerView recyclerFortyFive;

  @NonNull
  public final PullRefreshHeader refreshHeaderView;

  @NonNull
  public final TitleView titleView;

  private WeatherDayActivityBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull CollapsingToolbarLayout collapseactionview, @NonNull ViewPager2 mViewPager,
      @NonNull SmartRefreshLayout pullRefresh, @NonNull RecyclerView recyclerFortyFive,
      @NonNull PullRefreshHeader refreshHeaderView, @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapseactionview = collapseactionview;
    this.mViewPager = mViewPager;
    this.pullRefresh = pullRefresh;
    this.recyclerFortyFive = recyclerFortyFive;
    this.refreshHeaderView = refreshHeaderView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherDayActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is returned detached and without container
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherDayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate does not attach, so the inflated root is returned and bound; attachToParent true
    // needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R$layout.weather_day_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherDayActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each lookup searches the views below rootView, so a child nested deeper, such as a header
    // inside the refresh layout, is still found; the first null result breaks out with id naming
    // that child.
    missingId: {
      id = R$id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R$id.collapseactionview;
      CollapsingToolbarLayout collapseactionview = ViewBindings.findChildViewById(rootView, id);
      if (collapseactionview == null) {
        break missingId;
      }

      id = R$id.mViewPager;
      ViewPager2 mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      // Checked after the app bar, toolbar and pager, so if those are also missing the message
      // names appbar instead.
      id = R$id.pull_refresh;
      SmartRefreshLayout pullRefresh = ViewBindings.findChildViewById(rootView, id);
      if (pullRefresh == null) {
        break missingId;
      }

      id = R$id.recycler_forty_five;
      RecyclerView recyclerFortyFive = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFortyFive == null) {
        break missingId;
      }

      id = R$id.refresh_header_view;
      PullRefreshHeader refreshHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (refreshHeaderView == null) {
        break missingId;
      }

      id = R$id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded, so every argument here is non-null.
      return new WeatherDayActivityBinding((LinearLayout) rootView, appbar, collapseactionview,
          mViewPager, pullRefresh, recyclerFortyFive, refreshHeaderView, titleView);
    }
    // getResourceName turns the stored id into a package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
