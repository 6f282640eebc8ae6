/*
 * Wraps the FrameLayout root of activity_home_weather as a view binding. inflate builds the layout
 * with no parent, so the caller places getRoot() itself, for example as the content view.
 */
package com.pelvivel.main.weather.databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.fortyfivepre.weather.R;

/** View binding of activity_home_weather.xml: the old home's frame (containerView) for its home fragment. */
public final class ActivityHomeWeatherBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityHomeWeatherBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return new ActivityHomeWeatherBinding((FrameLayout) inflater.inflate(R.layout.activity_home_weather, null, false));
  }
}
