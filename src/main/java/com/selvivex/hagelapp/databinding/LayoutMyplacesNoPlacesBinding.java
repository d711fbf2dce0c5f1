/*
 * Wraps the layout_myplaces_no_places layout, whose FrameLayout root has no child views to look
 * up. The binding only keeps that root.
 */
package com.selvivex.hagelapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvivex.hagelapp.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutMyplacesNoPlacesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LayoutMyplacesNoPlacesBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyplacesNoPlacesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyplacesNoPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it supply layout params, and the root is added by hand
    // only when attachToParent is true. In that case parent must not be null.
    View root = inflater.inflate(R.layout.layout_myplaces_no_places, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyplacesNoPlacesBinding bind(@NonNull View rootView) {
    // A null root fails fast with a NullPointerException. A root that is not a FrameLayout fails
    // at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutMyplacesNoPlacesBinding((FrameLayout) rootView);
  }
}
