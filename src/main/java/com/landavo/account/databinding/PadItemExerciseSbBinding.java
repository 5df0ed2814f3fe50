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
 * Uses the same view ids as the hb item but inflates pad_item_exercise_sb, so both layouts must
 * keep imgHb1 and rlHb1.
 */
public final class PadItemExerciseSbBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgHb1;

  @NonNull
  public final RelativeLayout rlHb1;

  @NonNull
  public final ImageView imgSb1;

  @NonNull
  public final RelativeLayout rlSb1;

  public PadItemExerciseSbBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgHb1,
      @NonNull RelativeLayout rlHb1,
      @NonNull ImageView imgSb1,
      @NonNull RelativeLayout rlSb1) {
    this.rootView = rootView;
    this.imgHb1 = imgHb1;
    this.rlHb1 = rlHb1;
    this.imgSb1 = imgSb1;
    this.rlSb1 = rlSb1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PadItemExerciseSbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pad_item_exercise_sb, parent, false);
    // A true attachToParent with a null parent throws here, after inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PadItemExerciseSbBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by resource name.
    int id;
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

      id = R.id.img_sb1;
      ImageView imgSb1 = ViewBindings.findChildViewById(rootView, id);
      if (imgSb1 == null) {
        break missingId;
      }

      id = R.id.rl_sb1;
      RelativeLayout rlSb1 = ViewBindings.findChildViewById(rootView, id);
      if (rlSb1 == null) {
        break missingId;
      }

      return new PadItemExerciseSbBinding((RelativeLayout) rootView, imgHb1, rlHb1,
          imgSb1,
          rlSb1);
    }
    // getResourceName throws Resources.NotFoundException if the id is unknown to these resources,
    // and that replaces the missing-view message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
