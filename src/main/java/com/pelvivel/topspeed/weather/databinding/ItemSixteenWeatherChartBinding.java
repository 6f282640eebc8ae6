/*
 * Binds the item_sixteen_weather_chart layout: a RelativeLayout root that contains a
 * HomeDashHorizontalScrollView, a FifteenChartView, a LinearLayout and a nested RelativeLayout.
 * bind resolves four children by id in order and takes the fifth reference, llHomeFifteenRoot,
 * from the root itself, so after bind rootView and llHomeFifteenRoot point to the same object. A
 * missing child stops bind with a NullPointerException naming the id; the inflate methods only
 * create the tree and delegate to bind.
 */
package com.pelvivel.topspeed.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.comm.widget.scroll.HomeDashHorizontalScrollView;
import com.fortyfivepre.weather.R;
import com.view.FifteenChartView;

public final class ItemSixteenWeatherChartBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final HomeDashHorizontalScrollView dhsvFifteenForecastItem;

  @NonNull
  public final FifteenChartView dlcvFifteenDayTempChart;

  @NonNull
  public final LinearLayout llFifteenDayWeather;

  @NonNull
  public final RelativeLayout llFifteenForecastItem;

  /**
   * Same object as rootView when the binding comes from bind.
   */
  @NonNull
  public final RelativeLayout llHomeFifteenRoot;

  public ItemSixteenWeatherChartBinding(@NonNull RelativeLayout rootView,
      @NonNull HomeDashHorizontalScrollView dhsvFifteenForecastItem,
      @NonNull FifteenChartView dlcvFifteenDayTempChart, @NonNull LinearLayout llFifteenDayWeather,
      @NonNull RelativeLayout llFifteenForecastItem,
      @NonNull RelativeLayout llHomeFifteenRoot) {
    this.rootView = rootView;
    this.dhsvFifteenForecastItem = dhsvFifteenForecastItem;
    this.dlcvFifteenDayTempChart = dlcvFifteenDayTempChart;
    this.llFifteenDayWeather = llFifteenDayWeather;
    this.llFifteenForecastItem = llFifteenForecastItem;
    this.llHomeFifteenRoot = llHomeFifteenRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSixteenWeatherChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSixteenWeatherChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sixteen_weather_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSixteenWeatherChartBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, reported below.
    int id;
    // The four lookups run in constructor parameter order; the first null one sets id and jumps
    // past the return.
    missingId: {
      HomeDashHorizontalScrollView dhsvFifteenForecastItem = rootView.findViewById(R.id.dhsv_fifteen_forecast_item);
      if (dhsvFifteenForecastItem == null) {
        id = R.id.dhsv_fifteen_forecast_item;
        break missingId;
      }

      FifteenChartView dlcvFifteenDayTempChart = rootView.findViewById(R.id.dlcv_fifteen_day_temp_chart);
      if (dlcvFifteenDayTempChart == null) {
        id = R.id.dlcv_fifteen_day_temp_chart;
        break missingId;
      }

      LinearLayout llFifteenDayWeather = rootView.findViewById(R.id.ll_fifteen_day_weather);
      if (llFifteenDayWeather == null) {
        id = R.id.ll_fifteen_day_weather;
        break missingId;
      }

      RelativeLayout llFifteenForecastItem = rootView.findViewById(R.id.ll_fifteen_forecast_item);
      if (llFifteenForecastItem == null) {
        id = R.id.ll_fifteen_forecast_item;
        break missingId;
      }

      // No lookup for this reference: the root itself is used, so it can never be reported
      // missing, and a root that is not a RelativeLayout fails here with ClassCastException.
      RelativeLayout llHomeFifteenRoot = (RelativeLayout) rootView;

      return new ItemSixteenWeatherChartBinding((RelativeLayout) rootView,
          dhsvFifteenForecastItem, dlcvFifteenDayTempChart, llFifteenDayWeather,
          llFifteenForecastItem, llHomeFifteenRoot);
    }
    // Reached only by a break; e.g. if ll_fifteen_day_weather is absent while the two earlier ids
    // exist, the message names ll_fifteen_day_weather.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
