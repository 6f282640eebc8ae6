/*
 * Holds the views of the voice_dialog_home_show_voice layout, found by id rather than through data
 * binding. inflate creates the layout and passes it to bind. bind finds the image, container,
 * description and title views under the root, and throws a NullPointerException naming the first
 * id it cannot find. The root RelativeLayout fills both rootView and llytRegularRootview.
 */
package com.weather.voice.databinding;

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

import com.fortyfivepre.weather.R;

public final class VoiceDialogHomeShowVoiceBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRegularImage;

  @NonNull
  public final LinearLayout llytRegularContainer;

  @NonNull
  public final RelativeLayout llytRegularRootview;

  @NonNull
  public final TextView tvRegularDescribe;

  @NonNull
  public final TextView tvRegularTitle;

  public VoiceDialogHomeShowVoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivRegularImage, @NonNull LinearLayout llytRegularContainer,
      @NonNull RelativeLayout llytRegularRootview, @NonNull TextView tvRegularDescribe,
      @NonNull TextView tvRegularTitle) {
    this.rootView = rootView;
    this.ivRegularImage = ivRegularImage;
    this.llytRegularContainer = llytRegularContainer;
    this.llytRegularRootview = llytRegularRootview;
    this.tvRegularDescribe = tvRegularDescribe;
    this.tvRegularTitle = tvRegularTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoiceDialogHomeShowVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // This uses no parent and no attach, so the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceDialogHomeShowVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still applies the parent's layout params, and the view is
    // then added by hand. If attachToParent is true with a null parent, addView throws.
    View root = inflater.inflate(R.layout.voice_dialog_home_show_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceDialogHomeShowVoiceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id at the missing view. For example, a
    // missing title leaves R.id.tv_regular_title for the message.
    missingId: {
      id = R.id.iv_regular_image;
      ImageView ivRegularImage = rootView.findViewById(id);
      if (ivRegularImage == null) {
        break missingId;
      }

      id = R.id.llyt_regular_container;
      LinearLayout llytRegularContainer = rootView.findViewById(id);
      if (llytRegularContainer == null) {
        break missingId;
      }

      // This field needs no lookup or null check because it is the root itself. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout llytRegularRootview = (RelativeLayout) rootView;

      id = R.id.tv_regular_describe;
      TextView tvRegularDescribe = rootView.findViewById(id);
      if (tvRegularDescribe == null) {
        break missingId;
      }

      id = R.id.tv_regular_title;
      TextView tvRegularTitle = rootView.findViewById(id);
      if (tvRegularTitle == null) {
        break missingId;
      }

      return new VoiceDialogHomeShowVoiceBinding((RelativeLayout) rootView, ivRegularImage,
          llytRegularContainer, llytRegularRootview, tvRegularDescribe, tvRegularTitle);
    }
    // getResourceName turns the last id tried into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
