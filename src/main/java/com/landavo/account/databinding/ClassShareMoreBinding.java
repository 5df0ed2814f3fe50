/*
 * Binds the class_share_more layout, a RelativeLayout holding four LinearLayout children that are
 * reached by id. Either inflate overload creates the view tree and passes it to bind. bind
 * resolves the children in a fixed order and stops at the first one that is absent. The
 * constructor just stores the references.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tang.pai.R;

public final class ClassShareMoreBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llCopyLink;

  @NonNull
  public final LinearLayout llLink;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final LinearLayout llWxCircle;

  public ClassShareMoreBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llCopyLink, @NonNull LinearLayout llLink, @NonNull LinearLayout llWx,
      @NonNull LinearLayout llWxCircle) {
    this.rootView = rootView;
    this.llCopyLink = llCopyLink;
    this.llLink = llLink;
    this.llWx = llWx;
    this.llWxCircle = llWxCircle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ClassShareMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassShareMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.class_share_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's RelativeLayout root. The cast at the end throws
   * ClassCastException only after all four lookups succeed.
   */
  @NonNull
  public static ClassShareMoreBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.llCopyLink;
      LinearLayout llCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (llCopyLink == null) {
        break missingId;
      }

      id = R.id.llLink;
      LinearLayout llLink = ViewBindings.findChildViewById(rootView, id);
      if (llLink == null) {
        break missingId;
      }

      id = R.id.llWx;
      LinearLayout llWx = ViewBindings.findChildViewById(rootView, id);
      if (llWx == null) {
        break missingId;
      }

      // The id looked up is llWxCicle while the field is llWxCircle, so renaming either one does
      // not rename the other.
      id = R.id.llWxCicle;
      LinearLayout llWxCircle = ViewBindings.findChildViewById(rootView, id);
      if (llWxCircle == null) {
        break missingId;
      }

      return new ClassShareMoreBinding((RelativeLayout) rootView, llCopyLink, llLink, llWx,
          llWxCircle);
    }
    // getResourceName yields the package:type/entry form, so a missing llWx gives a message ending
    // in id/llWx.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
