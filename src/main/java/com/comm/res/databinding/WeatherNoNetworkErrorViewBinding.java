/*
 * Gives typed access to the weather_no_network_error_view layout: three ImageViews and three
 * TextViews under a LinearLayoutCompat root. Both inflate overloads hand the new tree to bind.
 * bind resolves the six children by id in field order and throws a NullPointerException naming the
 * first one absent. Instances exist only through bind, since the constructor is private.
 */
package com.comm.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.res.R$id;
import com.comm.res.R$layout;

public final class WeatherNoNetworkErrorViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivBackUp;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView svErrorIcon;

  @NonNull
  public final TextView svErrorTip;

  @NonNull
  public final TextView tvCheckNetworkSetting;

  @NonNull
  public final TextView tvRetryRefresh;

  private WeatherNoNetworkErrorViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivBackUp, @NonNull ImageView ivClose, @NonNull ImageView svErrorIcon,
      @NonNull TextView svErrorTip, @NonNull TextView tvCheckNetworkSetting,
      @NonNull TextView tvRetryRefresh) {
    this.rootView = rootView;
    this.ivBackUp = ivBackUp;
    this.ivClose = ivClose;
    this.svErrorIcon = svErrorIcon;
    this.svErrorTip = svErrorTip;
    this.tvCheckNetworkSetting = tvCheckNetworkSetting;
    this.tvRetryRefresh = tvRetryRefresh;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherNoNetworkErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherNoNetworkErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false, so parent only supplies layout params.
    // addView below handles attaching and needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R$layout.weather_no_network_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherNoNetworkErrorViewBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being searched, so a break leaves it naming the missing view. For
    // example, with iv_close and tv_retry_refresh both absent, the message names iv_close, the
    // earlier lookup.
    missingId: {
      id = R$id.iv_back_up;
      ImageView ivBackUp = ViewBindings.findChildViewById(rootView, id);
      if (ivBackUp == null) {
        break missingId;
      }

      id = R$id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R$id.sv_error_icon;
      ImageView svErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (svErrorIcon == null) {
        break missingId;
      }

      id = R$id.sv_error_tip;
      TextView svErrorTip = ViewBindings.findChildViewById(rootView, id);
      if (svErrorTip == null) {
        break missingId;
      }

      id = R$id.tv_check_network_setting;
      TextView tvCheckNetworkSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckNetworkSetting == null) {
        break missingId;
      }

      id = R$id.tv_retry_refresh;
      TextView tvRetryRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRetryRefresh == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed. A root of another type throws
      // ClassCastException rather than the missing-view error.
      return new WeatherNoNetworkErrorViewBinding((LinearLayoutCompat) rootView, ivBackUp, ivClose,
          svErrorIcon, svErrorTip, tvCheckNetworkSetting, tvRetryRefresh);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
