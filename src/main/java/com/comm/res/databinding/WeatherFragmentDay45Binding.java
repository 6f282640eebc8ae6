/*
 * Builds and exposes typed references to the views in the weather_fragment_day45 layout: a
 * RelativeLayout root plus twenty-one descendants found by id, including a banner pager with its
 * indicator, a tendency chart, trend rows, paging labels and a lock overlay. Control always runs
 * inflate, then bind, then the private constructor, and bind is the only code that creates an
 * instance. bind either finds every id and returns a fully filled binding, or throws at the first
 * id it cannot find. The fields never change after construction, so the binding and the view tree
 * it points into share the same lifetime.
 */
package com.comm.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.res.R;
import com.comm.res.widget.D45TendencyChartView;
import com.comm.res.widget.TitleView;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

/**
 * Every instance holds the root it was bound to, plus one final reference per required child, none
 * of them null.
 */
public final class WeatherFragmentDay45Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so callers see the root as the ViewBinding
   * contract returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field below is assigned exactly once from a lookup in bind that already
   * rejected null, so callers can use it without a null check.
   */
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final BannerViewPager bannerViewPager;

  @NonNull
  public final LinearLayoutCompat chartViewContainer;

  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final ImageView ivWatchVideoUnlock;

  @NonNull
  public final LinearLayout layoutWeatherList;

  @NonNull
  public final View placeView;

  /**
   * Typed as the project's D45TendencyChartView, so a view with this id of any other class fails
   * in bind with a ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final D45TendencyChartView rainChartView;

  @NonNull
  public final ImageView rainIcon;

  @NonNull
  public final LinearLayoutCompat rainTrend;

  @NonNull
  public final TextView rainTrendDesc;

  @NonNull
  public final RelativeLayout rlWatchVideoLock;

  @NonNull
  public final ScrollView scrollViewRoot;

  @NonNull
  public final LinearLayoutCompat tempTrend;

  @NonNull
  public final ImageView temperatureIcon;

  @NonNull
  public final TextView temperatureTrendDesc;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final View topPlaceView;

  @NonNull
  public final TextView tvCurrentDate;

  @NonNull
  public final TextView tvNextPage;

  @NonNull
  public final TextView tvPrePage;

  /**
   * Stores the references as given and checks nothing itself; the non-null guarantee comes
   * entirely from bind, its only caller.
   */
  private WeatherFragmentDay45Binding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull BannerViewPager bannerViewPager,
      @NonNull LinearLayoutCompat chartViewContainer, @NonNull IndicatorView indicatorView,
      @NonNull ImageView ivWatchVideoUnlock, @NonNull LinearLayout layoutWeatherList,
      @NonNull View placeView, @NonNull D45TendencyChartView rainChartView,
      @NonNull ImageView rainIcon, @NonNull LinearLayoutCompat rainTrend,
      @NonNull TextView rainTrendDesc, @NonNull RelativeLayout rlWatchVideoLock,
      @NonNull ScrollView scrollViewRoot, @NonNull LinearLayoutCompat tempTrend,
      @NonNull ImageView temperatureIcon, @NonNull TextView temperatureTrendDesc,
      @NonNull TitleView titleView, @NonNull View topPlaceView, @NonNull TextView tvCurrentDate,
      @NonNull TextView tvNextPage, @NonNull TextView tvPrePage) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.bannerViewPager = bannerViewPager;
    this.chartViewContainer = chartViewContainer;
    this.indicatorView = indicatorView;
    this.ivWatchVideoUnlock = ivWatchVideoUnlock;
    this.layoutWeatherList = layoutWeatherList;
    this.placeView = placeView;
    this.rainChartView = rainChartView;
    this.rainIcon = rainIcon;
    this.rainTrend = rainTrend;
    this.rainTrendDesc = rainTrendDesc;
    this.rlWatchVideoLock = rlWatchVideoLock;
    this.scrollViewRoot = scrollViewRoot;
    this.tempTrend = tempTrend;
    this.temperatureIcon = temperatureIcon;
    this.temperatureTrendDesc = temperatureTrendDesc;
    this.titleView = titleView;
    this.topPlaceView = topPlaceView;
    this.tvCurrentDate = tvCurrentDate;
    this.tvNextPage = tvNextPage;
    this.tvPrePage = tvPrePage;
  }

  /**
   * Returns the same view object that was passed to bind, cast to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static WeatherFragmentDay45Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherFragmentDay45Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent is used only to build the root's
    // LayoutParams, and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.weather_fragment_day45, parent, false);
    // attachToParent true needs a non-null parent, because addView is then called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a required view is missing the exception is thrown
    // while the root is already a child of parent.
    return bind(root);
  }

  /**
   * Looks up the twenty-one ids in a fixed order and stops at the first one it cannot find; for
   * example, if rain_icon is absent, id still holds R.id.rain_icon when the block is left, and the
   * message names that resource.
   */
  @NonNull
  public static WeatherFragmentDay45Binding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that could not be found.
    int id;
    // Each failed check breaks out of this labelled block, skipping the return, so the only way to
    // reach the throw below is a missing view.
    missingId: {
      id = R.id.ad_container;
      // findChildViewById searches the descendants of rootView and not rootView itself; if
      // rootView is not a ViewGroup it finds nothing, and this first lookup already fails with
      // ad_container.
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.banner_view_pager;
      BannerViewPager bannerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewPager == null) {
        break missingId;
      }

      id = R.id.chart_view_container;
      LinearLayoutCompat chartViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (chartViewContainer == null) {
        break missingId;
      }

      id = R.id.indicator_view;
      IndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.iv_watch_video_unlock;
      ImageView ivWatchVideoUnlock = ViewBindings.findChildViewById(rootView, id);
      if (ivWatchVideoUnlock == null) {
        break missingId;
      }

      id = R.id.layoutWeatherList;
      LinearLayout layoutWeatherList = ViewBindings.findChildViewById(rootView, id);
      if (layoutWeatherList == null) {
        break missingId;
      }

      id = R.id.place_view;
      View placeView = ViewBindings.findChildViewById(rootView, id);
      if (placeView == null) {
        break missingId;
      }

      id = R.id.rain_chart_view;
      // The generic result is cast to the declared type on assignment, so an id that exists on a
      // view of the wrong class throws ClassCastException here instead of taking the missing-id
      // path.
      D45TendencyChartView rainChartView = ViewBindings.findChildViewById(rootView, id);
      if (rainChartView == null) {
        break missingId;
      }

      id = R.id.rain_icon;
      ImageView rainIcon = ViewBindings.findChildViewById(rootView, id);
      if (rainIcon == null) {
        break missingId;
      }

      id = R.id.rain_trend;
      LinearLayoutCompat rainTrend = ViewBindings.findChildViewById(rootView, id);
      if (rainTrend == null) {
        break missingId;
      }

      id = R.id.rain_trend_desc;
      TextView rainTrendDesc = ViewBindings.findChildViewById(rootView, id);
      if (rainTrendDesc == null) {
        break missingId;
      }

      id = R.id.rl_watch_video_lock;
      RelativeLayout rlWatchVideoLock = ViewBindings.findChildViewById(rootView, id);
      if (rlWatchVideoLock == null) {
        break missingId;
      }

      id = R.id.scroll_view_root;
      ScrollView scrollViewRoot = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewRoot == null) {
        break missingId;
      }

      id = R.id.temp_trend;
      LinearLayoutCompat tempTrend = ViewBindings.findChildViewById(rootView, id);
      if (tempTrend == null) {
        break missingId;
      }

      id = R.id.temperature_icon;
      ImageView temperatureIcon = ViewBindings.findChildViewById(rootView, id);
      if (temperatureIcon == null) {
        break missingId;
      }

      id = R.id.temperature_trend_desc;
      TextView temperatureTrendDesc = ViewBindings.findChildViewById(rootView, id);
      if (temperatureTrendDesc == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.top_place_view;
      View topPlaceView = ViewBindings.findChildViewById(rootView, id);
      if (topPlaceView == null) {
        break missingId;
      }

      id = R.id.tv_current_date;
      TextView tvCurrentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentDate == null) {
        break missingId;
      }

      id = R.id.tv_next_page;
      TextView tvNextPage = ViewBindings.findChildViewById(rootView, id);
      if (tvNextPage == null) {
        break missingId;
      }

      id = R.id.tv_pre_page;
      TextView tvPrePage = ViewBindings.findChildViewById(rootView, id);
      if (tvPrePage == null) {
        break missingId;
      }

      // The root is cast only after every child lookup succeeds, so a root that is not a
      // RelativeLayout fails here with ClassCastException, never earlier.
      return new WeatherFragmentDay45Binding((RelativeLayout) rootView, adContainer, bannerViewPager,
          chartViewContainer, indicatorView, ivWatchVideoUnlock, layoutWeatherList, placeView,
          rainChartView, rainIcon, rainTrend, rainTrendDesc, rlWatchVideoLock, scrollViewRoot,
          tempTrend, temperatureIcon, temperatureTrendDesc, titleView, topPlaceView, tvCurrentDate,
          tvNextPage, tvPrePage);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, so the message
    // shows which view was missing rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing layout entry is reported as a NullPointerException even though nothing is
    // dereferenced, so callers that want to handle it must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
