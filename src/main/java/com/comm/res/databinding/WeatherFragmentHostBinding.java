/*
 * Binds the weather_fragment_host layout, whose RelativeLayout root holds a title frame, a
 * ViewPager2, a spacer view and three sections that are wrapped in their own binding classes. For
 * each of those three, bind finds the section's view by id and passes it to that class's bind, and
 * it stores the resulting binding instead of the raw view. Lookups and nested binds run in a fixed
 * order, and the first id that cannot be found stops the process with an exception naming it.
 */
package com.comm.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.comm.res.R;

public final class WeatherFragmentHostBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flTitle;

  /**
   * Holds the binding built from the view found under host_fm_title_city, not the view itself.
   */
  @NonNull
  public final WeatherHomeCityTitleBinding hostFmTitleCity;

  @NonNull
  public final WeatherHomeNewsTitleBinding hostFmTitleNews;

  @NonNull
  public final WeatherHomeLoadViewBinding loadingView;

  @NonNull
  public final View topPlaceView;

  @NonNull
  public final ViewPager2 viewPager;

  private WeatherFragmentHostBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flTitle, @NonNull WeatherHomeCityTitleBinding hostFmTitleCity,
      @NonNull WeatherHomeNewsTitleBinding hostFmTitleNews,
      @NonNull WeatherHomeLoadViewBinding loadingView, @NonNull View topPlaceView,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.flTitle = flTitle;
    this.hostFmTitleCity = hostFmTitleCity;
    this.hostFmTitleNews = hostFmTitleNews;
    this.loadingView = loadingView;
    this.topPlaceView = topPlaceView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherFragmentHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherFragmentHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only provides LayoutParams, and a true attachToParent
    // requires parent to be non-null for the addView below.
    View root = inflater.inflate(R.layout.weather_fragment_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns only when all six ids are found and all three nested binds have returned.
   */
  @NonNull
  public static WeatherFragmentHostBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that could not be found.
    int id;
    missingId: {
      id = R.id.fl_title;
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.host_fm_title_city;
      // Looked up as a plain View, because it is handed whole to the section's own bind instead of
      // being stored here.
      View hostFmTitleCity = ViewBindings.findChildViewById(rootView, id);
      if (hostFmTitleCity == null) {
        break missingId;
      }
      // The nested bind runs before the next id is checked, so anything it throws surfaces before
      // host_fm_title_news, loading_view, top_place_view or view_pager are looked at.
      WeatherHomeCityTitleBinding binding_hostFmTitleCity = WeatherHomeCityTitleBinding.bind(hostFmTitleCity);

      id = R.id.host_fm_title_news;
      View hostFmTitleNews = ViewBindings.findChildViewById(rootView, id);
      if (hostFmTitleNews == null) {
        break missingId;
      }
      WeatherHomeNewsTitleBinding binding_hostFmTitleNews = WeatherHomeNewsTitleBinding.bind(hostFmTitleNews);

      id = R.id.loading_view;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      WeatherHomeLoadViewBinding binding_loadingView = WeatherHomeLoadViewBinding.bind(loadingView);

      id = R.id.top_place_view;
      View topPlaceView = ViewBindings.findChildViewById(rootView, id);
      if (topPlaceView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only at this point, after every lookup and nested bind
      // has succeeded.
      return new WeatherFragmentHostBinding((RelativeLayout) rootView, flTitle,
          binding_hostFmTitleCity, binding_hostFmTitleNews, binding_loadingView, topPlaceView,
          viewPager);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
