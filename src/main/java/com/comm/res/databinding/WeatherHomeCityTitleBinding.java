/*
 * Binds the city title bar layout, rooted in a RelativeLayout, to typed fields, including the
 * MarqueeTextView, TipsView and CityPointerView widgets. Either inflate overload inflates the root
 * and passes it to bind. bind looks up six children in order, reuses the root itself as
 * rlAddMoreCityRoot, and throws a NullPointerException naming the first ID it cannot find. All
 * references are final, so a binding serves only the tree it was built from.
 */
package com.comm.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.res.R$id;
import com.comm.res.R$layout;
import com.comm.res.widget.CityPointerView;
import com.comm.res.widget.MarqueeTextView;
import com.comm.res.widget.TipsView;

public final class WeatherHomeCityTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAddMoreCity;

  @NonNull
  public final LinearLayout llTitleRootView;

  @NonNull
  public final ImageView locationIcon;

  /**
   * Same object as the view returned by getRoot.
   */
  @NonNull
  public final RelativeLayout rlAddMoreCityRoot;

  @NonNull
  public final MarqueeTextView tvCityName;

  @NonNull
  public final TipsView tvTip;

  @NonNull
  public final CityPointerView viewCityPointer;

  private WeatherHomeCityTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAddMoreCity, @NonNull LinearLayout llTitleRootView,
      @NonNull ImageView locationIcon, @NonNull RelativeLayout rlAddMoreCityRoot,
      @NonNull MarqueeTextView tvCityName, @NonNull TipsView tvTip,
      @NonNull CityPointerView viewCityPointer) {
    this.rootView = rootView;
    this.ivAddMoreCity = ivAddMoreCity;
    this.llTitleRootView = llTitleRootView;
    this.locationIcon = locationIcon;
    this.rlAddMoreCityRoot = rlAddMoreCityRoot;
    this.tvCityName = tvCityName;
    this.tvTip = tvTip;
    this.viewCityPointer = viewCityPointer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherHomeCityTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated root is not attached to anything; the caller must add getRoot() to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherHomeCityTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the layout root, not the parent; the parent only
    // supplies layout params.
    View root = inflater.inflate(R$layout.weather_home_city_title, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherHomeCityTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the most recent lookup, so the exception after the block names the child that was
    // missing.
    missingId: {
      id = R$id.iv_add_more_city;
      ImageView ivAddMoreCity = ViewBindings.findChildViewById(rootView, id);
      if (ivAddMoreCity == null) {
        break missingId;
      }

      id = R$id.ll_title_root_view;
      LinearLayout llTitleRootView = ViewBindings.findChildViewById(rootView, id);
      if (llTitleRootView == null) {
        break missingId;
      }

      id = R$id.location_icon;
      ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      // This cast does not update id, and it runs only after the first three lookups succeed. A
      // root that is not a RelativeLayout throws ClassCastException here, not the missing-ID
      // exception.
      RelativeLayout rlAddMoreCityRoot = (RelativeLayout) rootView;

      id = R$id.tv_city_name;
      // The found view is cast to MarqueeTextView, so a plain view under this ID fails with
      // ClassCastException.
      MarqueeTextView tvCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCityName == null) {
        break missingId;
      }

      id = R$id.tv_tip;
      TipsView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R$id.view_city_pointer;
      CityPointerView viewCityPointer = ViewBindings.findChildViewById(rootView, id);
      if (viewCityPointer == null) {
        break missingId;
      }

      return new WeatherHomeCityTitleBinding((RelativeLayout) rootView, ivAddMoreCity,
          llTitleRootView, locationIcon, rlAddMoreCityRoot, tvCityName, tvTip, viewCityPointer);
    }
    // Runs only after a break; the message carries the full resource name of the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
