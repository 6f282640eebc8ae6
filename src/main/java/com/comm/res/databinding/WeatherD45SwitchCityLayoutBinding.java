/*
 * Binds the weather_d45_switch_city_layout: a RelativeLayout root holding a close icon and a
 * RecyclerView. inflate builds the layout and passes it to bind. bind requires both children and
 * throws if either is absent, so a returned binding has both fields set.
 */
package com.comm.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.res.R$id;
import com.comm.res.R$layout;

public final class WeatherD45SwitchCityLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView weatherCityClose;

  @NonNull
  public final RecyclerView weatherCityRv;

  private WeatherD45SwitchCityLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView weatherCityClose, @NonNull RecyclerView weatherCityRv) {
    this.rootView = rootView;
    this.weatherCityClose = weatherCityClose;
    this.weatherCityRv = weatherCityRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherD45SwitchCityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherD45SwitchCityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the returned view is this layout's root; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R$layout.weather_d45_switch_city_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherD45SwitchCityLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // The close icon is checked first, so if both children are absent the message names
    // weather_city_close.
    missingId: {
      id = R$id.weather_city_close;
      AppCompatImageView weatherCityClose = ViewBindings.findChildViewById(rootView, id);
      if (weatherCityClose == null) {
        break missingId;
      }

      id = R$id.weather_city_rv;
      RecyclerView weatherCityRv = ViewBindings.findChildViewById(rootView, id);
      if (weatherCityRv == null) {
        break missingId;
      }

      return new WeatherD45SwitchCityLayoutBinding((RelativeLayout) rootView, weatherCityClose,
          weatherCityRv);
    }
    // Runs only after a break, with id set to the child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
