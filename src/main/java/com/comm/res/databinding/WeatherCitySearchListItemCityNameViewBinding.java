/*
 * Binds weather_city_search_list_item_city_name_view, a layout whose root is a single TextView.
 * The binding exposes that root again as tvCityName, so bind needs no child lookups and fails only
 * on a null root or a non-TextView root.
 */
package com.comm.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.comm.res.R$layout;

public final class WeatherCitySearchListItemCityNameViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the same object as rootView, not to a child.
   */
  @NonNull
  public final TextView tvCityName;

  private WeatherCitySearchListItemCityNameViewBinding(@NonNull TextView rootView,
      @NonNull TextView tvCityName) {
    this.rootView = rootView;
    this.tvCityName = tvCityName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherCitySearchListItemCityNameViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherCitySearchListItemCityNameViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that attaching stays under the attachToParent flag below,
    // which needs a non-null parent when it is true.
    View root = inflater.inflate(R$layout.weather_city_search_list_item_city_name_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherCitySearchListItemCityNameViewBinding bind(@NonNull View rootView) {
    // With no children to check, this null test is the only failure that bind reports itself.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself becomes the city-name view, so a root that is not a TextView throws
    // ClassCastException.
    TextView tvCityName = (TextView) rootView;

    return new WeatherCitySearchListItemCityNameViewBinding((TextView) rootView, tvCityName);
  }
}
