/*
 * Binds the weather_layout_item_air_quality_15day layout, rooted in a FrameLayout, to typed fields
 * for a line chart, a horizontal scroller, a nested FrameLayout, three LinearLayouts and a title.
 * inflate builds the view tree and calls bind. bind looks up the seven children in sequence, and a
 * single missing one aborts the whole binding with an exception naming its ID. The binding only
 * holds references; it sets no data and registers no listeners.
 */
package com.comm.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.res.R;
import com.comm.res.widget.SingleLineChartView;

public final class WeatherLayoutItemAirQuality15dayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SingleLineChartView airFifteenDayChart;

  @NonNull
  public final HorizontalScrollView airQualityFifteenForecastItem;

  /**
   * A FrameLayout found below the root, distinct from the root FrameLayout that getRoot returns.
   */
  @NonNull
  public final FrameLayout flTextlineAd;

  @NonNull
  public final LinearLayout llFifteen;

  @NonNull
  public final LinearLayout llFifteenClickView;

  @NonNull
  public final LinearLayout llFifteenDayWeather;

  @NonNull
  public final TextView tvModelTitle;

  /**
   * Private; bind is the only caller, and it passes views that were all found non-null.
   */
  private WeatherLayoutItemAirQuality15dayBinding(@NonNull FrameLayout rootView,
      @NonNull SingleLineChartView airFifteenDayChart,
      @NonNull HorizontalScrollView airQualityFifteenForecastItem, @NonNull FrameLayout flTextlineAd,
      @NonNull LinearLayout llFifteen, @NonNull LinearLayout llFifteenClickView,
      @NonNull LinearLayout llFifteenDayWeather, @NonNull TextView tvModelTitle) {
    this.rootView = rootView;
    this.airFifteenDayChart = airFifteenDayChart;
    this.airQualityFifteenForecastItem = airQualityFifteenForecastItem;
    this.flTextlineAd = flTextlineAd;
    this.llFifteen = llFifteen;
    this.llFifteenClickView = llFifteenClickView;
    this.llFifteenDayWeather = llFifteenDayWeather;
    this.tvModelTitle = tvModelTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherLayoutItemAirQuality15dayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherLayoutItemAirQuality15dayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, so parent only shapes layout
    // params. addView then attaches it when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.weather_layout_item_air_quality_15day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherLayoutItemAirQuality15dayBinding bind(@NonNull View rootView) {
    int id;
    // Any failed check breaks to the end of this block, where the stored id becomes the error
    // message. A successful pass returns from inside and never reaches the throw.
    missingId: {
      id = R.id.air_fifteen_day_chart;
      SingleLineChartView airFifteenDayChart = ViewBindings.findChildViewById(rootView, id);
      if (airFifteenDayChart == null) {
        break missingId;
      }

      id = R.id.air_quality_fifteen_forecast_item;
      // The view under this ID must be a HorizontalScrollView or a subclass; any other class
      // throws ClassCastException at this assignment.
      HorizontalScrollView airQualityFifteenForecastItem = ViewBindings.findChildViewById(rootView, id);
      if (airQualityFifteenForecastItem == null) {
        break missingId;
      }

      id = R.id.fl_textline_ad;
      FrameLayout flTextlineAd = ViewBindings.findChildViewById(rootView, id);
      if (flTextlineAd == null) {
        break missingId;
      }

      id = R.id.ll_fifteen;
      LinearLayout llFifteen = ViewBindings.findChildViewById(rootView, id);
      if (llFifteen == null) {
        break missingId;
      }

      id = R.id.ll_fifteen_click_view;
      LinearLayout llFifteenClickView = ViewBindings.findChildViewById(rootView, id);
      if (llFifteenClickView == null) {
        break missingId;
      }

      id = R.id.ll_fifteen_day_weather;
      LinearLayout llFifteenDayWeather = ViewBindings.findChildViewById(rootView, id);
      if (llFifteenDayWeather == null) {
        break missingId;
      }

      id = R.id.tv_model_title;
      TextView tvModelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvModelTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a FrameLayout throws
      // ClassCastException here, after every child lookup has passed.
      return new WeatherLayoutItemAirQuality15dayBinding((FrameLayout) rootView, airFifteenDayChart,
          airQualityFifteenForecastItem, flTextlineAd, llFifteen, llFifteenClickView,
          llFifteenDayWeather, tvModelTitle);
    }
    // Example: if air_fifteen_day_chart is missing, the first check breaks out, id is still
    // R.id.air_fifteen_day_chart, and none of the six later lookups run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
