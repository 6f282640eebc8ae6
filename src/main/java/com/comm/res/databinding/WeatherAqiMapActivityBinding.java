/*
 * Wraps the weather_aqi_map_activity layout, whose root FrameLayout is also its only exposed view.
 * Both inflate overloads end in bind, and bind looks up no children.
 */
package com.comm.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.comm.res.R$layout;

public final class WeatherAqiMapActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the same object as rootView, so writes through either handle affect one view.
   */
  @NonNull
  public final FrameLayout mContentLayout;

  private WeatherAqiMapActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout mContentLayout) {
    this.rootView = rootView;
    this.mContentLayout = mContentLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherAqiMapActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherAqiMapActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only for layout params; attaching is done by the following
    // check, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R$layout.weather_aqi_map_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherAqiMapActivityBinding bind(@NonNull View rootView) {
    // This is the only check that bind makes, because no child lookup can fail here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is reused as the content view, so the root must be a FrameLayout or the cast throws
    // ClassCastException.
    FrameLayout mContentLayout = (FrameLayout) rootView;

    return new WeatherAqiMapActivityBinding((FrameLayout) rootView, mContentLayout);
  }
}
