/*
 * Gives typed access to the views of the weather_hour24_list layout. inflate builds the view tree
 * and passes its root to bind, which finds the chart list and three text views and keeps them,
 * with the root, in final fields. Callers read these fields instead of searching by ID, and
 * getRoot hands the tree back so it can be placed on screen.
 */
package com.comm.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.res.R;
import com.comm.res.widget.ChartRecyclerView;

public final class WeatherHour24ListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChartRecyclerView hourChartRecyclerView;

  @NonNull
  public final LinearLayout itemHomeHour24Root;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvSunSetSet;

  @NonNull
  public final TextView tvWeatherDesc;

  private WeatherHour24ListBinding(@NonNull LinearLayout rootView,
      @NonNull ChartRecyclerView hourChartRecyclerView, @NonNull LinearLayout itemHomeHour24Root,
      @NonNull TextView title, @NonNull TextView tvSunSetSet, @NonNull TextView tvWeatherDesc) {
    this.rootView = rootView;
    this.hourChartRecyclerView = hourChartRecyclerView;
    this.itemHomeHour24Root = itemHomeHour24Root;
    this.title = title;
    this.tvSunSetSet = tvSunSetSet;
    this.tvWeatherDesc = tvWeatherDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherHour24ListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherHour24ListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so parent only supplies layout params. Attaching
    // happens through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.weather_hour24_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherHour24ListBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still names the view that was missing.
    int id;
    missingId: {
      id = R.id.hour_chart_recycler_view;
      ChartRecyclerView hourChartRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (hourChartRecyclerView == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by lookup, since findChildViewById searches only
      // below the root. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout itemHomeHour24Root = (LinearLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_sun_set_set;
      TextView tvSunSetSet = ViewBindings.findChildViewById(rootView, id);
      if (tvSunSetSet == null) {
        break missingId;
      }

      id = R.id.tv_weather_desc;
      TextView tvWeatherDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherDesc == null) {
        break missingId;
      }

      return new WeatherHour24ListBinding((LinearLayout) rootView, hourChartRecyclerView,
          itemHomeHour24Root, title, tvSunSetSet, tvWeatherDesc);
    }
    // Example: with the chart and title present but tv_sun_set_set absent, id still holds
    // R.id.tv_sun_set_set, and the message ends in its package:id/tv_sun_set_set resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
