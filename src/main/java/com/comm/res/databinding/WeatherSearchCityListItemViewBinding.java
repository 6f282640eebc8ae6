/*
 * Wraps the city search result row: a ConstraintLayout root holding three AppCompatTextView
 * children. Both inflate overloads inflate without attaching, optionally add the root to the
 * parent, and finish in bind. bind looks up the three views by id and constructs the binding only
 * when all are present; otherwise it throws with the first missing id.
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

public final class WeatherSearchCityListItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final AppCompatTextView tvTitle;

  private WeatherSearchCityListItemViewBinding(@NonNull ConstraintLayout rootView,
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
  public static WeatherSearchCityListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params come from the layout alone and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherSearchCityListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it supply layout params, while attachment stays under the
    // caller's flag.
    View root = inflater.inflate(R$layout.weather_search_city_list_item_view, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherSearchCityListItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R$id.tv_address;
      // Lookups search the root's descendants by id; a view with this id but another type fails at
      // this assignment with ClassCastException.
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

      // This cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new WeatherSearchCityListItemViewBinding((ConstraintLayout) rootView, tvAddress,
          tvLabel, tvTitle);
    }
    // Example: with tv_label missing, id still holds tv_label's value here, so the message names
    // tv_label even if tv_title is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
