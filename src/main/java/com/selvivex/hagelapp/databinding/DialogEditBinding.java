/*
 * Holds the views of the dialog_edit layout: a LinearLayout root with a coordinates TextView and
 * an EditText. inflate builds the view tree and hands it to bind, which looks up both children by
 * id and throws if either one is absent.
 */
package com.selvivex.hagelapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvivex.hagelapp.R;

import androidx.viewbinding.ViewBindings;

/**
 * View binding for the {@code dialog_edit} layout.
 */
public final class DialogEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogCoords;

  @NonNull
  public final EditText dialogEdit;

  private DialogEditBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogCoords,
      @NonNull EditText dialogEdit) {
    this.rootView = rootView;
    this.dialogCoords = dialogCoords;
    this.dialogEdit = dialogEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that bind receives the layout's own root rather than
    // the parent; the root is added to parent afterwards, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditBinding bind(@NonNull View view) {
    // id remembers which child view was not found
    int id;
    // The labelled block lets each failed lookup jump straight to the error path while id still
    // holds the id searched last; for example, if dialog_coords is found but dialog_edit is not,
    // the message names dialog_edit.
    missingId: {
      id = R.id.dialog_coords;
      TextView dialogCoords = (TextView) ViewBindings.findChildViewById(view, R.id.dialog_coords);
      if (dialogCoords == null) {
        break missingId;
      }

      id = R.id.dialog_edit;
      EditText dialogEdit = (EditText) ViewBindings.findChildViewById(view, R.id.dialog_edit);
      if (dialogEdit == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so view must be the dialog_edit root itself and not a
      // parent of it.
      return new DialogEditBinding((LinearLayout) view, dialogCoords, dialogEdit);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
