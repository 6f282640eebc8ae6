/*
 * Gives the future trend card typed access to four description text views, plus a container, an
 * image and a text. inflate hands the root to bind. bind resolves seven ids in a fixed order and
 * builds the binding only when all exist; otherwise it throws with the missing id's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.comm.res.R;

/**
 * View binding of weather_future_card_trend_layout.xml: the future trend card of the home feed.
 */
public final class WeatherFutureCardTrendLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The ids mix camelCase names such as tvCoolDesc with snake_case ones such as watch_movie. Each
   * field is tied to exactly one R.id name in bind.
   */
  @NonNull
  public final TextView tvCoolDesc;

  @NonNull
  public final TextView tvWarnDesc;

  @NonNull
  public final TextView tvRainsDesc;

  @NonNull
  public final TextView tvSnowsDesc;

  /**
   * watchMovie, watchMovieIv and watchMovieTv are three separate lookups. bind does not require
   * the image and text to sit inside this container, only somewhere under the root.
   */
  @NonNull
  public final LinearLayout watchMovie;

  @NonNull
  public final ImageView watchMovieIv;

  @NonNull
  public final TextView watchMovieTv;

  private WeatherFutureCardTrendLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCoolDesc,
      @NonNull TextView tvWarnDesc,
      @NonNull TextView tvRainsDesc,
      @NonNull TextView tvSnowsDesc,
      @NonNull LinearLayout watchMovie,
      @NonNull ImageView watchMovieIv,
      @NonNull TextView watchMovieTv) {
    this.rootView = rootView;
    this.tvCoolDesc = tvCoolDesc;
    this.tvWarnDesc = tvWarnDesc;
    this.tvRainsDesc = tvRainsDesc;
    this.tvSnowsDesc = tvSnowsDesc;
    this.watchMovie = watchMovie;
    this.watchMovieIv = watchMovieIv;
    this.watchMovieTv = watchMovieTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherFutureCardTrendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherFutureCardTrendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach set to false makes inflate return the layout root. A true attachToParent requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.weather_future_card_trend_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherFutureCardTrendLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run from tvCoolDesc to watch_movie_tv. With both tvRainsDesc and watch_movie_iv
    // missing, the message names tvRainsDesc.
    missingId: {
      id = R.id.tvCoolDesc;
      TextView tvCoolDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCoolDesc == null) {
        break missingId;
      }

      id = R.id.tvWarnDesc;
      TextView tvWarnDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnDesc == null) {
        break missingId;
      }

      id = R.id.tvRainsDesc;
      TextView tvRainsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRainsDesc == null) {
        break missingId;
      }

      id = R.id.tvSnowsDesc;
      TextView tvSnowsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSnowsDesc == null) {
        break missingId;
      }

      id = R.id.watch_movie;
      LinearLayout watchMovie = ViewBindings.findChildViewById(rootView, id);
      if (watchMovie == null) {
        break missingId;
      }

      id = R.id.watch_movie_iv;
      ImageView watchMovieIv = ViewBindings.findChildViewById(rootView, id);
      if (watchMovieIv == null) {
        break missingId;
      }

      id = R.id.watch_movie_tv;
      TextView watchMovieTv = ViewBindings.findChildViewById(rootView, id);
      if (watchMovieTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new WeatherFutureCardTrendLayoutBinding((LinearLayout) rootView, tvCoolDesc, tvWarnDesc, tvRainsDesc, tvSnowsDesc, watchMovie, watchMovieIv, watchMovieTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined to the package:type/entry name returned by
    // getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
