/*
 * Inflates or binds the pad_activity_gaozi_fold_item layout and holds its delete image, llBg
 * container and name text under a RelativeLayout root. Both inflate overloads end in bind, which
 * checks imgDel, llBg and tvName in that order and throws on the first one absent; a successful
 * bind returns a binding whose fields never change.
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

public final class PadActivityGaoziFoldItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final LinearLayout background;

  @NonNull
  public final TextView nameText;

  public PadActivityGaoziFoldItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView deleteImage, @NonNull LinearLayout background,
      @NonNull TextView nameText) {
    this.rootView = rootView;
    this.deleteImage = deleteImage;
    this.background = background;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PadActivityGaoziFoldItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the result is detached and its root gets no layout parameters from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PadActivityGaoziFoldItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; adding it below keeps the inflated root as
    // the value handed to bind.
    View root = inflater.inflate(R.layout.pad_activity_gaozi_fold_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PadActivityGaoziFoldItemBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to report the ID of the first missing view.
    int id;
    missingId: {
      // IDs are matched among the root's descendants only, as findChildViewById does not test the
      // root view itself.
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

      id = R.id.tvName;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // Throws ClassCastException when the layout's root is not a RelativeLayout, since getRoot is
      // typed to that class.
      return new PadActivityGaoziFoldItemBinding((RelativeLayout) rootView, deleteImage, background,
          nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
