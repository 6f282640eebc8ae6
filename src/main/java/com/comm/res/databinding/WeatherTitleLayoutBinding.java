/*
 * Wraps the title bar layout: a ConstraintLayout root with an address container, three images and
 * an address TextView. Both inflate overloads end in bind, which looks up the five children by id
 * in field order and builds the binding only when all of them exist. The root is exposed twice:
 * through getRoot, and through titleContainer, which bind fills with the root itself rather than
 * by a lookup.
 */
package com.comm.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.res.R$id;
import com.comm.res.R$layout;

public final class WeatherTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat addressContainer;

  @NonNull
  public final ImageView ivBackUp;

  @NonNull
  public final ImageView ivChangeCity;

  @NonNull
  public final ImageView locationIcon;

  /**
   * Filled from the root view, not found by id, so any change made through it changes the view
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout titleContainer;

  @NonNull
  public final TextView tvAddress;

  private WeatherTitleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat addressContainer, @NonNull ImageView ivBackUp,
      @NonNull ImageView ivChangeCity, @NonNull ImageView locationIcon,
      @NonNull ConstraintLayout titleContainer, @NonNull TextView tvAddress) {
    this.rootView = rootView;
    this.addressContainer = addressContainer;
    this.ivBackUp = ivBackUp;
    this.ivChangeCity = ivChangeCity;
    this.locationIcon = locationIcon;
    this.titleContainer = titleContainer;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets the parent shape layout params only; the flag below decides
    // attachment.
    View root = inflater.inflate(R$layout.weather_title_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherTitleLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R$id.address_container;
      // findChildViewById searches below the root, which is why titleContainer cannot be looked up
      // the same way.
      LinearLayoutCompat addressContainer = ViewBindings.findChildViewById(rootView, id);
      if (addressContainer == null) {
        break missingId;
      }

      id = R$id.iv_back_up;
      ImageView ivBackUp = ViewBindings.findChildViewById(rootView, id);
      if (ivBackUp == null) {
        break missingId;
      }

      id = R$id.iv_change_city;
      ImageView ivChangeCity = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeCity == null) {
        break missingId;
      }

      id = R$id.location_icon;
      ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here, before tv_address is checked, so
      // such a layout never reports a missing tv_address.
      ConstraintLayout titleContainer = (ConstraintLayout) rootView;

      id = R$id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      return new WeatherTitleLayoutBinding((ConstraintLayout) rootView, addressContainer, ivBackUp,
          ivChangeCity, locationIcon, titleContainer, tvAddress);
    }
    // Example: with iv_change_city absent, id holds iv_change_city's value at the break, and
    // getResourceName turns it into a package:id/iv_change_city name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
