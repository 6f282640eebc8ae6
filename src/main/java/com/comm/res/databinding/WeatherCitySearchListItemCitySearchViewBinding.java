/*
 * Binds weather_city_search_list_item_city_search_view, a ConstraintLayout row with address, label
 * and title text views. The inflate overloads inflate the row and pass it to bind. Bind resolves
 * the three children in order and throws a NullPointerException naming the first id it cannot
 * find.
 */
package com.comm.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.res.R$id;
import com.comm.res.R$layout;

public final class WeatherCitySearchListItemCitySearchViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All three text fields must be AppCompatTextView instances in the layout, or the typed lookups
   * throw ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final AppCompatTextView tvTitle;

  private WeatherCitySearchListItemCitySearchViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvLabel,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvLabel = tvLabel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherCitySearchListItemCitySearchViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherCitySearchListItemCitySearchViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The attach happens below, and only when
    // attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R$layout.weather_city_search_list_item_city_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherCitySearchListItemCitySearchViewBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id for the error message.
    int id;
    // Order is tv_address, tv_label, tv_title, and id tracks the current lookup. For example, a
    // row without tv_label leaves id at tv_label, and tv_title is never searched.
    missingId: {
      id = R$id.tv_address;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R$id.tv_label;
      AppCompatTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R$id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The row root must be a ConstraintLayout for this cast to succeed.
      return new WeatherCitySearchListItemCitySearchViewBinding((ConstraintLayout) rootView,
          tvAddress, tvLabel, tvTitle);
    }
    // Only a break reaches this point, so id is the id of the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
