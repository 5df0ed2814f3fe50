/*
 * Binds a LinearLayout item with a delete image, a second image and a name text view. inflate
 * builds the tree from the item layout without attaching it first, adds it to the parent only on
 * request, and delegates to bind. bind resolves imgDel, imgTrangle and tvTzName by id in that
 * order and throws with the first missing id's resource name.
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

public final class ItemCuotiItem1Binding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView imgDel;

  @NonNull
  public final ImageView imgTrangle;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView tvTzName;

  public ItemCuotiItem1Binding(@NonNull LinearLayout root, @NonNull ImageView imgDel,
      @NonNull ImageView imgTrangle, @NonNull LinearLayout contentLayout,
      @NonNull TextView tvTzName) {
    this.root = root;
    this.imgDel = imgDel;
    this.imgTrangle = imgTrangle;
    this.contentLayout = contentLayout;
    this.tvTzName = tvTzName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemCuotiItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, otherwise addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_cuoti_item1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCuotiItem1Binding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imgDel;
      ImageView imgDel = ViewBindings.findChildViewById(rootView, id);
      if (imgDel == null) {
        break missingId;
      }

      id = R.id.imgTrangle;
      ImageView imgTrangle = ViewBindings.findChildViewById(rootView, id);
      if (imgTrangle == null) {
        break missingId;
      }

      // contentLayout is not found by id: it is the root cast to LinearLayout, so root and
      // contentLayout are the same object, and a root of any other type throws ClassCastException
      // here, after the two image lookups succeed.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.tvTzName;
      TextView tvTzName = ViewBindings.findChildViewById(rootView, id);
      if (tvTzName == null) {
        break missingId;
      }

      return new ItemCuotiItem1Binding((LinearLayout) rootView, imgDel, imgTrangle, contentLayout,
          tvTzName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
