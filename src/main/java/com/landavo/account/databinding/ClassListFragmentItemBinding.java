/*
 * Binds the class_list_fragment_item layout: a LinearLayout root with an imgHead view and four
 * TextViews, kept as final fields. inflate creates the layout and hands its root to bind, which
 * looks the five children up in order and throws naming the first absent id. The root also fills
 * llContainer, so llContainer and rootView are one object.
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

public final class ClassListFragmentItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RadiuImageView imgHead;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvClassAdd;

  @NonNull
  public final TextView tvCreator;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  public ClassListFragmentItemBinding(@NonNull LinearLayout rootView,
      @NonNull RadiuImageView imgHead, @NonNull LinearLayout llContainer,
      @NonNull TextView tvClassAdd, @NonNull TextView tvCreator, @NonNull TextView tvId,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.llContainer = llContainer;
    this.tvClassAdd = tvClassAdd;
    this.tvCreator = tvCreator;
    this.tvId = tvId;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, parent must be non-null; the view is inflated unattached and then
   * added, so the returned binding wraps the item root rather than the parent.
   */
  @NonNull
  public static ClassListFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.class_list_fragment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassListFragmentItemBinding bind(@NonNull View rootView) {
    int id;
    // Any null result jumps past the return to the throw, with id still holding the id just tried.
    missingId: {
      id = R.id.imgHead;
      RadiuImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      // Cast, not searched, and done between lookups, so a root that isn't a LinearLayout fails
      // with ClassCastException right after imgHead is found, before the text views are checked.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.tvClassAdd;
      TextView tvClassAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvClassAdd == null) {
        break missingId;
      }

      id = R.id.tvCreator;
      TextView tvCreator = ViewBindings.findChildViewById(rootView, id);
      if (tvCreator == null) {
        break missingId;
      }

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

      return new ClassListFragmentItemBinding((LinearLayout) rootView, imgHead, llContainer,
          tvClassAdd, tvCreator, tvId, tvName);
    }
    // For example, a layout without tvCreator produces a message ending in id/tvCreator, since
    // getResourceName returns the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
