/*
 * Inflates or binds pad_activity_gaozi_item and keeps references to its imgMore and imgSanjiao
 * images, llBg container, and tvName and tvTime texts, all under a RelativeLayout root. inflate
 * always creates the tree detached, adds it to the parent only on request, and delegates to bind.
 * bind resolves the five IDs in sequence and either constructs the binding or throws, naming the
 * first missing one.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tang.pai.R;

public final class PadActivityGaoziItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView moreImage;

  /**
   * Bound to R.id.imgSanjiao; the field name differs from the ID.
   */
  @NonNull
  public final ImageView triangleImage;

  @NonNull
  public final LinearLayout background;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  public PadActivityGaoziItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView moreImage, @NonNull ImageView triangleImage,
      @NonNull LinearLayout background, @NonNull TextView nameText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.moreImage = moreImage;
    this.triangleImage = triangleImage;
    this.background = background;
    this.nameText = nameText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PadActivityGaoziItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PadActivityGaoziItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pad_activity_gaozi_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; the new view is added after the
      // parent's existing children, since addView is called without an index.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PadActivityGaoziItemBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to report the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.imgMore;
      ImageView moreImage = ViewBindings.findChildViewById(rootView, id);
      if (moreImage == null) {
        break missingId;
      }

      // Because lookups run in this order, a layout missing both imgSanjiao and tvTime reports
      // imgSanjiao, the earlier of the two.
      id = R.id.imgSanjiao;
      ImageView triangleImage = ViewBindings.findChildViewById(rootView, id);
      if (triangleImage == null) {
        break missingId;
      }

      id = R.id.llBg;
      LinearLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // The root is cast only here, after all five lookups, so a root of the wrong class surfaces
      // as ClassCastException rather than as the missing-view error.
      return new PadActivityGaoziItemBinding((RelativeLayout) rootView, moreImage, triangleImage,
          background, nameText, timeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
