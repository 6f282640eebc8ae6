/*
 * Binds the weather_layout_item_air_quatlity_aqiposition layout, rooted in a RelativeLayout, to
 * typed fields for four text views and the root itself. inflate builds the tree and passes it to
 * bind, which finds the texts by ID in order. bind throws with the resource name of the first ID
 * it cannot find, so a returned binding always holds every view.
 */
package com.comm.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.res.R;
import com.comm.res.widget.RadiusTextView;

public final class WeatherLayoutItemAirQuatlityAqipositionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The root under another name, taken by cast in bind, so it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final RadiusTextView tvGrade;

  @NonNull
  public final TextView tvNumber;

  private WeatherLayoutItemAirQuatlityAqipositionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutRoot, @NonNull TextView tvAddress, @NonNull TextView tvDistance,
      @NonNull RadiusTextView tvGrade, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.tvAddress = tvAddress;
    this.tvDistance = tvDistance;
    this.tvGrade = tvGrade;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherLayoutItemAirQuatlityAqipositionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherLayoutItemAirQuatlityAqipositionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; addView does so afterwards, so attachToParent set to
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.weather_layout_item_air_quatlity_aqiposition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherLayoutItemAirQuatlityAqipositionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id needs no value yet, because no break can occur before the next assignment. A root that
      // is not a RelativeLayout throws ClassCastException here, before any lookup.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      // This must be a RadiusTextView or a subclass, since findChildViewById casts to the declared
      // type.
      RadiusTextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      return new WeatherLayoutItemAirQuatlityAqipositionBinding((RelativeLayout) rootView,
          layoutRoot, tvAddress, tvDistance, tvGrade, tvNumber);
    }
    // Example: if tv_distance is absent, tv_address was found, id holds R.id.tv_distance, and the
    // message ends in that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
