/*
 * Binds one dialog_commment_item view: a RadiuImageView from home_image, an ImageView from
 * image_del, and the root RelativeLayout itself. Only the three-argument inflate exists; it
 * inflates without attaching, optionally adds the root to parent, and calls bind. bind looks up
 * just two ids, because itemLayout is taken from the root rather than searched for, so rootView
 * and itemLayout end up as the same object.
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

import com.landavo.account.custom.RadiuImageView;
import com.tang.pai.R;

public final class DialogCommmentItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RadiuImageView homeImage;

  @NonNull
  public final ImageView imageDel;

  @NonNull
  public final RelativeLayout itemLayout;

  public DialogCommmentItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RadiuImageView homeImage, @NonNull ImageView imageDel,
      @NonNull RelativeLayout itemLayout) {
    this.rootView = rootView;
    this.homeImage = homeImage;
    this.imageDel = imageDel;
    this.itemLayout = itemLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false means parent, if given, only supplies layout params. Attaching is done
    // by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_commment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommmentItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.home_image;
      RadiuImageView homeImage = ViewBindings.findChildViewById(rootView, id);
      if (homeImage == null) {
        break missingId;
      }

      id = R.id.image_del;
      ImageView imageDel = ViewBindings.findChildViewById(rootView, id);
      if (imageDel == null) {
        break missingId;
      }

      // The root layout doubles as the item layout
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      // This cast and the one above both throw ClassCastException if the root is not a
      // RelativeLayout. No missing-view check covers itemLayout.
      return new DialogCommmentItemBinding((RelativeLayout) rootView, homeImage, imageDel,
          itemLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
