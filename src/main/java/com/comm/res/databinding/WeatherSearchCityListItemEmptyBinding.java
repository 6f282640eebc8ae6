/*
 * Wraps the empty city-list item layout, whose root is a FrameLayout and which has no looked-up
 * children. inflate builds the view and defers to bind, which exposes the root both through
 * getRoot and through the public rootView field.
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

public final class WeatherSearchCityListItemEmptyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final FrameLayout rootView;

  private WeatherSearchCityListItemEmptyBinding(@NonNull FrameLayout rootView_,
      @NonNull FrameLayout rootView) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static WeatherSearchCityListItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherSearchCityListItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R$layout.weather_search_city_list_item_empty, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherSearchCityListItemEmptyBinding bind(@NonNull View rootView) {
    // The cast below accepts null, so without this check a null view would yield a binding whose
    // fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout rootView_ = (FrameLayout) rootView;

    return new WeatherSearchCityListItemEmptyBinding((FrameLayout) rootView, rootView_);
  }
}
