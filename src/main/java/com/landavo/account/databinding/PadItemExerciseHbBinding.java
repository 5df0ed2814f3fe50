/*
 * Binds the pad_item_exercise_hb row: both inflate overloads inflate the layout and pass its root
 * to bind. bind resolves rlHb1, then imgHb1, and throws with the resource name of the first one
 * not found. The result keeps the RelativeLayout root and the two children as final fields.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tang.pai.R;

/**
 * Holds the views of pad_item_exercise_hb, one line-width choice: a dot inside a selection ring.
 */
public final class PadItemExerciseHbBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlHb1;

  @NonNull
  public final ImageView imgHb1;

  public PadItemExerciseHbBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlHb1, @NonNull ImageView imgHb1) {
    this.rootView = rootView;
    this.rlHb1 = rlHb1;
    this.imgHb1 = imgHb1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PadItemExerciseHbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PadItemExerciseHbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the root's params come from parent without attaching it; a true
    // attachToParent then adds it, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.pad_item_exercise_hb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PadItemExerciseHbBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so a missing one is reported by name.
    int id;
    // Lookup order decides which id is reported: with both views absent, the message names rlHb1.
    missingId: {
      id = R.id.rlHb1;
      RelativeLayout rlHb1 = ViewBindings.findChildViewById(rootView, id);
      if (rlHb1 == null) {
        break missingId;
      }

      id = R.id.imgHb1;
      ImageView imgHb1 = ViewBindings.findChildViewById(rootView, id);
      if (imgHb1 == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with a ClassCastException.
      return new PadItemExerciseHbBinding((RelativeLayout) rootView, rlHb1, imgHb1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
