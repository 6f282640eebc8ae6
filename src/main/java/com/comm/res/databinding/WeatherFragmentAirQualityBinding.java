/*
 * Binds the weather_fragment_air_quality layout, a FrameLayout root holding a MaterialToolbar and
 * a SmartRefreshLayout with a PullRefreshHeader and a RecyclerView. The inflate methods inflate
 * the layout and pass the root to bind, which looks up the four children in order and either
 * builds the binding or throws, naming the first missing id. Once bind returns, all four public
 * fields are set and final for the life of the binding.
 */
package com.comm.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.res.R$id;
import com.comm.res.R$layout;
import com.comm.res.widget.PullRefreshHeader;
import com.google.android.material.appbar.MaterialToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class WeatherFragmentAirQualityBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind requires the given view to be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final PullRefreshHeader refreshHeaderView;

  @NonNull
  public final MaterialToolbar toolbar;

  private WeatherFragmentAirQualityBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView mRecyclerView, @NonNull SmartRefreshLayout mSmartRefreshLayout,
      @NonNull PullRefreshHeader refreshHeaderView, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.refreshHeaderView = refreshHeaderView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherFragmentAirQualityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherFragmentAirQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent only supplies layout params. attachToParent true needs a
    // non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R$layout.weather_fragment_air_quality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherFragmentAirQualityBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves it at the first failure; if
    // refresh_header_view is missing, mRecyclerView and mSmartRefreshLayout were found, id is
    // R$id.refresh_header_view at the break and toolbar is never looked up.
    missingId: {
      id = R$id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R$id.mSmartRefreshLayout;
      SmartRefreshLayout mSmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSmartRefreshLayout == null) {
        break missingId;
      }

      id = R$id.refresh_header_view;
      PullRefreshHeader refreshHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (refreshHeaderView == null) {
        break missingId;
      }

      id = R$id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a FrameLayout, and it runs only
      // after all four children exist.
      return new WeatherFragmentAirQualityBinding((FrameLayout) rootView, mRecyclerView,
          mSmartRefreshLayout, refreshHeaderView, toolbar);
    }
    // Reached only by a break; the id becomes its resource name so the NullPointerException
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
