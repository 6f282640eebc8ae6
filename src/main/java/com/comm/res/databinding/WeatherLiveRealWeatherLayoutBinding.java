/*
 * Binds weather_live_real_weather_layout, a LinearLayout that contains the bottom and top
 * real-weather layouts. bind finds each included root by id and passes it to that layout's own
 * bind. One call therefore yields a tree of bindings, and the inner views are reached through the
 * two nested objects. The bottom part is resolved before the top part.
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

public final class WeatherLiveRealWeatherLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding whose getRoot() is the view found under real_weather_bottom_view.
   */
  @NonNull
  public final WeatherLiveRealBottomLayoutBinding realWeatherBottomView;

  @NonNull
  public final WeatherLiveRealTopLayoutBinding realWeatherTopView;

  private WeatherLiveRealWeatherLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull WeatherLiveRealBottomLayoutBinding realWeatherBottomView,
      @NonNull WeatherLiveRealTopLayoutBinding realWeatherTopView) {
    this.rootView = rootView;
    this.realWeatherBottomView = realWeatherBottomView;
    this.realWeatherTopView = realWeatherTopView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherLiveRealWeatherLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherLiveRealWeatherLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by hand, so bind always receives
    // the inflated root.
    View root = inflater.inflate(R.layout.weather_live_real_weather_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherLiveRealWeatherLayoutBinding bind(@NonNull View rootView) {
    // Each included layout is looked up and bound in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.real_weather_bottom_view;
      View realWeatherBottomView = ViewBindings.findChildViewById(rootView, id);
      if (realWeatherBottomView == null) {
        break missingId;
      }
      // If a view inside the included layout is missing, the nested bind throws its own exception
      // naming the inner id, for example tv_s6 rather than real_weather_bottom_view, and that
      // exception skips the handling below. Because this runs before the top lookup, an incomplete
      // bottom layout is reported even when the top view is also missing.
      WeatherLiveRealBottomLayoutBinding binding_realWeatherBottomView = WeatherLiveRealBottomLayoutBinding.bind(realWeatherBottomView);

      id = R.id.real_weather_top_view;
      View realWeatherTopView = ViewBindings.findChildViewById(rootView, id);
      if (realWeatherTopView == null) {
        break missingId;
      }
      WeatherLiveRealTopLayoutBinding binding_realWeatherTopView = WeatherLiveRealTopLayoutBinding.bind(realWeatherTopView);

      return new WeatherLiveRealWeatherLayoutBinding((LinearLayout) rootView,
          binding_realWeatherBottomView, binding_realWeatherTopView);
    }
    // Only failures of the two outer lookups end up here, so the message always names one of the
    // two include ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
