/*
 * Gives typed access to the views of weather_live_real_top_layout, whose root is a
 * ConstraintLayout. inflate builds the view tree and hands it to bind. bind finds four ImageView,
 * two LinearLayout and four TextView descendants by id and only then builds the binding. The
 * fields are final, and the binding holds no state besides these references.
 */
package com.comm.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.res.R;

public final class WeatherLiveRealTopLayoutBinding implements ViewBinding {
  /**
   * The inflated ConstraintLayout that getRoot returns. No public field here refers to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView homeItemTopRealtimeTempDu;

  @NonNull
  public final ImageView ivTemperatureRange;

  @NonNull
  public final ImageView ivTipsImg;

  @NonNull
  public final ImageView ivWeatherIcon;

  @NonNull
  public final LinearLayout llTemperature;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final TextView textTopTips;

  @NonNull
  public final TextView tvMaxTemperature;

  @NonNull
  public final TextView tvMinTemperature;

  @NonNull
  public final TextView tvWeatherStatus;

  /**
   * Private, so that bind, after its null checks, is the only way to create an instance.
   */
  private WeatherLiveRealTopLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView homeItemTopRealtimeTempDu, @NonNull ImageView ivTemperatureRange,
      @NonNull ImageView ivTipsImg, @NonNull ImageView ivWeatherIcon,
      @NonNull LinearLayout llTemperature, @NonNull LinearLayout llTips,
      @NonNull TextView textTopTips, @NonNull TextView tvMaxTemperature,
      @NonNull TextView tvMinTemperature, @NonNull TextView tvWeatherStatus) {
    this.rootView = rootView;
    this.homeItemTopRealtimeTempDu = homeItemTopRealtimeTempDu;
    this.ivTemperatureRange = ivTemperatureRange;
    this.ivTipsImg = ivTipsImg;
    this.ivWeatherIcon = ivWeatherIcon;
    this.llTemperature = llTemperature;
    this.llTips = llTips;
    this.textTopTips = textTopTips;
    this.tvMaxTemperature = tvMaxTemperature;
    this.tvMinTemperature = tvMinTemperature;
    this.tvWeatherStatus = tvWeatherStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherLiveRealTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A detached inflate: with no parent there are no parent-derived layout params and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherLiveRealTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. Attaching is done separately, so the value
    // passed to bind is always the inflated root.
    View root = inflater.inflate(R.layout.weather_live_real_top_layout, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherLiveRealTopLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Each failed lookup leaves the block with id set to the missing id. If both iv_tips_img and
    // tv_weather_status are missing, iv_tips_img is reported because it is checked first.
    missingId: {
      id = R.id.home_item_top_realtime_temp_du;
      ImageView homeItemTopRealtimeTempDu = ViewBindings.findChildViewById(rootView, id);
      if (homeItemTopRealtimeTempDu == null) {
        break missingId;
      }

      id = R.id.iv_temperature_range;
      ImageView ivTemperatureRange = ViewBindings.findChildViewById(rootView, id);
      if (ivTemperatureRange == null) {
        break missingId;
      }

      id = R.id.iv_tips_img;
      ImageView ivTipsImg = ViewBindings.findChildViewById(rootView, id);
      if (ivTipsImg == null) {
        break missingId;
      }

      id = R.id.iv_weather_icon;
      ImageView ivWeatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWeatherIcon == null) {
        break missingId;
      }

      id = R.id.ll_temperature;
      LinearLayout llTemperature = ViewBindings.findChildViewById(rootView, id);
      if (llTemperature == null) {
        break missingId;
      }

      id = R.id.ll_tips;
      LinearLayout llTips = ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.text_top_tips;
      TextView textTopTips = ViewBindings.findChildViewById(rootView, id);
      if (textTopTips == null) {
        break missingId;
      }

      id = R.id.tv_max_temperature;
      TextView tvMaxTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxTemperature == null) {
        break missingId;
      }

      id = R.id.tv_min_temperature;
      TextView tvMinTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvMinTemperature == null) {
        break missingId;
      }

      id = R.id.tv_weather_status;
      TextView tvWeatherStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherStatus == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout. Any other root type fails here with
      // ClassCastException, even after every child was found.
      return new WeatherLiveRealTopLayoutBinding((ConstraintLayout) rootView,
          homeItemTopRealtimeTempDu, ivTemperatureRange, ivTipsImg, ivWeatherIcon, llTemperature,
          llTips, textTopTips, tvMaxTemperature, tvMinTemperature, tvWeatherStatus);
    }
    // Reached only through a break. The message carries the resource name of the first id that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
