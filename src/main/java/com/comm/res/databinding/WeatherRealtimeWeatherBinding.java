/*
 * Wraps the realtime-weather layout in one object that holds direct references to its root and to
 * seventeen views found inside it, so callers reach each widget through a field rather than by
 * repeated id lookups. A caller either inflates the layout through one of the two inflate
 * overloads or passes an already inflated view to bind. Both paths end in bind, which looks up
 * every child by id and hands them all to the private constructor. No field changes after
 * construction, and a binding exists only if every lookup succeeded.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.res.R$id;
import com.comm.res.R$layout;

public final class WeatherRealtimeWeatherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView airQualityDesc;

  @NonNull
  public final ImageView airQualityIcon;

  @NonNull
  public final LinearLayoutCompat alertRootView;

  @NonNull
  public final TextView feedBack;

  @NonNull
  public final FrameLayout flSmallIconAd;

  @NonNull
  public final ImageView homeItemTopRealtimeTempDu;

  @NonNull
  public final ImageView ivTyphoon;

  @NonNull
  public final ImageView ivVoicePlay;

  @NonNull
  public final ImageView ivWeatherIcon;

  /**
   * Found by id below the root, so it is a different view from the one getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutHomeRoot;

  @NonNull
  public final LinearLayout layoutMiddle;

  /**
   * Not a looked-up child: bind fills this with the root view itself, so this field and getRoot
   * return one object.
   */
  @NonNull
  public final ConstraintLayout realWeatherRoot;

  @NonNull
  public final TextView tvHumidity;

  @NonNull
  public final TextView tvRealtimeTemp;

  @NonNull
  public final TextView tvRealtimeWeatherDesc;

  @NonNull
  public final TextView tvUpdateTime;

  @NonNull
  public final TextView tvWindDirection;

  @NonNull
  public final TextView tvWindSpeed;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so each field holds a
   * real view.
   */
  private WeatherRealtimeWeatherBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView airQualityDesc, @NonNull ImageView airQualityIcon,
      @NonNull LinearLayoutCompat alertRootView, @NonNull TextView feedBack,
      @NonNull FrameLayout flSmallIconAd, @NonNull ImageView homeItemTopRealtimeTempDu,
      @NonNull ImageView ivTyphoon, @NonNull ImageView ivVoicePlay, @NonNull ImageView ivWeatherIcon,
      @NonNull ConstraintLayout layoutHomeRoot, @NonNull LinearLayout layoutMiddle,
      @NonNull ConstraintLayout realWeatherRoot, @NonNull TextView tvHumidity,
      @NonNull TextView tvRealtimeTemp, @NonNull TextView tvRealtimeWeatherDesc,
      @NonNull TextView tvUpdateTime, @NonNull TextView tvWindDirection,
      @NonNull TextView tvWindSpeed) {
    this.rootView = rootView;
    this.airQualityDesc = airQualityDesc;
    this.airQualityIcon = airQualityIcon;
    this.alertRootView = alertRootView;
    this.feedBack = feedBack;
    this.flSmallIconAd = flSmallIconAd;
    this.homeItemTopRealtimeTempDu = homeItemTopRealtimeTempDu;
    this.ivTyphoon = ivTyphoon;
    this.ivVoicePlay = ivVoicePlay;
    this.ivWeatherIcon = ivWeatherIcon;
    this.layoutHomeRoot = layoutHomeRoot;
    this.layoutMiddle = layoutMiddle;
    this.realWeatherRoot = realWeatherRoot;
    this.tvHumidity = tvHumidity;
    this.tvRealtimeTemp = tvRealtimeTemp;
    this.tvRealtimeWeatherDesc = tvRealtimeWeatherDesc;
    this.tvUpdateTime = tvUpdateTime;
    this.tvWindDirection = tvWindDirection;
    this.tvWindSpeed = tvWindSpeed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherRealtimeWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // unattached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherRealtimeWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false here, so a given parent only supplies layout params; whether
    // the root is attached is decided by the flag below.
    View root = inflater.inflate(R$layout.weather_realtime_weather, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child is reported only after the root has already
    // joined the parent.
    return bind(root);
  }

  /**
   * Checks children in field order and stops at the first missing one; if the root is not a
   * ConstraintLayout, the cast in the middle of the checks throws ClassCastException.
   */
  @NonNull
  public static WeatherRealtimeWeatherBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R$id.air_quality_desc;
      // ViewBindings.findChildViewById searches only the root's descendants, never the root
      // itself, and returns null when no descendant has the id or the root is not a ViewGroup.
      TextView airQualityDesc = ViewBindings.findChildViewById(rootView, id);
      if (airQualityDesc == null) {
        break missingId;
      }

      id = R$id.air_quality_icon;
      ImageView airQualityIcon = ViewBindings.findChildViewById(rootView, id);
      if (airQualityIcon == null) {
        break missingId;
      }

      id = R$id.alert_root_view;
      LinearLayoutCompat alertRootView = ViewBindings.findChildViewById(rootView, id);
      if (alertRootView == null) {
        break missingId;
      }

      id = R$id.feed_back;
      TextView feedBack = ViewBindings.findChildViewById(rootView, id);
      if (feedBack == null) {
        break missingId;
      }

      id = R$id.flSmallIconAd;
      FrameLayout flSmallIconAd = ViewBindings.findChildViewById(rootView, id);
      if (flSmallIconAd == null) {
        break missingId;
      }

      id = R$id.home_item_top_realtime_temp_du;
      ImageView homeItemTopRealtimeTempDu = ViewBindings.findChildViewById(rootView, id);
      if (homeItemTopRealtimeTempDu == null) {
        break missingId;
      }

      id = R$id.iv_typhoon;
      ImageView ivTyphoon = ViewBindings.findChildViewById(rootView, id);
      if (ivTyphoon == null) {
        break missingId;
      }

      id = R$id.iv_voice_play;
      ImageView ivVoicePlay = ViewBindings.findChildViewById(rootView, id);
      if (ivVoicePlay == null) {
        break missingId;
      }

      id = R$id.iv_weather_icon;
      ImageView ivWeatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWeatherIcon == null) {
        break missingId;
      }

      id = R$id.layout_home_root;
      ConstraintLayout layoutHomeRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutHomeRoot == null) {
        break missingId;
      }

      id = R$id.layout_middle;
      LinearLayout layoutMiddle = ViewBindings.findChildViewById(rootView, id);
      if (layoutMiddle == null) {
        break missingId;
      }

      // The root itself serves as realWeatherRoot without a lookup, because a search of
      // descendants could not return it. This cast also throws before the remaining lookups run if
      // the root is another type.
      ConstraintLayout realWeatherRoot = (ConstraintLayout) rootView;

      id = R$id.tv_humidity;
      TextView tvHumidity = ViewBindings.findChildViewById(rootView, id);
      if (tvHumidity == null) {
        break missingId;
      }

      id = R$id.tv_realtime_temp;
      TextView tvRealtimeTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvRealtimeTemp == null) {
        break missingId;
      }

      id = R$id.tv_realtime_weather_desc;
      TextView tvRealtimeWeatherDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRealtimeWeatherDesc == null) {
        break missingId;
      }

      id = R$id.tv_update_time;
      TextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      id = R$id.tv_wind_direction;
      TextView tvWindDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvWindDirection == null) {
        break missingId;
      }

      id = R$id.tv_wind_speed;
      TextView tvWindSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvWindSpeed == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded.
      return new WeatherRealtimeWeatherBinding((ConstraintLayout) rootView, airQualityDesc,
          airQualityIcon, alertRootView, feedBack, flSmallIconAd, homeItemTopRealtimeTempDu,
          ivTyphoon, ivVoicePlay, ivWeatherIcon, layoutHomeRoot, layoutMiddle, realWeatherRoot,
          tvHumidity, tvRealtimeTemp, tvRealtimeWeatherDesc, tvUpdateTime, tvWindDirection,
          tvWindSpeed);
    }
    // Example: if tv_humidity and tv_wind_speed are both absent, the block exits at tv_humidity,
    // so only that name, in package:type/entry form, appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException rather than as a resource error, so code that
    // handles a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
