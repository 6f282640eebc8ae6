/*
 * Gives typed access to the views of the weather_minute_rain layout. Under a FrameLayout root are
 * a ConstraintLayout holding a MinuteRainChartView and a TextView, a LinearLayout holding another
 * TextView, and three images. inflate builds the tree and passes it to bind, which resolves each
 * required child by id in a fixed order and throws, naming the first absent one. minuteRainRoot
 * and getRoot's rootView end up as the same FrameLayout object, because bind casts the root for
 * both.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.res.R$id;
import com.comm.res.R$layout;
import com.comm.res.widget.MinuteRainChartView;

public final class WeatherMinuteRainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView iconMinuteRainfall;

  @NonNull
  public final ImageView ivStep;

  /**
   * This is the same object as rootView: it is the cast root, not a looked-up child.
   */
  @NonNull
  public final FrameLayout minuteRainRoot;

  @NonNull
  public final LinearLayout notRainRootView;

  @NonNull
  public final MinuteRainChartView rainChartView;

  @NonNull
  public final ConstraintLayout rainRootView;

  @NonNull
  public final TextView tvNotRainDesc;

  @NonNull
  public final TextView tvRainDesc;

  private WeatherMinuteRainBinding(@NonNull FrameLayout rootView, @NonNull ImageView iconImage,
      @NonNull ImageView iconMinuteRainfall, @NonNull ImageView ivStep,
      @NonNull FrameLayout minuteRainRoot, @NonNull LinearLayout notRainRootView,
      @NonNull MinuteRainChartView rainChartView, @NonNull ConstraintLayout rainRootView,
      @NonNull TextView tvNotRainDesc, @NonNull TextView tvRainDesc) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.iconMinuteRainfall = iconMinuteRainfall;
    this.ivStep = ivStep;
    this.minuteRainRoot = minuteRainRoot;
    this.notRainRootView = notRainRootView;
    this.rainChartView = rainChartView;
    this.rainRootView = rainRootView;
    this.tvNotRainDesc = tvNotRainDesc;
    this.tvRainDesc = tvRainDesc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherMinuteRainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherMinuteRainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only lends layout params. Adding happens in the next step,
    // which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R$layout.weather_minute_rain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherMinuteRainBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so after a break id names the view that was not
    // found. Lookups run in field order, so with iv_step and tv_rain_desc both absent the message
    // names iv_step.
    missingId: {
      id = R$id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R$id.icon_minute_rainfall;
      ImageView iconMinuteRainfall = ViewBindings.findChildViewById(rootView, id);
      if (iconMinuteRainfall == null) {
        break missingId;
      }

      id = R$id.iv_step;
      ImageView ivStep = ViewBindings.findChildViewById(rootView, id);
      if (ivStep == null) {
        break missingId;
      }

      // The root itself is cast rather than searched among its children. A root that is not a
      // FrameLayout raises ClassCastException here, before the remaining lookups run.
      FrameLayout minuteRainRoot = (FrameLayout) rootView;

      id = R$id.not_rain_root_view;
      LinearLayout notRainRootView = ViewBindings.findChildViewById(rootView, id);
      if (notRainRootView == null) {
        break missingId;
      }

      id = R$id.rain_chart_view;
      MinuteRainChartView rainChartView = ViewBindings.findChildViewById(rootView, id);
      if (rainChartView == null) {
        break missingId;
      }

      id = R$id.rain_root_view;
      ConstraintLayout rainRootView = ViewBindings.findChildViewById(rootView, id);
      if (rainRootView == null) {
        break missingId;
      }

      id = R$id.tv_not_rain_desc;
      TextView tvNotRainDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNotRainDesc == null) {
        break missingId;
      }

      id = R$id.tv_rain_desc;
      TextView tvRainDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRainDesc == null) {
        break missingId;
      }

      return new WeatherMinuteRainBinding((FrameLayout) rootView, iconImage, iconMinuteRainfall,
          ivStep, minuteRainRoot, notRainRootView, rainChartView, rainRootView, tvNotRainDesc,
          tvRainDesc);
    }
    // This is reached only through a break. The message carries the full resource name of the
    // missing id, and the failure surfaces as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
