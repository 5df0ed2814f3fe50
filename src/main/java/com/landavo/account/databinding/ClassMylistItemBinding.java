/*
 * Gives typed access to the views of the class_mylist_item layout so callers can use them without
 * repeated id lookups. inflate builds the view tree without attaching it, adds it to the parent
 * only when asked, and then hands the root to bind. bind looks up each required child by id and
 * either returns a fully populated binding or throws, naming the first id it could not find. Every
 * field is final and set once by the constructor.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.account.custom.RadiuImageView;
import com.tang.pai.R;
import android.widget.ImageView;

public final class ClassMylistItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RadiuImageView imgHead;

  /**
   * Not a child view: bind fills this by casting the root, so container and rootView refer to the
   * same LinearLayout object.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameCreate;

  @NonNull
  public final TextView tvRp;

  public ClassMylistItemBinding(@NonNull LinearLayout rootView, @NonNull RadiuImageView imgHead,
      @NonNull LinearLayout container, @NonNull TextView tvId, @NonNull TextView tvName,
      @NonNull TextView tvNameCreate, @NonNull TextView tvRp) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.container = container;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvNameCreate = tvNameCreate;
    this.tvRp = tvRp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassMylistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit it, while attaching stays
    // deferred; a true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.class_mylist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassMylistItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by resource name.
    int id;
    // Lookups run in a fixed order, and the first missing view breaks out with id still holding
    // its id. If imgHead and tvId are found but tvName is not, the exception names tvName, and
    // tvNameCreate and tvRp are never checked.
    missingId: {
      id = R.id.imgHead;
      RadiuImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      // Taken by a cast instead of a lookup, so it can never be reported missing; a root that is
      // not a LinearLayout throws ClassCastException here instead.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tvId;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNameCreate;
      TextView tvNameCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCreate == null) {
        break missingId;
      }

      id = R.id.tvRp;
      TextView tvRp = ViewBindings.findChildViewById(rootView, id);
      if (tvRp == null) {
        break missingId;
      }

      return new ClassMylistItemBinding((LinearLayout) rootView, imgHead, container, tvId, tvName,
          tvNameCreate, tvRp);
    }
    // getResourceName turns the numeric id into its full "package:id/name" form, so the message
    // reads as the layout's id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
