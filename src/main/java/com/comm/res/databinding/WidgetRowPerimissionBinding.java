/*
 * Wraps the permission row layout in typed references to its label, action image and value label.
 * Inflate builds the tree from the layout resource and passes its root to bind. Bind finds each
 * child by id and keeps them with the root in a holder of final fields. A missing child ends in a
 * NullPointerException rather than a half-filled binding.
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

public final class WidgetRowPerimissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView mRowLabel;

  @NonNull
  public final ImageView mWidgetRowActionImg;

  @NonNull
  public final TextView mWidgetRowValueLabel;

  private WidgetRowPerimissionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView mRowLabel, @NonNull ImageView mWidgetRowActionImg,
      @NonNull TextView mWidgetRowValueLabel) {
    this.rootView = rootView;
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
  public static WidgetRowPerimissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetRowPerimissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and only added to the parent afterwards when attachToParent
    // is true, so bind sees the same view either way.
    View root = inflater.inflate(R$layout.widget_row_perimission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetRowPerimissionBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    // Lookups run in field order and id is set just before each one, so on a break it names the
    // first missing view. For example, if the label is found but the action image is not, id is
    // R$id.mWidgetRowActionImg and the value label is never looked up.
    missingId: {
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

      // Requires the root to be a LinearLayoutCompat; otherwise this cast throws
      // ClassCastException.
      return new WidgetRowPerimissionBinding((LinearLayoutCompat) rootView, mRowLabel,
          mWidgetRowActionImg, mWidgetRowValueLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
