/*
 * Inflates or binds pad_activity_gaozi_tz_item and holds its imgDel image, llBg container, and
 * tvDoing and tvName texts under a RelativeLayout root. Callers either inflate, which builds a
 * detached tree, optionally attaches it and then binds it, or call bind directly on an already
 * inflated view. Both paths give the same kind of binding or the same missing-view exception.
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

public final class PadActivityGaoziTzItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final LinearLayout background;

  @NonNull
  public final TextView doingText;

  @NonNull
  public final TextView nameText;

  public PadActivityGaoziTzItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView deleteImage, @NonNull LinearLayout background,
      @NonNull TextView doingText, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.deleteImage = deleteImage;
    this.background = background;
    this.doingText = doingText;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PadActivityGaoziTzItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view tree; the caller is responsible for adding getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PadActivityGaoziTzItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only lets the inflater create matching layout parameters for the root;
    // it is not attached yet.
    View root = inflater.inflate(R.layout.pad_activity_gaozi_tz_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PadActivityGaoziTzItemBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to report the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.imgDel;
      ImageView deleteImage = ViewBindings.findChildViewById(rootView, id);
      if (deleteImage == null) {
        break missingId;
      }

      id = R.id.llBg;
      LinearLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      // The order of these checks decides the reported ID: with tvDoing and tvName both missing,
      // the break at tvDoing fires and tvName is never looked up.
      id = R.id.tvDoing;
      TextView doingText = ViewBindings.findChildViewById(rootView, id);
      if (doingText == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of another class throws ClassCastException
      // here.
      return new PadActivityGaoziTzItemBinding((RelativeLayout) rootView, deleteImage, background,
          doingText, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
