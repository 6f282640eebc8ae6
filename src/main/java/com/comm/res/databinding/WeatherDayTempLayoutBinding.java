/*
 * Binds the weather_day_temp_layout layout: a LinearLayoutCompat root holding a BannerViewPager
 * with an IndicatorView, a SwitchView, a title text, a lock panel, a watch-movie control, a list
 * container and a ChartRecyclerView. inflate passes the inflated root to bind, which looks up ten
 * children in a fixed order and either builds the binding with all of them or throws, naming the
 * first one not found. The root is held twice, privately as rootView_ for getRoot and publicly as
 * rootView, and both refer to the same object.
 */
package com.comm.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.res.R$id;
import com.comm.res.R$layout;
import com.comm.res.widget.ChartRecyclerView;
import com.comm.res.widget.SwitchView;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

public final class WeatherDayTempLayoutBinding implements ViewBinding {
  /**
   * The trailing underscore keeps this backing field for getRoot apart from the public rootView
   * field; both point at the root.
   */
  @NonNull
  private final LinearLayoutCompat rootView_;

  @NonNull
  public final BannerViewPager bannerViewPager;

  @NonNull
  public final LinearLayout dayTempRootLock;

  @NonNull
  public final IndicatorView indicatorView;

  /**
   * Not a child lookup: bind fills it with the root cast to LinearLayoutCompat, so it equals
   * getRoot().
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final SwitchView switchView;

  @NonNull
  public final TextView tvModelTitle;

  @NonNull
  public final LinearLayoutCompat watchMovie;

  @NonNull
  public final ImageView watchMovieIv;

  @NonNull
  public final TextView watchMovieTv;

  @NonNull
  public final LinearLayout weatherD45TypeList;

  @NonNull
  public final ChartRecyclerView weatherD45TypeTendency;

  private WeatherDayTempLayoutBinding(@NonNull LinearLayoutCompat rootView_,
      @NonNull BannerViewPager bannerViewPager, @NonNull LinearLayout dayTempRootLock,
      @NonNull IndicatorView indicatorView, @NonNull LinearLayoutCompat rootView,
      @NonNull SwitchView switchView, @NonNull TextView tvModelTitle,
      @NonNull LinearLayoutCompat watchMovie, @NonNull ImageView watchMovieIv,
      @NonNull TextView watchMovieTv, @NonNull LinearLayout weatherD45TypeList,
      @NonNull ChartRecyclerView weatherD45TypeTendency) {
    this.rootView_ = rootView_;
    this.bannerViewPager = bannerViewPager;
    this.dayTempRootLock = dayTempRootLock;
    this.indicatorView = indicatorView;
    this.rootView = rootView;
    this.switchView = switchView;
    this.tvModelTitle = tvModelTitle;
    this.watchMovie = watchMovie;
    this.watchMovieIv = watchMovieIv;
    this.watchMovieTv = watchMovieTv;
    this.weatherD45TypeList = weatherD45TypeList;
    this.weatherD45TypeTendency = weatherD45TypeTendency;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView_;
  }

  @NonNull
  public static WeatherDayTempLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherDayTempLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent only supplies layout params. With attachToParent true,
    // parent must be non-null because addView is called on it below.
    View root = inflater.inflate(R$layout.weather_day_temp_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherDayTempLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before searching, so the first failed lookup breaks out with id naming
    // it. If indicator_view is missing, banner_view_pager and day_temp_root_lock have passed, id
    // holds R$id.indicator_view, the exception names it and nothing after it is looked up.
    missingId: {
      id = R$id.banner_view_pager;
      BannerViewPager bannerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewPager == null) {
        break missingId;
      }

      id = R$id.day_temp_root_lock;
      LinearLayout dayTempRootLock = ViewBindings.findChildViewById(rootView, id);
      if (dayTempRootLock == null) {
        break missingId;
      }

      id = R$id.indicator_view;
      IndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      // The root cast sits between the indicator and switch lookups. A root that is not a
      // LinearLayoutCompat throws ClassCastException here only if the first three children were
      // found; otherwise the missing-view error comes first.
      LinearLayoutCompat rootView_ = (LinearLayoutCompat) rootView;

      id = R$id.switch_view;
      SwitchView switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      id = R$id.tv_model_title;
      TextView tvModelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvModelTitle == null) {
        break missingId;
      }

      id = R$id.watch_movie;
      LinearLayoutCompat watchMovie = ViewBindings.findChildViewById(rootView, id);
      if (watchMovie == null) {
        break missingId;
      }

      id = R$id.watch_movie_iv;
      ImageView watchMovieIv = ViewBindings.findChildViewById(rootView, id);
      if (watchMovieIv == null) {
        break missingId;
      }

      id = R$id.watch_movie_tv;
      TextView watchMovieTv = ViewBindings.findChildViewById(rootView, id);
      if (watchMovieTv == null) {
        break missingId;
      }

      id = R$id.weather_d45_type_list;
      LinearLayout weatherD45TypeList = ViewBindings.findChildViewById(rootView, id);
      if (weatherD45TypeList == null) {
        break missingId;
      }

      id = R$id.weather_d45_type_tendency;
      ChartRecyclerView weatherD45TypeTendency = ViewBindings.findChildViewById(rootView, id);
      if (weatherD45TypeTendency == null) {
        break missingId;
      }

      // The constructor's first argument, for the private root, and its fifth, for the public
      // rootView, both receive the root: the fresh cast goes to the private field and the local
      // rootView_ goes to the public one.
      return new WeatherDayTempLayoutBinding((LinearLayoutCompat) rootView, bannerViewPager,
          dayTempRootLock, indicatorView, rootView_, switchView, tvModelTitle, watchMovie,
          watchMovieIv, watchMovieTv, weatherD45TypeList, weatherD45TypeTendency);
    }
    // Reached only by a break; the id becomes its resource name so the message identifies the
    // missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
