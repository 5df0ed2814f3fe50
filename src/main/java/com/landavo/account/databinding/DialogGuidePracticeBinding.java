/*
 * Wraps the dialog_guide_practice layout in a holder of typed view references. Either inflate
 * builds the view tree and passes its root to bind, or a caller binds a tree that already exists.
 * bind looks up nineteen child views by ID and hands them, with the root, to the constructor,
 * which stores them in final fields. When bind returns, every field refers to a found view. A
 * missing ID ends in an exception, never a partly filled binding.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tang.pai.R;

public final class DialogGuidePracticeBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, cast to RelativeLayout, and getRoot returns
   * it. If the layout root is any other class, bind fails with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView imgLine1;

  @NonNull
  public final ImageView imgLine2;

  @NonNull
  public final ImageView imgLine3;

  @NonNull
  public final ImageView imgLine4;

  @NonNull
  public final ImageView imgTu2;

  @NonNull
  public final ImageView imgTu3;

  @NonNull
  public final ImageView imgTu4;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final RelativeLayout rlClose1;

  @NonNull
  public final RelativeLayout rlClose2;

  @NonNull
  public final RelativeLayout rlClose3;

  @NonNull
  public final RelativeLayout rlClose4;

  @NonNull
  public final TextView tvNext1;

  @NonNull
  public final TextView tvNext2;

  @NonNull
  public final TextView tvNext3;

  /**
   * Stores each argument as given without checking it. Only bind guarantees that all twenty
   * references were found, so calling this constructor directly skips those checks.
   */
  public DialogGuidePracticeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img1,
      @NonNull ImageView imgLine1, @NonNull ImageView imgLine2, @NonNull ImageView imgLine3,
      @NonNull ImageView imgLine4, @NonNull ImageView imgTu2, @NonNull ImageView imgTu3,
      @NonNull ImageView imgTu4, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
      @NonNull LinearLayout ll3, @NonNull LinearLayout ll4, @NonNull RelativeLayout rlClose1,
      @NonNull RelativeLayout rlClose2, @NonNull RelativeLayout rlClose3,
      @NonNull RelativeLayout rlClose4, @NonNull TextView tvNext1, @NonNull TextView tvNext2,
      @NonNull TextView tvNext3) {
    this.rootView = rootView;
    this.img1 = img1;
    this.imgLine1 = imgLine1;
    this.imgLine2 = imgLine2;
    this.imgLine3 = imgLine3;
    this.imgLine4 = imgLine4;
    this.imgTu2 = imgTu2;
    this.imgTu3 = imgTu3;
    this.imgTu4 = imgTu4;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.rlClose1 = rlClose1;
    this.rlClose2 = rlClose2;
    this.rlClose3 = rlClose3;
    this.rlClose4 = rlClose4;
    this.tvNext1 = tvNext1;
    this.tvNext2 = tvNext2;
    this.tvNext3 = tvNext3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so LayoutInflater ignores the root's own layout_width and layout_height. Use
   * the three-argument form when those attributes must apply.
   */
  @NonNull
  public static DialogGuidePracticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuidePracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attach stays
    // false so the returned view is the layout root rather than the parent, and attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.dialog_guide_practice, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the required children in a fixed order and stops at the first absent one. For
   * example, if imgLine2 and tvNext3 are both missing, only imgLine2 is reported, because the
   * break happens before tvNext3 is searched.
   */
  @NonNull
  public static DialogGuidePracticeBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name
    int id;
    missingId: {
      id = R.id.img1;
      // findChildViewById searches the children of rootView, not rootView itself. Its generic
      // result is cast on assignment, so a view with this ID but the wrong class throws
      // ClassCastException instead of reaching the missing-ID path.
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.imgLine1;
      ImageView imgLine1 = ViewBindings.findChildViewById(rootView, id);
      if (imgLine1 == null) {
        break missingId;
      }

      id = R.id.imgLine2;
      ImageView imgLine2 = ViewBindings.findChildViewById(rootView, id);
      if (imgLine2 == null) {
        break missingId;
      }

      id = R.id.imgLine3;
      ImageView imgLine3 = ViewBindings.findChildViewById(rootView, id);
      if (imgLine3 == null) {
        break missingId;
      }

      id = R.id.imgLine4;
      ImageView imgLine4 = ViewBindings.findChildViewById(rootView, id);
      if (imgLine4 == null) {
        break missingId;
      }

      id = R.id.imgTu2;
      ImageView imgTu2 = ViewBindings.findChildViewById(rootView, id);
      if (imgTu2 == null) {
        break missingId;
      }

      id = R.id.imgTu3;
      ImageView imgTu3 = ViewBindings.findChildViewById(rootView, id);
      if (imgTu3 == null) {
        break missingId;
      }

      id = R.id.imgTu4;
      ImageView imgTu4 = ViewBindings.findChildViewById(rootView, id);
      if (imgTu4 == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll4;
      LinearLayout ll4 = ViewBindings.findChildViewById(rootView, id);
      if (ll4 == null) {
        break missingId;
      }

      id = R.id.rlClose1;
      RelativeLayout rlClose1 = ViewBindings.findChildViewById(rootView, id);
      if (rlClose1 == null) {
        break missingId;
      }

      id = R.id.rlClose2;
      RelativeLayout rlClose2 = ViewBindings.findChildViewById(rootView, id);
      if (rlClose2 == null) {
        break missingId;
      }

      id = R.id.rlClose3;
      RelativeLayout rlClose3 = ViewBindings.findChildViewById(rootView, id);
      if (rlClose3 == null) {
        break missingId;
      }

      id = R.id.rlClose4;
      RelativeLayout rlClose4 = ViewBindings.findChildViewById(rootView, id);
      if (rlClose4 == null) {
        break missingId;
      }

      id = R.id.tvNext1;
      TextView tvNext1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNext1 == null) {
        break missingId;
      }

      id = R.id.tvNext2;
      TextView tvNext2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNext2 == null) {
        break missingId;
      }

      id = R.id.tvNext3;
      TextView tvNext3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNext3 == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The cast still requires the layout root
      // to be a RelativeLayout.
      return new DialogGuidePracticeBinding((RelativeLayout) rootView, img1, imgLine1, imgLine2,
          imgLine3, imgLine4, imgTu2, imgTu3, imgTu4, ll1, ll2, ll3, ll4, rlClose1, rlClose2,
          rlClose3, rlClose4, tvNext1, tvNext2, tvNext3);
    }
    // Reached only through a break, so id holds the first lookup that returned null.
    // getResourceName turns it into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
