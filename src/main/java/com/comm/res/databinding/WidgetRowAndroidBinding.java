/*
 * Wraps a LinearLayoutCompat row holding an icon image, a label, an action image and a value
 * label. inflate creates the row, adds it to a parent only on request, and calls bind. bind looks
 * up the four children by id in field order and builds the binding when all exist. Otherwise it
 * throws a NullPointerException naming the first missing id.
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

public final class WidgetRowAndroidBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView mRowIconImg;

  @NonNull
  public final TextView mRowLabel;

  @NonNull
  public final ImageView mWidgetRowActionImg;

  @NonNull
  public final TextView mWidgetRowValueLabel;

  private WidgetRowAndroidBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView mRowIconImg, @NonNull TextView mRowLabel,
      @NonNull ImageView mWidgetRowActionImg, @NonNull TextView mWidgetRowValueLabel) {
    this.rootView = rootView;
    this.mRowIconImg = mRowIconImg;
    this.mRowLabel = mRowLabel;
    this.mWidgetRowActionImg = mWidgetRowActionImg;
    this.mWidgetRowValueLabel = mWidgetRowValueLabel;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetRowAndroidBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the row detached and without layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetRowAndroidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here; attachment waits for the flag below.
    View root = inflater.inflate(R$layout.widget_row_android, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetRowAndroidBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R$id.mRowIconImg;
      // A view found under this id must be an ImageView, or this assignment throws
      // ClassCastException.
      ImageView mRowIconImg = ViewBindings.findChildViewById(rootView, id);
      if (mRowIconImg == null) {
        break missingId;
      }

      id = R$id.mRowLabel;
      TextView mRowLabel = ViewBindings.findChildViewById(rootView, id);
      if (mRowLabel == null) {
        break missingId;
      }

      id = R$id.mWidgetRowActionImg;
      ImageView mWidgetRowActionImg = ViewBindings.findChildViewById(rootView, id);
      if (mWidgetRowActionImg == null) {
        break missingId;
      }

      id = R$id.mWidgetRowValueLabel;
      TextView mWidgetRowValueLabel = ViewBindings.findChildViewById(rootView, id);
      if (mWidgetRowValueLabel == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's root is a LinearLayoutCompat.
      return new WidgetRowAndroidBinding((LinearLayoutCompat) rootView, mRowIconImg, mRowLabel,
          mWidgetRowActionImg, mWidgetRowValueLabel);
    }
    // Example: with mRowLabel and mWidgetRowValueLabel both absent, the break comes at mRowLabel,
    // so only that name reaches the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
