/*
 * Gives typed access to the weather_news_category layout: a FrameLayout root holding a TabLayout,
 * a ViewPager2, a ProgressBar and an ImageView. Both inflate overloads end in bind, which looks up
 * the four children by id in order and throws a NullPointerException naming the first one not
 * found. Because the constructor is private, bind is the only way to get an instance.
 */
package com.comm.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.comm.res.R$id;
import com.comm.res.R$layout;
import com.google.android.material.tabs.TabLayout;

public final class WeatherNewsCategoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView mMoreTabImg;

  @NonNull
  public final ProgressBar mProgressBar;

  @NonNull
  public final TabLayout newsTabLayout;

  @NonNull
  public final ViewPager2 newsViewPager;

  private WeatherNewsCategoryBinding(@NonNull FrameLayout rootView, @NonNull ImageView mMoreTabImg,
      @NonNull ProgressBar mProgressBar, @NonNull TabLayout newsTabLayout,
      @NonNull ViewPager2 newsViewPager) {
    this.rootView = rootView;
    this.mMoreTabImg = mMoreTabImg;
    this.mProgressBar = mProgressBar;
    this.newsTabLayout = newsTabLayout;
    this.newsViewPager = newsViewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherNewsCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherNewsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, so parent only shapes layout params. Passing attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R$layout.weather_news_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherNewsCategoryBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so the throw below can name it; e.g. if only news_viewPager is
    // absent, the first three lookups pass and the message names news_viewPager.
    missingId: {
      id = R$id.mMoreTabImg;
      ImageView mMoreTabImg = ViewBindings.findChildViewById(rootView, id);
      if (mMoreTabImg == null) {
        break missingId;
      }

      id = R$id.mProgressBar;
      ProgressBar mProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mProgressBar == null) {
        break missingId;
      }

      id = R$id.news_tab_layout;
      TabLayout newsTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsTabLayout == null) {
        break missingId;
      }

      id = R$id.news_viewPager;
      ViewPager2 newsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (newsViewPager == null) {
        break missingId;
      }

      // The root is cast, not searched. A layout whose root is not a FrameLayout throws
      // ClassCastException here, after all four children were found.
      return new WeatherNewsCategoryBinding((FrameLayout) rootView, mMoreTabImg, mProgressBar,
          newsTabLayout, newsViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
