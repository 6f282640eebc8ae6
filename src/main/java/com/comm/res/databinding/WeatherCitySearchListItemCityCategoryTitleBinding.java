/*
 * Binds the list header layout weather_city_search_list_item_city_category_title_, a LinearLayout
 * with an icon and a title. Each inflate call forwards to bind, which requires both children and
 * reports the first one that is missing.
 */
package com.comm.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.res.R$id;
import com.comm.res.R$layout;

public final class WeatherCitySearchListItemCityCategoryTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view under category_icon must be an AppCompatImageView, because the lookup result is
   * assigned to that type.
   */
  @NonNull
  public final AppCompatImageView categoryIcon;

  @NonNull
  public final AppCompatTextView categoryTitle;

  private WeatherCitySearchListItemCityCategoryTitleBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView categoryIcon, @NonNull AppCompatTextView categoryTitle) {
    this.rootView = rootView;
    this.categoryIcon = categoryIcon;
    this.categoryTitle = categoryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherCitySearchListItemCityCategoryTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherCitySearchListItemCityCategoryTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params. The explicit addView that follows needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R$layout.weather_city_search_list_item_city_category_title_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherCitySearchListItemCityCategoryTitleBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id for the error message.
    int id;
    // category_icon is checked before category_title. If both are missing, only category_icon is
    // named in the message.
    missingId: {
      id = R$id.category_icon;
      AppCompatImageView categoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (categoryIcon == null) {
        break missingId;
      }

      id = R$id.category_title;
      AppCompatTextView categoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitle == null) {
        break missingId;
      }

      // Succeeds only when the root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new WeatherCitySearchListItemCityCategoryTitleBinding((LinearLayout) rootView,
          categoryIcon, categoryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
