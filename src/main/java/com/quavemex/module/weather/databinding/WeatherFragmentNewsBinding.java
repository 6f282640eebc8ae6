/*
 * Binds the views of the weather_fragment_news layout to typed fields: a refresh RelativeLayout
 * with its image, a child recycler view and a SwipeRefreshLayout. Either inflate the layout and
 * bind it in one call, or bind a root view that was inflated elsewhere. The result holds non-null
 * views only, because binding throws as soon as any required child is absent.
 */
package com.quavemex.module.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavemex.module.weather.R$id;
import com.quavemex.module.weather.R$layout;
import com.quavemex.module.weather.home.view.ChildRecyclerView;

public final class WeatherFragmentNewsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout newsRecommendsRefresh;

  @NonNull
  public final ImageView newsRecommendsRefreshImage;

  @NonNull
  public final ChildRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private WeatherFragmentNewsBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout newsRecommendsRefresh, @NonNull ImageView newsRecommendsRefreshImage,
      @NonNull ChildRecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.newsRecommendsRefresh = newsRecommendsRefresh;
    this.newsRecommendsRefreshImage = newsRecommendsRefreshImage;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherFragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent, so the inflated root carries no parent-derived layout params
    // and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherFragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToParent false; the parent only supplies layout params, and
    // attaching is done below. A true flag with a null parent makes addView fail.
    View root = inflater.inflate(R$layout.weather_fragment_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherFragmentNewsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // A break from this block leaves id set to the first identifier whose lookup returned null,
    // and the error path below uses it.
    missingId: {
      id = R$id.news_recommends_refresh;
      RelativeLayout newsRecommendsRefresh = ViewBindings.findChildViewById(rootView, id);
      if (newsRecommendsRefresh == null) {
        break missingId;
      }

      id = R$id.news_recommends_refresh_image;
      ImageView newsRecommendsRefreshImage = ViewBindings.findChildViewById(rootView, id);
      if (newsRecommendsRefreshImage == null) {
        break missingId;
      }

      id = R$id.recycler_view;
      ChildRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R$id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout whose root has another type fails here with
      // ClassCastException.
      return new WeatherFragmentNewsBinding((FrameLayout) rootView, newsRecommendsRefresh,
          newsRecommendsRefreshImage, recyclerView, swipeRefreshLayout);
    }
    // The id is resolved to its resource name for the exception text, which reads better than the
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
