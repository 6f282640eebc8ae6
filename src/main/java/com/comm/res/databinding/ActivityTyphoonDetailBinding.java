/*
 * Builds a typed holder for the typhoon detail layout: a RelativeLayout root and twenty required
 * descendant views, among them the map view, a MinWaterGraphicSeekView and several text, image and
 * layout views. The inflate overloads create the view tree and pass its root to bind. bind looks
 * up every id under that root and either returns a binding whose fields are all non-null or
 * throws. The fields are final and set once in the private constructor, so one binding stays tied
 * to one view tree.
 */
package com.comm.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.amap.api.maps.MapView;
import com.comm.res.R;
import com.comm.res.widget.MinWaterGraphicSeekView;

/**
 * View binding of activity_typhoon_detail.xml: the typhoon track screen. typhoonExpand sits
 * directly in the RelativeLayout root, whose layout params the screen changes.
 */
public final class ActivityTyphoonDetailBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it already typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivSeekbarStatus;

  @NonNull
  public final ImageView ivWaterDetailBack;

  @NonNull
  public final View landscapeLine;

  @NonNull
  public final TextView locationAddressTv;

  @NonNull
  public final MapView map;

  @NonNull
  public final MinWaterGraphicSeekView minWaterSeekView;

  @NonNull
  public final TextView mineLocation;

  @NonNull
  public final ImageView minusIv;

  @NonNull
  public final TextView mostTyphoonLevel;

  @NonNull
  public final ImageView plusIv;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout typhoonBottomView;

  @NonNull
  public final ImageView typhoonExpand;

  @NonNull
  public final LinearLayout typhoonInfoView;

  @NonNull
  public final LinearLayout typhoonNoPermissionView;

  @NonNull
  public final TextView typhoonPublishTv;

  @NonNull
  public final TextView typhoonStrong;

  @NonNull
  public final TextView windDirection;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup has returned a view.
   */
  private ActivityTyphoonDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLocation,
      @NonNull ImageView ivRefresh,
      @NonNull ImageView ivSeekbarStatus,
      @NonNull ImageView ivWaterDetailBack,
      @NonNull View landscapeLine,
      @NonNull TextView locationAddressTv,
      @NonNull MapView map,
      @NonNull MinWaterGraphicSeekView minWaterSeekView,
      @NonNull TextView mineLocation,
      @NonNull ImageView minusIv,
      @NonNull TextView mostTyphoonLevel,
      @NonNull ImageView plusIv,
      @NonNull TextView tvTitle,
      @NonNull LinearLayout typhoonBottomView,
      @NonNull ImageView typhoonExpand,
      @NonNull LinearLayout typhoonInfoView,
      @NonNull LinearLayout typhoonNoPermissionView,
      @NonNull TextView typhoonPublishTv,
      @NonNull TextView typhoonStrong,
      @NonNull TextView windDirection) {
    this.rootView = rootView;
    this.ivLocation = ivLocation;
    this.ivRefresh = ivRefresh;
    this.ivSeekbarStatus = ivSeekbarStatus;
    this.ivWaterDetailBack = ivWaterDetailBack;
    this.landscapeLine = landscapeLine;
    this.locationAddressTv = locationAddressTv;
    this.map = map;
    this.minWaterSeekView = minWaterSeekView;
    this.mineLocation = mineLocation;
    this.minusIv = minusIv;
    this.mostTyphoonLevel = mostTyphoonLevel;
    this.plusIv = plusIv;
    this.tvTitle = tvTitle;
    this.typhoonBottomView = typhoonBottomView;
    this.typhoonExpand = typhoonExpand;
    this.typhoonInfoView = typhoonInfoView;
    this.typhoonNoPermissionView = typhoonNoPermissionView;
    this.typhoonPublishTv = typhoonPublishTv;
    this.typhoonStrong = typhoonStrong;
    this.windDirection = windDirection;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTyphoonDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTyphoonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root layout params for that parent and
    // returns the layout root rather than the parent, which is what bind expects. A true
    // attachToParent needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_typhoon_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTyphoonDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The lookups run in this fixed order and stop at the first miss. For example, if both
      // tv_title and wind_direction are absent, the exception names only tv_title.
      id = R.id.iv_location;
      // findChildViewById searches only the root's descendants and returns null when rootView is
      // not a ViewGroup. In that case this first lookup fails and the message names iv_location.
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.iv_seekbar_status;
      ImageView ivSeekbarStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivSeekbarStatus == null) {
        break missingId;
      }

      id = R.id.iv_water_detail_back;
      ImageView ivWaterDetailBack = ViewBindings.findChildViewById(rootView, id);
      if (ivWaterDetailBack == null) {
        break missingId;
      }

      id = R.id.landscape_line;
      View landscapeLine = ViewBindings.findChildViewById(rootView, id);
      if (landscapeLine == null) {
        break missingId;
      }

      id = R.id.location_address_tv;
      TextView locationAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (locationAddressTv == null) {
        break missingId;
      }

      id = R.id.map;
      // A view that has this id but another type is not treated as missing. The implicit generic
      // cast at this assignment throws ClassCastException instead.
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.min_water_seek_view;
      MinWaterGraphicSeekView minWaterSeekView = ViewBindings.findChildViewById(rootView, id);
      if (minWaterSeekView == null) {
        break missingId;
      }

      id = R.id.mine_location;
      TextView mineLocation = ViewBindings.findChildViewById(rootView, id);
      if (mineLocation == null) {
        break missingId;
      }

      id = R.id.minus_iv;
      ImageView minusIv = ViewBindings.findChildViewById(rootView, id);
      if (minusIv == null) {
        break missingId;
      }

      id = R.id.most_typhoon_level;
      TextView mostTyphoonLevel = ViewBindings.findChildViewById(rootView, id);
      if (mostTyphoonLevel == null) {
        break missingId;
      }

      id = R.id.plus_iv;
      ImageView plusIv = ViewBindings.findChildViewById(rootView, id);
      if (plusIv == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.typhoon_bottom_view;
      LinearLayout typhoonBottomView = ViewBindings.findChildViewById(rootView, id);
      if (typhoonBottomView == null) {
        break missingId;
      }

      id = R.id.typhoon_expand;
      ImageView typhoonExpand = ViewBindings.findChildViewById(rootView, id);
      if (typhoonExpand == null) {
        break missingId;
      }

      id = R.id.typhoon_info_view;
      LinearLayout typhoonInfoView = ViewBindings.findChildViewById(rootView, id);
      if (typhoonInfoView == null) {
        break missingId;
      }

      id = R.id.typhoon_no_permission_view;
      LinearLayout typhoonNoPermissionView = ViewBindings.findChildViewById(rootView, id);
      if (typhoonNoPermissionView == null) {
        break missingId;
      }

      id = R.id.typhoon_publish_tv;
      TextView typhoonPublishTv = ViewBindings.findChildViewById(rootView, id);
      if (typhoonPublishTv == null) {
        break missingId;
      }

      id = R.id.typhoon_strong;
      TextView typhoonStrong = ViewBindings.findChildViewById(rootView, id);
      if (typhoonStrong == null) {
        break missingId;
      }

      id = R.id.wind_direction;
      TextView windDirection = ViewBindings.findChildViewById(rootView, id);
      if (windDirection == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed. The arguments must follow the constructor's
      // parameter order, and many of them share a type, so swapped arguments would still compile.
      return new ActivityTyphoonDetailBinding((RelativeLayout) rootView, ivLocation, ivRefresh, ivSeekbarStatus, ivWaterDetailBack, landscapeLine, locationAddressTv, map, minWaterSeekView, mineLocation, minusIv, mostTyphoonLevel, plusIv, tvTitle, typhoonBottomView, typhoonExpand, typhoonInfoView, typhoonNoPermissionView, typhoonPublishTv, typhoonStrong, windDirection);
    }
    // id still holds the id tried last, which is the missing one. getResourceName turns it into
    // the package:id/entry form, for example ending in id/iv_refresh.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
