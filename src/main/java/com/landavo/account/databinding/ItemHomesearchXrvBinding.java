/*
 * Binds a ConstraintLayout item holding a RecyclerView and a no-data LinearLayout with an image.
 * inflate builds the tree from the item layout and passes it to bind; bind finds img_nodata, ll_no
 * and xrv in that order and throws with the first missing id's resource name. The RecyclerView
 * field is named recyclerView but is found under id xrv.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tang.pai.R;

public final class ItemHomesearchXrvBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView imgNodata;

  @NonNull
  public final LinearLayout llNo;

  @NonNull
  public final RecyclerView recyclerView;

  public ItemHomesearchXrvBinding(@NonNull ConstraintLayout root, @NonNull ImageView imgNodata,
      @NonNull LinearLayout llNo, @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.imgNodata = imgNodata;
    this.llNo = llNo;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemHomesearchXrvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only when attachToParent is true is the view added to parent, which must then be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_homesearch_xrv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomesearchXrvBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_nodata;
      ImageView imgNodata = ViewBindings.findChildViewById(rootView, id);
      if (imgNodata == null) {
        break missingId;
      }

      id = R.id.ll_no;
      LinearLayout llNo = ViewBindings.findChildViewById(rootView, id);
      if (llNo == null) {
        break missingId;
      }

      id = R.id.xrv;
      // findChildViewById infers its return type from the target, so a view with id xrv that is
      // not a RecyclerView fails with ClassCastException on this assignment.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ItemHomesearchXrvBinding((ConstraintLayout) rootView, imgNodata, llNo,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
