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
 * Holds the two views of pad_item_exercise_hb; bind fails at once rather than leaving any field
 * null.
 */
public final class PadItemExerciseHbBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgHb1;

  @NonNull
  public final RelativeLayout rlHb1;

  public PadItemExerciseHbBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgHb1,
      @NonNull RelativeLayout rlHb1) {
    this.rootView = rootView;
    this.imgHb1 = imgHb1;
    this.rlHb1 = rlHb1;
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
    // parent supplies layout params only; bind receives the inflated root, not parent.
    View root = inflater.inflate(R.layout.pad_item_exercise_hb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PadItemExerciseHbBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by resource name.
    int id;
    // Lookups run in field order, so the exception names the first missing view even when several
    // are absent.
    missingId: {
      id = R.id.imgHb1;
      ImageView imgHb1 = ViewBindings.findChildViewById(rootView, id);
      if (imgHb1 == null) {
        break missingId;
      }

      id = R.id.rlHb1;
      RelativeLayout rlHb1 = ViewBindings.findChildViewById(rootView, id);
      if (rlHb1 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws.
      return new PadItemExerciseHbBinding((RelativeLayout) rootView, imgHb1, rlHb1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
