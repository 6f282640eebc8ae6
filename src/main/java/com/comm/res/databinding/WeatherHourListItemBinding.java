/*
 * Binds the weather_hour_list_item layout, whose root is a FrameLayout, to typed fields for its
 * nine child views. inflate builds the tree and delegates to bind, which resolves each child by ID
 * in a fixed order. It builds the binding only when every child is found; otherwise it throws with
 * the resource name of the missing ID. getRoot returns the same FrameLayout that bind received.
 */
package com.comm.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.res.R;
import com.comm.res.widget.HourTempChart;
import com.comm.res.widget.MarqueeTextView;

public final class WeatherHourListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * findChildViewById returns whatever view carries the ID, cast to the declared type. A view of
   * another class under hour_chart_view therefore fails with ClassCastException at this
   * assignment, not with the missing-view error.
   */
  @NonNull
  public final HourTempChart hourChartView;

  @NonNull
  public final ImageView ivWeatherImg;

  /**
   * Looked up by ID like the other children, so it is a descendant of the root, never the root
   * FrameLayout itself.
   */
  @NonNull
  public final LinearLayout llItemRoot;

  @NonNull
  public final TextView tvAirQuality;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final MarqueeTextView tvWeatherDesc;

  @NonNull
  public final TextView tvWindLevel;

  @NonNull
  public final TextView tvWindOri;

  @NonNull
  public final View verticalLine;

  /**
   * Private, so instances come only from bind, which reaches this call only after every argument
   * has been checked as non-null.
   */
  private WeatherHourListItemBinding(@NonNull FrameLayout rootView,
      @NonNull HourTempChart hourChartView, @NonNull ImageView ivWeatherImg,
      @NonNull LinearLayout llItemRoot, @NonNull TextView tvAirQuality, @NonNull TextView tvTime,
      @NonNull MarqueeTextView tvWeatherDesc, @NonNull TextView tvWindLevel,
      @NonNull TextView tvWindOri, @NonNull View verticalLine) {
    this.rootView = rootView;
    this.hourChartView = hourChartView;
    this.ivWeatherImg = ivWeatherImg;
    this.llItemRoot = llItemRoot;
    this.tvAirQuality = tvAirQuality;
    this.tvTime = tvTime;
    this.tvWeatherDesc = tvWeatherDesc;
    this.tvWindLevel = tvWindLevel;
    this.tvWindOri = tvWindOri;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherHourListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherHourListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; addView does that afterwards, so attachToParent
    // set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.weather_hour_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherHourListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, skipping the
    // constructor. Checks run in field order, so the first missing view is the one reported.
    missingId: {
      id = R.id.hour_chart_view;
      HourTempChart hourChartView = ViewBindings.findChildViewById(rootView, id);
      if (hourChartView == null) {
        break missingId;
      }

      id = R.id.iv_weather_img;
      ImageView ivWeatherImg = ViewBindings.findChildViewById(rootView, id);
      if (ivWeatherImg == null) {
        break missingId;
      }

      id = R.id.ll_item_root;
      LinearLayout llItemRoot = ViewBindings.findChildViewById(rootView, id);
      if (llItemRoot == null) {
        break missingId;
      }

      id = R.id.tv_air_quality;
      TextView tvAirQuality = ViewBindings.findChildViewById(rootView, id);
      if (tvAirQuality == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_weather_desc;
      MarqueeTextView tvWeatherDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherDesc == null) {
        break missingId;
      }

      id = R.id.tv_wind_level;
      TextView tvWindLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvWindLevel == null) {
        break missingId;
      }

      id = R.id.tv_wind_ori;
      TextView tvWindOri = ViewBindings.findChildViewById(rootView, id);
      if (tvWindOri == null) {
        break missingId;
      }

      id = R.id.vertical_line;
      View verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      // The cast is the only check on the root's type. A root other than a FrameLayout throws
      // ClassCastException here, after all children were already found.
      return new WeatherHourListItemBinding((FrameLayout) rootView, hourChartView, ivWeatherImg,
          llItemRoot, tvAirQuality, tvTime, tvWeatherDesc, tvWindLevel, tvWindOri, verticalLine);
    }
    // Example: if only vertical_line is absent, the eight earlier lookups succeed, id holds
    // R.id.vertical_line, and the NullPointerException message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
