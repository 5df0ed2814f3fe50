/*
 * Inflates or binds pad_activity_gzplus_yd_item, a RelativeLayout root with an llBg container and
 * a tvName text. bind looks up llBg, then tvName, and throws on the first absent one; inflate
 * always ends by calling bind on the new root.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tang.pai.R;

public final class PadActivityGzplusYdItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout background;

  @NonNull
  public final TextView nameText;

  public PadActivityGzplusYdItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout background, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.background = background;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PadActivityGzplusYdItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is detached and has no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PadActivityGzplusYdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout parameters; attachment is separate, so
    // the inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.pad_activity_gzplus_yd_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PadActivityGzplusYdItemBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to report the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.llBg;
      LinearLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      // Reached only when llBg was found; if both are missing, the message names llBg.
      id = R.id.tvName;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // An unchecked cast: a root that is not a RelativeLayout throws ClassCastException here even
      // though both lookups succeeded.
      return new PadActivityGzplusYdItemBinding((RelativeLayout) rootView, background, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
