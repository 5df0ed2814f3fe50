/*
 * Wraps the fragment_b_reclass_item layout, whose root is a LinearLayout, in typed fields for its
 * image and text children. inflate builds the tree and passes the root to bind. bind checks seven
 * ids in order and fills the eighth child field, llRoot, with the root itself, so root and llRoot
 * refer to the same object when built through bind.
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

import com.landavo.account.custom.RadiuImageView;
import com.tang.pai.R;

public final class FragmentBReclassItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView imgAdd;

  /**
   * Typed with the custom RadiuImageView class, so code using this field can reach that class's
   * own members without a cast.
   */
  @NonNull
  public final RadiuImageView imgHead;

  @NonNull
  public final ImageView imgRank;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvMateNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvTitle;

  public FragmentBReclassItemBinding(@NonNull LinearLayout root, @NonNull ImageView imgAdd,
      @NonNull RadiuImageView imgHead, @NonNull ImageView imgRank, @NonNull LinearLayout llRoot,
      @NonNull TextView tvMateNum, @NonNull TextView tvName, @NonNull TextView tvRank,
      @NonNull TextView tvTitle) {
    this.root = root;
    this.imgAdd = imgAdd;
    this.imgHead = imgHead;
    this.imgRank = imgRank;
    this.llRoot = llRoot;
    this.tvMateNum = tvMateNum;
    this.tvName = tvName;
    this.tvRank = tvRank;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentBReclassItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the new root. Attachment, when requested, happens
    // on the next lines and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_b_reclass_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBReclassItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imgAdd;
      ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.imgHead;
      // The assignment casts the lookup result to RadiuImageView. A different view type at imgHead
      // therefore throws ClassCastException instead of reaching the missing-id path.
      RadiuImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.imgRank;
      ImageView imgRank = ViewBindings.findChildViewById(rootView, id);
      if (imgRank == null) {
        break missingId;
      }

      // llRoot has no lookup: it is the root cast to LinearLayout, so it can never be reported
      // missing. A root of another type fails here, before tvMateNum is checked.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tvMateNum;
      TextView tvMateNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMateNum == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentBReclassItemBinding((LinearLayout) rootView, imgAdd, imgHead, imgRank,
          llRoot, tvMateNum, tvName, tvRank, tvTitle);
    }
    // Only a break reaches this line, with id set to the first absent view. For example, id is
    // tvTitle when that is the only absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
