/*
 * Binds the weather_layout_item_air_quality_24hours layout, rooted in a LinearLayout, to typed
 * fields for a horizontal scroller, several nested layouts and a title. inflate builds the tree
 * and hands the root to bind. bind resolves five children by ID, reuses the root itself for one
 * field, and throws naming the first ID it cannot find.
 */
package com.comm.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.res.R;

public final class WeatherLayoutItemAirQuality24hoursBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalScrollView homeHour24Rootview;

  @NonNull
  public final LinearLayout llHomeHour24Layout;

  @NonNull
  public final LinearLayout llHourClickView;

  /**
   * Unlike the other fields, this is the root itself, so it and getRoot refer to the same
   * LinearLayout object.
   */
  @NonNull
  public final LinearLayout llTwentyFour;

  @NonNull
  public final RelativeLayout rlHomeHour24Layout;

  @NonNull
  public final TextView tvModelTitle;

  private WeatherLayoutItemAirQuality24hoursBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalScrollView homeHour24Rootview, @NonNull LinearLayout llHomeHour24Layout,
      @NonNull LinearLayout llHourClickView, @NonNull LinearLayout llTwentyFour,
      @NonNull RelativeLayout rlHomeHour24Layout, @NonNull TextView tvModelTitle) {
    this.rootView = rootView;
    this.homeHour24Rootview = homeHour24Rootview;
    this.llHomeHour24Layout = llHomeHour24Layout;
    this.llHourClickView = llHourClickView;
    this.llTwentyFour = llTwentyFour;
    this.rlHomeHour24Layout = rlHomeHour24Layout;
    this.tvModelTitle = tvModelTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherLayoutItemAirQuality24hoursBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherLayoutItemAirQuality24hoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only provides layout params. The later addView
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.weather_layout_item_air_quality_24hours, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherLayoutItemAirQuality24hoursBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the throw below can name the exact view that broke the
    // binding.
    int id;
    missingId: {
      id = R.id.home_hour24_rootview;
      HorizontalScrollView homeHour24Rootview = ViewBindings.findChildViewById(rootView, id);
      if (homeHour24Rootview == null) {
        break missingId;
      }

      id = R.id.ll_home_hour24_layout;
      LinearLayout llHomeHour24Layout = ViewBindings.findChildViewById(rootView, id);
      if (llHomeHour24Layout == null) {
        break missingId;
      }

      id = R.id.ll_hour_click_view;
      LinearLayout llHourClickView = ViewBindings.findChildViewById(rootView, id);
      if (llHourClickView == null) {
        break missingId;
      }

      // Assigned by cast because findChildViewById searches only the root's descendants. This line
      // is reached only after the three lookups above have succeeded, and a non-LinearLayout root
      // throws ClassCastException here.
      LinearLayout llTwentyFour = (LinearLayout) rootView;

      id = R.id.rl_home_hour24_layout;
      RelativeLayout rlHomeHour24Layout = ViewBindings.findChildViewById(rootView, id);
      if (rlHomeHour24Layout == null) {
        break missingId;
      }

      id = R.id.tv_model_title;
      TextView tvModelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvModelTitle == null) {
        break missingId;
      }

      return new WeatherLayoutItemAirQuality24hoursBinding((LinearLayout) rootView,
          homeHour24Rootview, llHomeHour24Layout, llHourClickView, llTwentyFour, rlHomeHour24Layout,
          tvModelTitle);
    }
    // Example: with rl_home_hour24_layout missing, the three earlier lookups and the root cast
    // succeed, then id holds R.id.rl_home_hour24_layout and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
