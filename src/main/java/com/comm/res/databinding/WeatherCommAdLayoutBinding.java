/*
 * Wraps the weather_comm_ad_layout layout, exposing only its root FrameLayout and no child views.
 * Bind checks the root for null and casts it, so any non-null FrameLayout can be bound.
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

public final class WeatherCommAdLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Keeps only the root, because this binding has no child fields to resolve.
   */
  private WeatherCommAdLayoutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherCommAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherCommAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the view to parent only when attachToParent is
    // true. In that case parent must be non-null.
    View root = inflater.inflate(R$layout.weather_comm_ad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherCommAdLayoutBinding bind(@NonNull View rootView) {
    // This null test is the only failure bind reports itself, since no children are looked up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    return new WeatherCommAdLayoutBinding((FrameLayout) rootView);
  }
}
