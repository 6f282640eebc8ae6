/*
 * Binds the views of the weather_day_fragment layout into one object whose public fields give
 * typed access to a lock panel, a RecyclerView and a watch-movie control made of a container, an
 * icon and a text. Callers either inflate the layout through one of the inflate methods, which
 * then pass the root to bind, or pass an already inflated root straight to bind. bind resolves
 * every field once, so a binding either holds all five children or is never built.
 */
package com.comm.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.res.R$id;
import com.comm.res.R$layout;

public final class WeatherDayFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind needs it to be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout layLockView;

  @NonNull
  public final RecyclerView liveRecyclerView;

  @NonNull
  public final LinearLayoutCompat watchMovie;

  @NonNull
  public final ImageView watchMovieIv;

  @NonNull
  public final TextView watchMovieTv;

  private WeatherDayFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout layLockView, @NonNull RecyclerView liveRecyclerView,
      @NonNull LinearLayoutCompat watchMovie, @NonNull ImageView watchMovieIv,
      @NonNull TextView watchMovieTv) {
    this.rootView = rootView;
    this.layLockView = layLockView;
    this.liveRecyclerView = liveRecyclerView;
    this.watchMovie = watchMovie;
    this.watchMovieIv = watchMovieIv;
    this.watchMovieTv = watchMovieTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherDayFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherDayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; passing parent only lets it build layout params for the
    // root. Attaching is done by hand below, so attachToParent true needs a non-null parent or
    // addView fails.
    View root = inflater.inflate(R$layout.weather_day_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherDayFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id at the first view not found;
    // if live_recycler_view is absent, the layLockView step passes, id holds
    // R$id.live_recycler_view and the error names it. Later ids are not checked once one fails.
    missingId: {
      id = R$id.layLockView;
      LinearLayout layLockView = ViewBindings.findChildViewById(rootView, id);
      if (layLockView == null) {
        break missingId;
      }

      id = R$id.live_recycler_view;
      RecyclerView liveRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (liveRecyclerView == null) {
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

      // The cast throws ClassCastException when the layout's root is not a FrameLayout, and it
      // runs only after all five children were found.
      return new WeatherDayFragmentBinding((FrameLayout) rootView, layLockView, liveRecyclerView,
          watchMovie, watchMovieIv, watchMovieTv);
    }
    // Reached only by a break; the id becomes its resource name so the message says which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
