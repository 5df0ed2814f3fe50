/*
 * Inflates or binds pad_activity_gaozi_plus_item, whose root is a LinearLayout, and keeps its type
 * image, llBg container, and name and space texts, with the root also exposed as contentLayout.
 * bind checks imgType, llBg, tvName and tvSpace in order and throws on the first absent one; both
 * inflate overloads funnel into it.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tang.pai.R;
import android.widget.RelativeLayout;

public final class PadActivityGaoziPlusItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView typeImage;

  @NonNull
  public final LinearLayout background;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView spaceText;

  public PadActivityGaoziPlusItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView typeImage, @NonNull LinearLayout background,
      @NonNull LinearLayout contentLayout, @NonNull TextView nameText,
      @NonNull TextView spaceText) {
    this.rootView = rootView;
    this.typeImage = typeImage;
    this.background = background;
    this.contentLayout = contentLayout;
    this.nameText = nameText;
    this.spaceText = spaceText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PadActivityGaoziPlusItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PadActivityGaoziPlusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so inflate returns the new root rather
    // than the parent; attaching, if asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.pad_activity_gaozi_plus_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PadActivityGaoziPlusItemBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to report the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.imgType;
      ImageView typeImage = ViewBindings.findChildViewById(rootView, id);
      if (typeImage == null) {
        break missingId;
      }

      id = R.id.llBg;
      LinearLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      // This cast runs between lookups, so with a root that is not a LinearLayout, the imgType and
      // llBg checks still run, but ClassCastException is thrown before tvName and tvSpace are ever
      // checked.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.tvName;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tvSpace;
      TextView spaceText = ViewBindings.findChildViewById(rootView, id);
      if (spaceText == null) {
        break missingId;
      }

      return new PadActivityGaoziPlusItemBinding((LinearLayout) rootView, typeImage, background,
          contentLayout, nameText, spaceText);
    }
    // getResourceName yields the package:type/entry form of the failing ID, for example the llBg
    // entry when imgType was found but llBg was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
