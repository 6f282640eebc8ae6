/*
 * Binds the card's layout: one AirQualityView plus an included layout whose root is bound by the
 * bottom-layout binding. inflate adds the view to the parent itself, and bind checks both ids
 * before binding the nested layout.
 */
package com.comm.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.comm.res.R;
import com.comm.res.widget.AirQualityView;

/**
 * View binding of weather_live_air_quality_layout.xml: the air quality card of the real-time
 * screen.
 */
public final class WeatherLiveAirQualityLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AirQualityView viewAirQuality;

  /**
   * Nested binding built from the included view, so all of its eighteen required views must exist
   * under that view.
   */
  @NonNull
  public final WeatherLiveAirQualityBottomLayoutBinding weatherAirDetail;

  private WeatherLiveAirQualityLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AirQualityView viewAirQuality,
      @NonNull WeatherLiveAirQualityBottomLayoutBinding weatherAirDetail) {
    this.rootView = rootView;
    this.viewAirQuality = viewAirQuality;
    this.weatherAirDetail = weatherAirDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherLiveAirQualityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherLiveAirQualityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned root is the layout's own view, not the parent.
    View root = inflater.inflate(R.layout.weather_live_air_quality_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherLiveAirQualityLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.view_air_quality;
      AirQualityView viewAirQuality = ViewBindings.findChildViewById(rootView, id);
      if (viewAirQuality == null) {
        break missingId;
      }

      id = R.id.weather_air_detail;
      // Read as a plain View because only the nested bind needs its concrete type.
      View weatherAirDetailView = ViewBindings.findChildViewById(rootView, id);
      if (weatherAirDetailView == null) {
        break missingId;
      }
      // A missing inner view throws from the nested bind with that inner id, and it is not caught
      // here.
      WeatherLiveAirQualityBottomLayoutBinding weatherAirDetail = WeatherLiveAirQualityBottomLayoutBinding.bind(weatherAirDetailView);

      return new WeatherLiveAirQualityLayoutBinding((LinearLayout) rootView, viewAirQuality, weatherAirDetail);
    }
    // Reached only by a break, with id naming the first missing view of this layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
