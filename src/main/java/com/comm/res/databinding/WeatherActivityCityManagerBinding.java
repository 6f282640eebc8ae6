/*
 * Binds the weather_activity_city_manager layout and exposes a RelativeLayout root and nine
 * children: two FrameLayouts, an image view, a RelativeLayout, a RecyclerView and three text
 * views. Both inflate overloads inflate the layout, optionally attach it to a parent, and then
 * pass the root to bind. bind looks up each child by ID in declaration order, stops at the first
 * one that is missing, and only then throws. The private constructor is reached only from bind, so
 * every public field is guaranteed non-null.
 */
package com.comm.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.res.R$id;
import com.comm.res.R$layout;

public final class WeatherActivityCityManagerBinding implements ViewBinding {
  /**
   * The root stays private. getRoot returns it already typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flAdContainer;

  @NonNull
  public final FrameLayout flTop;

  /**
   * imgBack and the three text views are typed as AppCompat classes, so the layout elements with
   * these IDs must be instances of those classes. A plain ImageView or TextView at such an ID
   * makes bind throw ClassCastException.
   */
  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final ImageView ivAddCity;

  @NonNull
  public final RelativeLayout rlCityManager;

  /**
   * The RecyclerView is only referenced here. Any adapter or layout manager has to be set by the
   * caller after binding.
   */
  @NonNull
  public final RecyclerView ryCityManager;

  @NonNull
  public final AppCompatTextView tvCityManager;

  @NonNull
  public final AppCompatTextView tvCitySearch;

  @NonNull
  public final AppCompatTextView tvEdit;

  /**
   * The parameter order must match the call at the end of bind, because the two FrameLayouts and
   * the three AppCompatTextViews share types and would compile even if swapped.
   */
  private WeatherActivityCityManagerBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flAdContainer, @NonNull FrameLayout flTop,
      @NonNull AppCompatImageView imgBack, @NonNull ImageView ivAddCity,
      @NonNull RelativeLayout rlCityManager, @NonNull RecyclerView ryCityManager,
      @NonNull AppCompatTextView tvCityManager, @NonNull AppCompatTextView tvCitySearch,
      @NonNull AppCompatTextView tvEdit) {
    this.rootView = rootView;
    this.flAdContainer = flAdContainer;
    this.flTop = flTop;
    this.imgBack = imgBack;
    this.ivAddCity = ivAddCity;
    this.rlCityManager = rlCityManager;
    this.ryCityManager = ryCityManager;
    this.tvCityManager = tvCityManager;
    this.tvCitySearch = tvCitySearch;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherActivityCityManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherActivityCityManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and parent is used only for layout params. When
    // attachToParent is true, parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R$layout.weather_activity_city_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherActivityCityManagerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first and breaks out on null, so after a break id names the first
    // missing view. For example, if only tv_edit is missing, the first eight lookups succeed and
    // the exception names tv_edit.
    missingId: {
      id = R$id.fl_ad_container;
      FrameLayout flAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (flAdContainer == null) {
        break missingId;
      }

      id = R$id.fl_top;
      FrameLayout flTop = ViewBindings.findChildViewById(rootView, id);
      if (flTop == null) {
        break missingId;
      }

      id = R$id.img_back;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R$id.iv_add_city;
      ImageView ivAddCity = ViewBindings.findChildViewById(rootView, id);
      if (ivAddCity == null) {
        break missingId;
      }

      id = R$id.rl_city_manager;
      RelativeLayout rlCityManager = ViewBindings.findChildViewById(rootView, id);
      if (rlCityManager == null) {
        break missingId;
      }

      id = R$id.ry_city_manager;
      RecyclerView ryCityManager = ViewBindings.findChildViewById(rootView, id);
      if (ryCityManager == null) {
        break missingId;
      }

      id = R$id.tv_city_manager;
      AppCompatTextView tvCityManager = ViewBindings.findChildViewById(rootView, id);
      if (tvCityManager == null) {
        break missingId;
      }

      id = R$id.tv_city_search;
      AppCompatTextView tvCitySearch = ViewBindings.findChildViewById(rootView, id);
      if (tvCitySearch == null) {
        break missingId;
      }

      id = R$id.tv_edit;
      AppCompatTextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      // This line is reached only after all nine lookups succeeded. The cast requires the layout's
      // root element to be a RelativeLayout.
      return new WeatherActivityCityManagerBinding((RelativeLayout) rootView, flAdContainer, flTop,
          imgBack, ivAddCity, rlCityManager, ryCityManager, tvCityManager, tvCitySearch, tvEdit);
    }
    // getResourceName turns the numeric ID back into its full package:type/name form for the
    // message. Every path that reaches this point ends in this exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
