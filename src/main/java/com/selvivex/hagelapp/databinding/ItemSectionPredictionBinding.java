/*
 * Wraps an inflated item_section_prediction layout whose LinearLayout root holds an icon
 * container, two stacked icon images and two text views. The inflate methods create the view tree
 * and pass it to bind, which finds each child by id and builds the holder only when all five are
 * present.
 */
package com.selvivex.hagelapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvivex.hagelapp.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemSectionPredictionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout iconContainer;

  @NonNull
  public final ImageView ivSectionIcon;

  @NonNull
  public final ImageView ivSectionIconLayerAbove;

  @NonNull
  public final TextView tvSectionDescription;

  @NonNull
  public final TextView tvSectionValue;

  private ItemSectionPredictionBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout iconContainer, @NonNull ImageView ivSectionIcon,
      @NonNull ImageView ivSectionIconLayerAbove, @NonNull TextView tvSectionDescription,
      @NonNull TextView tvSectionValue) {
    this.rootView = rootView;
    this.iconContainer = iconContainer;
    this.ivSectionIcon = ivSectionIcon;
    this.ivSectionIconLayerAbove = ivSectionIconLayerAbove;
    this.tvSectionDescription = tvSectionDescription;
    this.tvSectionValue = tvSectionValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectionPredictionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectionPredictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent but never attaches through the inflater, so the parent only
    // supplies layout params. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_section_prediction, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionPredictionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon_container;
      FrameLayout iconContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.icon_container);
      if (iconContainer == null) {
        break missingId;
      }

      id = R.id.iv_section_icon;
      ImageView ivSectionIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_section_icon);
      if (ivSectionIcon == null) {
        break missingId;
      }

      id = R.id.iv_section_icon_layer_above;
      ImageView ivSectionIconLayerAbove = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_section_icon_layer_above);
      if (ivSectionIconLayerAbove == null) {
        break missingId;
      }

      id = R.id.tv_section_description;
      TextView tvSectionDescription = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_section_description);
      if (tvSectionDescription == null) {
        break missingId;
      }

      id = R.id.tv_section_value;
      TextView tvSectionValue = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_section_value);
      if (tvSectionValue == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding any other root type throws
      // ClassCastException.
      return new ItemSectionPredictionBinding((LinearLayout) rootView, iconContainer, ivSectionIcon,
          ivSectionIconLayerAbove, tvSectionDescription, tvSectionValue);
    }
    // Turns the stored numeric id back into its resource name so the exception names the missing
    // view. Lookups stop at the first absent child, so only that one is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
