/*
 * Wraps the zx_layout_item_living_child layout in an object with typed final fields: a
 * RelativeLayout root, one ImageView and two FontSizeTextView children. Either inflate overload
 * builds the view tree and passes it to bind. bind finds each child by ID and returns the holder,
 * or throws if a child is absent. Callers may also call bind directly on a tree they inflated
 * themselves; the holder keeps no other state.
 */
package com.pelvivel.topspeed.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.comm.common_res.view.FontSizeTextView;
import com.fortyfivepre.weather.R;

public final class ZxLayoutItemLivingChildBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, because bind casts the root instead of searching for a
   * child.
   */
  @NonNull
  public final RelativeLayout layoutContainer;

  @NonNull
  public final ImageView livingItemChildIv;

  @NonNull
  public final FontSizeTextView livingItemDetails;

  @NonNull
  public final FontSizeTextView textDesc;

  public ZxLayoutItemLivingChildBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutContainer, @NonNull ImageView livingItemChildIv,
      @NonNull FontSizeTextView livingItemDetails, @NonNull FontSizeTextView textDesc) {
    this.rootView = rootView;
    this.layoutContainer = layoutContainer;
    this.livingItemChildIv = livingItemChildIv;
    this.livingItemDetails = livingItemDetails;
    this.textDesc = textDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZxLayoutItemLivingChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZxLayoutItemLivingChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so parent only supplies layout parameters. The view is
    // added by hand below; that step throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.zx_layout_item_living_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZxLayoutItemLivingChildBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID for the error message.
    int id;
    // Each id assignment comes before its lookup, so after an early break id names the view that
    // was absent. For example, if only text_desc is missing, the message ends with its resource
    // name, text_desc.
    missingId: {
      // This cast involves no lookup and cannot give null. If the root is not a RelativeLayout, it
      // throws ClassCastException before any child is checked.
      RelativeLayout layoutContainer = (RelativeLayout) rootView;

      id = R.id.living_item_child_iv;
      ImageView livingItemChildIv = rootView.findViewById(id);
      if (livingItemChildIv == null) {
        break missingId;
      }

      id = R.id.living_item_details;
      FontSizeTextView livingItemDetails = rootView.findViewById(id);
      if (livingItemDetails == null) {
        break missingId;
      }

      id = R.id.text_desc;
      FontSizeTextView textDesc = rootView.findViewById(id);
      if (textDesc == null) {
        break missingId;
      }

      return new ZxLayoutItemLivingChildBinding((RelativeLayout) rootView, layoutContainer,
          livingItemChildIv, livingItemDetails, textDesc);
    }
    // Reached only through a break. getResourceName turns the failed ID into the
    // package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
