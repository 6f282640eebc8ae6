/*
 * Gives typed access to the item_three_days_weather layout: a FrameLayout root with a
 * RelativeLayout and a RecyclerView found by id. The inflate methods produce the tree and end in
 * bind. bind checks homeRootView first and then inner_recyclerView, and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.pelvivel.topspeed.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fortyfivepre.weather.R;

public final class ItemThreeDaysWeatherBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * A RelativeLayout found by id, not the FrameLayout held in rootView.
   */
  @NonNull
  public final RelativeLayout homeRootView;

  @NonNull
  public final RecyclerView innerRecyclerView;

  public ItemThreeDaysWeatherBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout homeRootView, @NonNull RecyclerView innerRecyclerView) {
    this.rootView = rootView;
    this.homeRootView = homeRootView;
    this.innerRecyclerView = innerRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThreeDaysWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThreeDaysWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives layout params only; the add below needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_three_days_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThreeDaysWeatherBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, reported below.
    int id;
    missingId: {
      // Checked before the RecyclerView, so when both are missing the message names homeRootView.
      RelativeLayout homeRootView = rootView.findViewById(R.id.homeRootView);
      if (homeRootView == null) {
        id = R.id.homeRootView;
        break missingId;
      }

      RecyclerView innerRecyclerView = rootView.findViewById(R.id.inner_recyclerView);
      if (innerRecyclerView == null) {
        id = R.id.inner_recyclerView;
        break missingId;
      }

      // The root must be a FrameLayout or the cast throws ClassCastException.
      return new ItemThreeDaysWeatherBinding((FrameLayout) rootView, homeRootView,
          innerRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
