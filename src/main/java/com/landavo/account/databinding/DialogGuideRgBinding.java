/*
 * Wraps the dialog_guide_rg layout in a holder of typed view references. inflate builds the tree
 * and passes its root to bind, or bind is given an existing tree directly. bind finds seventeen
 * child views by ID and passes them, with the root, to the constructor, which stores them in final
 * fields. ll1 and ll2 are NestedScrollView instances here, while ll3 is a LinearLayout, so each
 * lookup's declared type must match the layout. Any absent ID stops the process with an exception
 * naming it.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tang.pai.R;

public final class DialogGuideRgBinding implements ViewBinding {
  /**
   * The root view given to bind, cast to RelativeLayout; getRoot returns this exact object.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView imgLine1;

  @NonNull
  public final ImageView imgLine2;

  @NonNull
  public final ImageView imgLine3;

  @NonNull
  public final ImageView imgTu3;

  /**
   * Typed as NestedScrollView, not LinearLayout, so code that uses this field must treat it as a
   * scroll container.
   */
  @NonNull
  public final NestedScrollView ll1;

  @NonNull
  public final NestedScrollView ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final RelativeLayout rl3;

  @NonNull
  public final RelativeLayout rlClose1;

  @NonNull
  public final RelativeLayout rlClose2;

  @NonNull
  public final RelativeLayout rlClose3;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvNext1;

  @NonNull
  public final TextView tvNext2;

  @NonNull
  public final TextView tvNext3;

  /**
   * Copies each reference without checks. bind is the path that verifies all eighteen arguments
   * came from the layout.
   */
  public DialogGuideRgBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull ImageView imgLine1, @NonNull ImageView imgLine2,
      @NonNull ImageView imgLine3, @NonNull ImageView imgTu3, @NonNull NestedScrollView ll1,
      @NonNull NestedScrollView ll2, @NonNull LinearLayout ll3, @NonNull RelativeLayout rl3,
      @NonNull RelativeLayout rlClose1, @NonNull RelativeLayout rlClose2,
      @NonNull RelativeLayout rlClose3, @NonNull TextView tv3, @NonNull TextView tvNext1,
      @NonNull TextView tvNext2, @NonNull TextView tvNext3) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img2 = img2;
    this.imgLine1 = imgLine1;
    this.imgLine2 = imgLine2;
    this.imgLine3 = imgLine3;
    this.imgTu3 = imgTu3;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.rl3 = rl3;
    this.rlClose1 = rlClose1;
    this.rlClose2 = rlClose2;
    this.rlClose3 = rlClose3;
    this.tv3 = tv3;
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
   * With a null parent, the root's layout params from the XML are not applied by the inflater.
   */
  @NonNull
  public static DialogGuideRgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuideRgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent lets the inflater build layout params suited to it. Keeping attach false
    // makes inflate return the layout root itself, which bind needs.
    View root = inflater.inflate(R.layout.dialog_guide_rg, parent, false);
    // parent may be null only when attachToParent is false, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup overwrites id before searching, so after a break id names the first absent view in
   * lookup order. Views further down the list are never searched.
   */
  @NonNull
  public static DialogGuideRgBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name
    int id;
    missingId: {
      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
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

      id = R.id.imgTu3;
      ImageView imgTu3 = ViewBindings.findChildViewById(rootView, id);
      if (imgTu3 == null) {
        break missingId;
      }

      id = R.id.ll1;
      // The generic lookup result is cast to NestedScrollView on assignment. If the view with this
      // ID is some other class, a ClassCastException is thrown instead of the missing-view
      // exception.
      NestedScrollView ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      NestedScrollView ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.rl3;
      RelativeLayout rl3 = ViewBindings.findChildViewById(rootView, id);
      if (rl3 == null) {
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

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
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

      // Reached only after all seventeen lookups returned non-null views. The root cast fails if
      // the layout root is not a RelativeLayout.
      return new DialogGuideRgBinding((RelativeLayout) rootView, img1, img2, imgLine1, imgLine2,
          imgLine3, imgTu3, ll1, ll2, ll3, rl3, rlClose1, rlClose2, rlClose3, tv3, tvNext1, tvNext2,
          tvNext3);
    }
    // Converts the numeric ID of the first missing view into its resource name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
