/*
 * Gives typed access to the views of a list item with three pictures: a LinearLayout root, three
 * image views, a plain View named line and three text views. inflate builds the item and passes
 * its root to bind. bind resolves all seven children by id and returns a binding only when every
 * one is found; otherwise it throws with the first id it could not find.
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
 * View binding of item_info_stream_three_pic1.xml: a news item with three pictures.
 */
public final class ItemInfoStreamThreePic1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgOne;

  @NonNull
  public final ImageView imgThree;

  @NonNull
  public final ImageView imgTwo;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvGtime;

  @NonNull
  public final TextView tvSourceTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameters run imgOne, imgThree, imgTwo, in name order rather than picture order, and bind
   * passes them in that same order. The three share a type, so swapped arguments would compile and
   * put images in the wrong fields.
   */
  private ItemInfoStreamThreePic1Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgOne,
      @NonNull ImageView imgThree,
      @NonNull ImageView imgTwo,
      @NonNull View line,
      @NonNull TextView tvGtime,
      @NonNull TextView tvSourceTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgOne = imgOne;
    this.imgThree = imgThree;
    this.imgTwo = imgTwo;
    this.line = line;
    this.tvGtime = tvGtime;
    this.tvSourceTime = tvSourceTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoStreamThreePic1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are built for the root, so its own width and height from
    // the layout are not applied until it is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoStreamThreePic1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false sizes the root for that parent and returns the item
    // root rather than the parent. A true attachToParent needs a non-null parent, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.item_info_stream_three_pic1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoStreamThreePic1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.img_one;
      ImageView imgOne = ViewBindings.findChildViewById(rootView, id);
      if (imgOne == null) {
        break missingId;
      }

      // img_three is checked before img_two, so if both are absent the message names img_three.
      id = R.id.img_three;
      ImageView imgThree = ViewBindings.findChildViewById(rootView, id);
      if (imgThree == null) {
        break missingId;
      }

      id = R.id.img_two;
      ImageView imgTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgTwo == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_gtime;
      TextView tvGtime = ViewBindings.findChildViewById(rootView, id);
      if (tvGtime == null) {
        break missingId;
      }

      id = R.id.tv_source_time;
      TextView tvSourceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemInfoStreamThreePic1Binding((LinearLayout) rootView, imgOne, imgThree, imgTwo, line, tvGtime, tvSourceTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
