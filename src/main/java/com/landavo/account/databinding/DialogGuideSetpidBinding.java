/*
 * Wraps the dialog_guide_setpid layout in a holder of typed view references. inflate creates the
 * tree and delegates to bind, which can also take a tree the caller already has. bind finds
 * fifteen child views by ID in a fixed order and passes them, with the root, to the constructor,
 * which stores them in final fields. The first absent ID stops the lookup and raises an exception
 * that names it.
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

public final class DialogGuideSetpidBinding implements ViewBinding {
  /**
   * The root view that bind received, cast to RelativeLayout and returned by getRoot.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgLine1;

  @NonNull
  public final ImageView imgLine2;

  @NonNull
  public final ImageView imgLine3;

  @NonNull
  public final ImageView imgTu2;

  @NonNull
  public final ImageView imgTu3;

  @NonNull
  public final ImageView imgWode;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final RelativeLayout rlClose1;

  @NonNull
  public final RelativeLayout rlClose2;

  @NonNull
  public final RelativeLayout rlClose3;

  @NonNull
  public final TextView tvNext1;

  @NonNull
  public final TextView tvNext2;

  @NonNull
  public final TextView tvNext3;

  /**
   * Assigns each argument without validation. Instances built through bind are the ones whose
   * sixteen references are known to be found.
   */
  public DialogGuideSetpidBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgLine1,
      @NonNull ImageView imgLine2, @NonNull ImageView imgLine3, @NonNull ImageView imgTu2,
      @NonNull ImageView imgTu3, @NonNull ImageView imgWode, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll2, @NonNull LinearLayout ll3, @NonNull RelativeLayout rlClose1,
      @NonNull RelativeLayout rlClose2, @NonNull RelativeLayout rlClose3, @NonNull TextView tvNext1,
      @NonNull TextView tvNext2, @NonNull TextView tvNext3) {
    this.rootView = rootView;
    this.imgLine1 = imgLine1;
    this.imgLine2 = imgLine2;
    this.imgLine3 = imgLine3;
    this.imgTu2 = imgTu2;
    this.imgTu3 = imgTu3;
    this.imgWode = imgWode;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.rlClose1 = rlClose1;
    this.rlClose2 = rlClose2;
    this.rlClose3 = rlClose3;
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
   * Inflates with no parent, so the root's XML layout params are dropped by the inflater.
   */
  @NonNull
  public static DialogGuideSetpidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuideSetpidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only to produce layout params for the root. Attaching is left to the lines
    // below, so the value returned here is the layout root, not the parent.
    View root = inflater.inflate(R.layout.dialog_guide_setpid, parent, false);
    // A true flag with a null parent fails at addView, so callers must pair them.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in declaration order and stop at the first null. For example, if imgWode and
   * ll3 are both absent, the message names imgWode, because ll3 is never searched.
   */
  @NonNull
  public static DialogGuideSetpidBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name
    int id;
    missingId: {
      id = R.id.imgLine1;
      // The search covers rootView's children only. The result is cast on assignment, so a view of
      // a different class under this ID throws ClassCastException.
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

      id = R.id.imgWode;
      ImageView imgWode = ViewBindings.findChildViewById(rootView, id);
      if (imgWode == null) {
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

      // Runs only when every lookup found its view. The layout root must be a RelativeLayout for
      // the cast to succeed.
      return new DialogGuideSetpidBinding((RelativeLayout) rootView, imgLine1, imgLine2, imgLine3,
          imgTu2, imgTu3, imgWode, ll1, ll2, ll3, rlClose1, rlClose2, rlClose3, tvNext1, tvNext2,
          tvNext3);
    }
    // id still holds the ID whose lookup broke out, and it is turned into a resource name for the
    // error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
