/*
 * View binding for the player layout, which holds only the root FrameLayout and a media3
 * PlayerView. inflate inflates the layout and passes the result to bind, which looks up video_view
 * and fails with a NullPointerException naming the id when it is absent.
 */
package com.selvivex.hagelapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

import com.selvivex.hagelapp.R;

import androidx.viewbinding.ViewBindings;

/**
 * Final with a private constructor, so instances come only from inflate or bind, which check the
 * required view first.
 */
public final class ActivityPlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PlayerView videoView;

  private ActivityPlayerBinding(@NonNull FrameLayout rootView, @NonNull PlayerView videoView) {
    this.rootView = rootView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the parent's layout params are still applied, then
    // adds the view by hand below; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayerBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a missing view break out to one shared error path, and the id
    // variable records which lookup failed.
    missingId: {
      id = R.id.video_view;
      PlayerView videoView = (PlayerView) ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout, and fails for any other root view.
      return new ActivityPlayerBinding((FrameLayout) rootView, videoView);
    }
    // Resolves the numeric id to its resource name so the exception message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
