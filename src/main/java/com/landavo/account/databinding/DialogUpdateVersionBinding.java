/*
 * Binds the dialog_update_version layout, a RelativeLayout root with seven required children: four
 * TextViews, an ImageView, a ProgressBar and a nested RelativeLayout. The inflate overloads create
 * the root and pass it to bind, which looks the children up in a fixed order and constructs the
 * binding only if every one is found. The first absent id stops bind and raises a
 * NullPointerException carrying its resource name. The fields are final, so the same view objects
 * stay bound for the life of the binding.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tang.pai.R;

public final class DialogUpdateVersionBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView btnDown;

  @NonNull
  public final TextView diagUpdateVContent;

  @NonNull
  public final ImageView imgClose;

  /**
   * The binding only exposes the ProgressBar; its range and current value are whatever the layout
   * and the caller set.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvDownProgress;

  @NonNull
  public final TextView tvVersion;

  /**
   * A RelativeLayout inside the root, separate from rootView; both are held.
   */
  @NonNull
  public final RelativeLayout updateView;

  /**
   * Stores the eight views unchecked; bind is what makes sure each was found.
   */
  public DialogUpdateVersionBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnDown,
      @NonNull TextView diagUpdateVContent, @NonNull ImageView imgClose,
      @NonNull ProgressBar progressBar, @NonNull TextView tvDownProgress,
      @NonNull TextView tvVersion, @NonNull RelativeLayout updateView) {
    this.rootView = rootView;
    this.btnDown = btnDown;
    this.diagUpdateVContent = diagUpdateVContent;
    this.imgClose = imgClose;
    this.progressBar = progressBar;
    this.tvDownProgress = tvDownProgress;
    this.tvVersion = tvVersion;
    this.updateView = updateView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container LayoutParams, so the caller must add it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a non-null parent only supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.dialog_update_version, parent, false);
    // parent is dereferenced when attachToParent is true, so it must not be null then.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks btn_down, diag_update_v_content, img_close, progressBar, tv_down_progress, tv_version
   * and update_view in that order; if img_close and tv_version were both absent, the message would
   * name img_close.
   */
  @NonNull
  public static DialogUpdateVersionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_down;
      TextView btnDown = ViewBindings.findChildViewById(rootView, id);
      if (btnDown == null) {
        break missingId;
      }

      id = R.id.diag_update_v_content;
      TextView diagUpdateVContent = ViewBindings.findChildViewById(rootView, id);
      if (diagUpdateVContent == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_down_progress;
      TextView tvDownProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvDownProgress == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.update_view;
      RelativeLayout updateView = ViewBindings.findChildViewById(rootView, id);
      if (updateView == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed, so a root that is not a
      // RelativeLayout fails here with a ClassCastException.
      return new DialogUpdateVersionBinding((RelativeLayout) rootView, btnDown, diagUpdateVContent,
          imgClose, progressBar, tvDownProgress, tvVersion, updateView);
    }
    // Reached only through a break, so id is the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
