/*
 * Binds the weather_d45_type_list_layout, whose root is itself a RecyclerView with no required
 * children. Both getRoot and dayTempRoot return the view given to bind.
 */
package com.comm.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.comm.res.R$layout;

public final class WeatherD45TypeListLayoutBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView dayTempRoot;

  private WeatherD45TypeListLayoutBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView dayTempRoot) {
    this.rootView = rootView;
    this.dayTempRoot = dayTempRoot;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherD45TypeListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherD45TypeListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R$layout.weather_d45_type_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherD45TypeListLayoutBinding bind(@NonNull View rootView) {
    // Explicit null check because this bind does no child lookup that would otherwise fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No search is done: the root itself serves as dayTempRoot, so both fields refer to one object
    // and a non-RecyclerView root throws ClassCastException.
    RecyclerView dayTempRoot = (RecyclerView) rootView;

    return new WeatherD45TypeListLayoutBinding((RecyclerView) rootView, dayTempRoot);
  }
}
