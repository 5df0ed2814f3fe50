/*
 * Binds a LinearLayout search result item with a content text, a position image and a position
 * text. inflate builds the tree from the item layout and hands it to bind; bind finds content,
 * iv_position and tv_position in that order and throws with the resource name of the first one
 * missing, so a returned instance has no null field.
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

public final class ItemHomesearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView ivPosition;

  @NonNull
  public final TextView tvPosition;

  public ItemHomesearchBinding(@NonNull LinearLayout root, @NonNull TextView content,
      @NonNull ImageView ivPosition, @NonNull TextView tvPosition) {
    this.root = root;
    this.content = content;
    this.ivPosition = ivPosition;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemHomesearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false leaves the view detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomesearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The fully qualified R here is the same class as the imported R, so these ids match the ones
    // used unqualified.
    View root = inflater.inflate(com.tang.pai.R.layout.item_homesearch, parent, false);
    // A true attachToParent requires a non-null parent; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomesearchBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = com.tang.pai.R.id.iv_position;
      ImageView ivPosition = ViewBindings.findChildViewById(rootView, id);
      if (ivPosition == null) {
        break missingId;
      }

      id = com.tang.pai.R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      // Throws ClassCastException when the top view is not a LinearLayout.
      return new ItemHomesearchBinding((LinearLayout) rootView, content, ivPosition, tvPosition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
