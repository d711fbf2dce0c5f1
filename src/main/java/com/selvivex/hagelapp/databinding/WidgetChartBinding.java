/*
 * Holds typed references to the views of the chart widget layout, so callers don't need repeated
 * lookups. The inflate overloads create the layout and pass its root to bind. bind looks up each
 * required child by id in a fixed order. It either builds the holder or throws an error naming the
 * first id it could not find. getRoot returns the top LinearLayout.
 */
package com.selvivex.hagelapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvivex.hagelapp.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/**
 * Every view field is final and set only by the private constructor, so an instance can only be
 * obtained through bind or inflate.
 */
public final class WidgetChartBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final LinearLayout axisBottom2;

  @NonNull
  public final LinearLayout axisBottom3;

  @NonNull
  public final FrameLayout axisBottomText;

  @NonNull
  public final RelativeLayout contentChart;

  @NonNull
  public final FrameLayout contentNoPlace;

  @NonNull
  public final FrameLayout contentNotLoggedIn;

  @NonNull
  public final LinearLayout layoutMiddleLabel;

  @NonNull
  public final TextView tvLastLabel;

  @NonNull
  public final ImageView tvLeftAxis;

  @NonNull
  public final TextView tvMiddleLabel;

  @NonNull
  public final TextView tvNeedsUpdate;

  @NonNull
  public final ImageView tvRightAxis;

  @NonNull
  public final TextView tvSelectedPlace;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView viewChart;

  /**
   * Only bind calls this, and only after every lookup has succeeded, which is why every parameter
   * can carry NonNull.
   */
  private WidgetChartBinding(@NonNull LinearLayout rootView, @NonNull ImageView appLogo,
      @NonNull LinearLayout axisBottom2, @NonNull LinearLayout axisBottom3,
      @NonNull FrameLayout axisBottomText, @NonNull RelativeLayout contentChart,
      @NonNull FrameLayout contentNoPlace, @NonNull FrameLayout contentNotLoggedIn,
      @NonNull LinearLayout layoutMiddleLabel, @NonNull TextView tvLastLabel,
      @NonNull ImageView tvLeftAxis, @NonNull TextView tvMiddleLabel, @NonNull TextView tvNeedsUpdate,
      @NonNull ImageView tvRightAxis, @NonNull TextView tvSelectedPlace, @NonNull TextView tvTitle,
      @NonNull ImageView viewChart) {
    this.rootView = rootView;
    this.appLogo = appLogo;
    this.axisBottom2 = axisBottom2;
    this.axisBottom3 = axisBottom3;
    this.axisBottomText = axisBottomText;
    this.contentChart = contentChart;
    this.contentNoPlace = contentNoPlace;
    this.contentNotLoggedIn = contentNotLoggedIn;
    this.layoutMiddleLabel = layoutMiddleLabel;
    this.tvLastLabel = tvLastLabel;
    this.tvLeftAxis = tvLeftAxis;
    this.tvMiddleLabel = tvMiddleLabel;
    this.tvNeedsUpdate = tvNeedsUpdate;
    this.tvRightAxis = tvRightAxis;
    this.tvSelectedPlace = tvSelectedPlace;
    this.tvTitle = tvTitle;
    this.viewChart = viewChart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here and the view is added by hand afterwards, so
    // parent only supplies layout params during inflation and bind runs the same either way.
    View root = inflater.inflate(R.layout.widget_chart, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetChartBinding bind(@NonNull View rootView) {
    // Holds the resource id currently being looked up, so after a break it still identifies the
    // view that was missing.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below and skips the
    // constructor; the success path returns from inside the block.
    missingId: {
      id = R.id.app_logo;
      // The lookup searches below rootView. Each cast assumes the layout declares this id with
      // this view type; a different type fails with ClassCastException rather than with the
      // missing-view error.
      ImageView appLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.axis_bottom_2;
      LinearLayout axisBottom2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (axisBottom2 == null) {
        break missingId;
      }

      id = R.id.axis_bottom_3;
      LinearLayout axisBottom3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (axisBottom3 == null) {
        break missingId;
      }

      id = R.id.axis_bottom_text;
      FrameLayout axisBottomText = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (axisBottomText == null) {
        break missingId;
      }

      id = R.id.content_chart;
      RelativeLayout contentChart = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentChart == null) {
        break missingId;
      }

      id = R.id.content_no_place;
      FrameLayout contentNoPlace = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentNoPlace == null) {
        break missingId;
      }

      id = R.id.content_not_logged_in;
      FrameLayout contentNotLoggedIn = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentNotLoggedIn == null) {
        break missingId;
      }

      id = R.id.layout_middle_label;
      LinearLayout layoutMiddleLabel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutMiddleLabel == null) {
        break missingId;
      }

      id = R.id.tv_last_label;
      TextView tvLastLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLastLabel == null) {
        break missingId;
      }

      id = R.id.tv_left_axis;
      ImageView tvLeftAxis = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvLeftAxis == null) {
        break missingId;
      }

      id = R.id.tv_middle_label;
      TextView tvMiddleLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMiddleLabel == null) {
        break missingId;
      }

      id = R.id.tv_needs_update;
      TextView tvNeedsUpdate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNeedsUpdate == null) {
        break missingId;
      }

      id = R.id.tv_right_axis;
      ImageView tvRightAxis = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvRightAxis == null) {
        break missingId;
      }

      id = R.id.tv_selected_place;
      TextView tvSelectedPlace = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedPlace == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_chart;
      ImageView viewChart = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (viewChart == null) {
        break missingId;
      }

      // rootView itself is cast to LinearLayout, so bind only accepts a root of that type.
      return new WidgetChartBinding((LinearLayout) rootView, appLogo, axisBottom2, axisBottom3,
          axisBottomText, contentChart, contentNoPlace, contentNotLoggedIn, layoutMiddleLabel,
          tvLastLabel, tvLeftAxis, tvMiddleLabel, tvNeedsUpdate, tvRightAxis, tvSelectedPlace,
          tvTitle, viewChart);
    }
    // getResourceName turns the numeric id into its resource name, so the message shows, for
    // example, the tv_title entry when the title view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
