/*
 * Holds typed references to the views of the zx_layout_item_rili layout, whose root is a
 * RelativeLayout. The inflate overloads build the tree and hand it to bind. bind looks up six
 * children by ID in a fixed order, stops at the first absent one, and otherwise returns a holder
 * with every field set. livingItemRootview is not a child: it is the root itself, so it and
 * rootView point to one object.
 */
package com.pelvivel.topspeed.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fortyfivepre.weather.R;
import com.pelvivel.topspeed.weather.comm.CommTipsView;
import com.pelvivel.topspeed.weather.modules.widget.FontTextView;

public final class ZxLayoutItemRiliBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CommTipsView homeItemAirview;

  @NonNull
  public final FontTextView jkrlData;

  @NonNull
  public final LinearLayout jkrlJq;

  @NonNull
  public final TextView jkrlJqTx;

  /**
   * Same view as rootView; bind takes it from the root cast, not from findViewById.
   */
  @NonNull
  public final RelativeLayout livingItemRootview;

  @NonNull
  public final LinearLayout llyRl;

  @NonNull
  public final TextView rlYear;

  public ZxLayoutItemRiliBinding(@NonNull RelativeLayout rootView,
      @NonNull CommTipsView homeItemAirview, @NonNull FontTextView jkrlData,
      @NonNull LinearLayout jkrlJq, @NonNull TextView jkrlJqTx,
      @NonNull RelativeLayout livingItemRootview, @NonNull LinearLayout llyRl,
      @NonNull TextView rlYear) {
    this.rootView = rootView;
    this.homeItemAirview = homeItemAirview;
    this.jkrlData = jkrlData;
    this.jkrlJq = jkrlJq;
    this.jkrlJqTx = jkrlJqTx;
    this.livingItemRootview = livingItemRootview;
    this.llyRl = llyRl;
    this.rlYear = rlYear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZxLayoutItemRiliBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build LayoutParams from, so the root's layout
    // attributes in the XML are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZxLayoutItemRiliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means the inflater never attaches the view itself. The manual addView
    // below then attaches it only when asked, and it fails on a null parent.
    View root = inflater.inflate(R.layout.zx_layout_item_rili, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZxLayoutItemRiliBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID for the error message.
    int id;
    // Lookups run in this order: home_item_airview, jkrl_data, jkrl_jq, jkrl_jq_tx, llyRl,
    // rl_year. If both jkrl_jq and rl_year are absent, only jkrl_jq is reported, because the block
    // is left at the first failure.
    missingId: {
      id = R.id.home_item_airview;
      CommTipsView homeItemAirview = rootView.findViewById(id);
      if (homeItemAirview == null) {
        break missingId;
      }

      id = R.id.jkrl_data;
      FontTextView jkrlData = rootView.findViewById(id);
      if (jkrlData == null) {
        break missingId;
      }

      id = R.id.jkrl_jq;
      LinearLayout jkrlJq = rootView.findViewById(id);
      if (jkrlJq == null) {
        break missingId;
      }

      id = R.id.jkrl_jq_tx;
      TextView jkrlJqTx = rootView.findViewById(id);
      if (jkrlJqTx == null) {
        break missingId;
      }

      // id is not reassigned here because there is no lookup. The cast throws ClassCastException
      // if the root is not a RelativeLayout.
      RelativeLayout livingItemRootview = (RelativeLayout) rootView;

      id = R.id.llyRl;
      LinearLayout llyRl = rootView.findViewById(id);
      if (llyRl == null) {
        break missingId;
      }

      id = R.id.rl_year;
      TextView rlYear = rootView.findViewById(id);
      if (rlYear == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as livingItemRootview, in constructor-parameter
      // order.
      return new ZxLayoutItemRiliBinding((RelativeLayout) rootView, homeItemAirview, jkrlData,
          jkrlJq, jkrlJqTx, livingItemRootview, llyRl, rlYear);
    }
    // id still holds the ID whose lookup returned null. It is turned into its resource name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
