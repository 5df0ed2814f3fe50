/*
 * Wraps the dialog_image_photo layout in a holder of typed view references. inflate creates the
 * tree and passes it to bind. bind finds three child views (an ImageButton, a ProgressBar and a
 * SmoothImageView) by ID and passes them to the constructor. relativeRoot is not looked up; it is
 * the root view itself, so it and rootView refer to the same object.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.previewlibrary.wight.SmoothImageView;
import com.tang.pai.R;

public final class DialogImagePhotoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageButton imgClose;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final SmoothImageView photoView;

  /**
   * Always the same object as rootView, because bind passes the cast root for both parameters.
   */
  @NonNull
  public final RelativeLayout relativeRoot;

  public DialogImagePhotoBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton imgClose,
      @NonNull ProgressBar loading, @NonNull SmoothImageView photoView,
      @NonNull RelativeLayout relativeRoot) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.loading = loading;
    this.photoView = photoView;
    this.relativeRoot = relativeRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImagePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImagePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.dialog_image_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImagePhotoBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name
    int id;
    missingId: {
      id = R.id.imgClose;
      ImageButton imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.photoView;
      // The lookup result is cast to SmoothImageView on assignment, so a different view class
      // under this ID throws ClassCastException rather than the missing-view exception.
      SmoothImageView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      // No ID lookup is made here; the root is reused, so its absence can never trigger the
      // missing-view path.
      RelativeLayout relativeRoot = (RelativeLayout) rootView;

      return new DialogImagePhotoBinding((RelativeLayout) rootView, imgClose, loading, photoView,
          relativeRoot);
    }
    // Only a null from one of the three lookups reaches this point, and id names the first one
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
