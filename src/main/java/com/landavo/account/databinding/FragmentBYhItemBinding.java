/*
 * Wraps the fragment_b_yh_item layout, whose root is a RelativeLayout, in typed fields for three
 * images, a nested RelativeLayout, a custom AlwaysScrollTextView and a TextView. inflate builds
 * the tree and hands the root to bind. bind looks up six ids and reuses the root as rlContainer.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landavo.account.custom.AlwaysScrollTextView;
import com.tang.pai.R;

public final class FragmentBYhItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgType;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * When built through bind, this holds the same object as root. Only rlTop is a separate nested
   * layout found by id.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final AlwaysScrollTextView tvNick;

  @NonNull
  public final TextView tvNum;

  public FragmentBYhItemBinding(@NonNull RelativeLayout root, @NonNull ImageView imgAdd,
      @NonNull ImageView imgHead, @NonNull ImageView imgType, @NonNull RelativeLayout rlTop,
      @NonNull RelativeLayout rlContainer, @NonNull AlwaysScrollTextView tvNick,
      @NonNull TextView tvNum) {
    this.root = root;
    this.imgAdd = imgAdd;
    this.imgHead = imgHead;
    this.imgType = imgType;
    this.rlTop = rlTop;
    this.rlContainer = rlContainer;
    this.tvNick = tvNick;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentBYhItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the new root. The manual addView below runs only when
    // requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_b_yh_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBYhItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imgAdd;
      ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.imgHead;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.imgType;
      ImageView imgType = ViewBindings.findChildViewById(rootView, id);
      if (imgType == null) {
        break missingId;
      }

      id = R.id.rlTop;
      // Typed RelativeLayout, so a view of another type at rlTop throws ClassCastException at this
      // assignment rather than breaking out.
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      // rlContainer needs no id check. The cast fails with ClassCastException if the root is not a
      // RelativeLayout, and that happens before tvNick and tvNum are looked up.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.tvNick;
      AlwaysScrollTextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The root is passed twice, once as root and once as rlContainer.
      return new FragmentBYhItemBinding((RelativeLayout) rootView, imgAdd, imgHead, imgType, rlTop,
          rlContainer, tvNick, tvNum);
    }
    // Only a break lands here. For example, an absent tvNum leaves id at R.id.tvNum, and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
