/*
 * Holds the two views of the webview_activity layout. inflate builds the layout from the inflater,
 * adds it to the given parent when asked, and hands the root to bind. bind looks up the progress
 * bar and the web view by id and builds the binding around them. If either view is absent, bind
 * throws a NullPointerException that names the missing id.
 */
package com.component.webview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fortyfivepre.weather.R;

/**
 * Binds the webview_activity layout: a loading bar above the page.
 */
public final class WebviewActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar mProgressBar;

  @NonNull
  public final WebView mWebView;

  private WebviewActivityBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar mProgressBar,
      @NonNull WebView mWebView) {
    this.rootView = rootView;
    this.mProgressBar = mProgressBar;
    this.mWebView = mWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand, so the result is always the layout's
    // own root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.webview_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewActivityBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block at the first view not found, with id still holding that view's id
    // for the message; when both views are found, the return inside the block is taken.
    missingId: {
      id = R.id.mProgressBar;
      ProgressBar mProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mProgressBar == null) {
        break missingId;
      }

      id = R.id.mWebView;
      WebView mWebView = ViewBindings.findChildViewById(rootView, id);
      if (mWebView == null) {
        break missingId;
      }

      // The cast holds only when the layout's root element is a LinearLayout.
      return new WebviewActivityBinding((LinearLayout) rootView, mProgressBar, mWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
