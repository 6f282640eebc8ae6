/*
 * Gives typed access to the city search layout: a RelativeLayout root and ten required
 * descendants. These include an EditText, two RecyclerViews and several FrameLayouts, and
 * city_empty_view is wrapped in its own binding. inflate builds the tree and passes its root to
 * bind. bind resolves each id below the root, binds city_empty_view through
 * WeatherSearchCityListItemEmptyBinding, and returns only when every view is present.
 */
package com.comm.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.comm.res.R;

/**
 * View binding of weather_activity_city_search.xml: the city search screen. The RelativeLayout
 * root is addRoot; bottomAdFl sits directly in it, whose layout params the screen changes.
 */
public final class WeatherActivityCitySearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as the root that getRoot returns, taken from a cast in bind rather than from a
   * lookup.
   */
  @NonNull
  public final RelativeLayout addRoot;

  @NonNull
  public final FrameLayout bottomAdFl;

  /**
   * Holds a WeatherSearchCityListItemEmptyBinding built over the view with id city_empty_view, not
   * that view itself.
   */
  @NonNull
  public final WeatherSearchCityListItemEmptyBinding cityEmptyView;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final FrameLayout flCitySearch;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCleanSearch;

  @NonNull
  public final RecyclerView ryCityName;

  @NonNull
  public final RecyclerView ryCitySearch;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocationAddress;

  private WeatherActivityCitySearchBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addRoot,
      @NonNull FrameLayout bottomAdFl,
      @NonNull WeatherSearchCityListItemEmptyBinding cityEmptyView,
      @NonNull EditText edtSearch,
      @NonNull FrameLayout flCitySearch,
      @NonNull ImageView imgBack,
      @NonNull ImageView imgCleanSearch,
      @NonNull RecyclerView ryCityName,
      @NonNull RecyclerView ryCitySearch,
      @NonNull TextView tvLocation,
      @NonNull TextView tvLocationAddress) {
    this.rootView = rootView;
    this.addRoot = addRoot;
    this.bottomAdFl = bottomAdFl;
    this.cityEmptyView = cityEmptyView;
    this.edtSearch = edtSearch;
    this.flCitySearch = flCitySearch;
    this.imgBack = imgBack;
    this.imgCleanSearch = imgCleanSearch;
    this.ryCityName = ryCityName;
    this.ryCitySearch = ryCitySearch;
    this.tvLocation = tvLocation;
    this.tvLocationAddress = tvLocationAddress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherActivityCitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are built for the root, so its own width and height apply
    // only once the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherActivityCitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false sizes the root for that parent and returns the root
    // itself for bind. A true attachToParent needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.weather_activity_city_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherActivityCitySearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.bottom_ad_fl;
      FrameLayout bottomAdFl = ViewBindings.findChildViewById(rootView, id);
      if (bottomAdFl == null) {
        break missingId;
      }

      id = R.id.city_empty_view;
      View cityEmptyViewView = ViewBindings.findChildViewById(rootView, id);
      if (cityEmptyViewView == null) {
        break missingId;
      }
      // The nested binding is built right after its view is found, so anything its bind throws
      // leaves this method before edt_search is checked, and it does not pass through the message
      // built below.
      WeatherSearchCityListItemEmptyBinding cityEmptyView = WeatherSearchCityListItemEmptyBinding.bind(cityEmptyViewView);

      id = R.id.edt_search;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.fl_city_search;
      FrameLayout flCitySearch = ViewBindings.findChildViewById(rootView, id);
      if (flCitySearch == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_clean_search;
      ImageView imgCleanSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgCleanSearch == null) {
        break missingId;
      }

      id = R.id.ry_city_name;
      RecyclerView ryCityName = ViewBindings.findChildViewById(rootView, id);
      if (ryCityName == null) {
        break missingId;
      }

      id = R.id.ry_city_search;
      RecyclerView ryCitySearch = ViewBindings.findChildViewById(rootView, id);
      if (ryCitySearch == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_location_address;
      TextView tvLocationAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationAddress == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, so the root cannot be found that
      // way. addRoot is taken from this cast instead.
      RelativeLayout addRoot = (RelativeLayout) rootView;

      return new WeatherActivityCitySearchBinding((RelativeLayout) rootView, addRoot, bottomAdFl, cityEmptyView, edtSearch, flCitySearch, imgBack, imgCleanSearch, ryCityName, ryCitySearch, tvLocation, tvLocationAddress);
    }
    // id holds the id that failed, and the message names it in package:id/entry form, for example
    // ending in id/edt_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
